package com.garmin.android.fleet.api;

import java.io.Serializable;

/**
 * A class containing the current speed of the vehicle and its units of measure.
 */
public class Speed implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * This value signifies that a numeric speed value is invalid.
   */
  public static final float INVALID_SPEED = -1;

  /**
   * This value signifies that a {@code Speed} has its units and speed value set to
   * {@code SPEED_UNIT_UNKNOWN} and {@code INVALID_SPEED} respectively.
   */
  public static final Speed UNKNOWN_SPEED = new Speed(INVALID_SPEED, Units.SPEED_UNIT_UNKNOWN);

  /**
   * An enum denoting the unit of speed information.
   */
  public enum Units {
    SPEED_UNIT_UNKNOWN,
    SPEED_UNIT_KPH,
    SPEED_UNIT_MPH
  }

  /**
   * The speed value.
   */
  private float mSpeed;

  /**
   * The units of measure for the speed.
   */
  private Units mUnits;

  /**
   * Creates a new {@code Speed} for the specified value and units of measure.
   *
   * @param speed the speed value.
   * @param units the units of measure for the speed value.
   */
  public Speed(float speed, Units units) {
    // Neither argument is checked. Any value is kept as given, including INVALID_SPEED paired with
    // known units.
    mSpeed = speed;
    mUnits = units;
  }

  /**
   * Gets the speed value.
   *
   * @return the speed.
   */
  public float getSpeed() {
    return mSpeed;
  }

  /**
   * Gets the units of measure of the speed value.
   *
   * @return the units for the speed.
   */
  public Units getUnits() {
    return mUnits;
  }
}
