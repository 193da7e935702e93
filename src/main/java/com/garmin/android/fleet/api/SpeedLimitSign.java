package com.garmin.android.fleet.api;

import java.io.Serializable;

/**
 * A class containing the speed limit posted at the current position.
 */
public class SpeedLimitSign implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * This value signifies that a {@code SpeedLimitSign} carries no known limit: its speed is
   * {@link Speed#UNKNOWN_SPEED}.
   */
  public static final SpeedLimitSign UNKNOWN_SPEED_LIMIT = new SpeedLimitSign(Speed.UNKNOWN_SPEED);

  /**
   * The posted speed limit.
   */
  private Speed mSpeedLimit;

  /**
   * Creates a new {@code SpeedLimitSign} for the specified limit.
   *
   * @param speedLimit the posted speed limit.
   */
  public SpeedLimitSign(Speed speedLimit) {
    // Stored as given. A null limit is not replaced by UNKNOWN_SPEED.
    mSpeedLimit = speedLimit;
  }

  /**
   * Gets the posted speed limit.
   *
   * @return the speed limit.
   */
  public Speed getSpeedLimit() {
    return mSpeedLimit;
  }
}
