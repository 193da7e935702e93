package com.garmin.android.fleet.api;

import java.io.Serializable;

/**
 * A class containing the distance from the current position to the next turn off maneuver. 
 */
public class TurnDistance implements Serializable {

  /**
   * This value signifies that a numeric distance value is invalid.
   */
  public static final float INVALID_DISTANCE = -1;
  
  /**
   * This value signifies that the number of digits after the decimal
   * point are not provided.
   */
  public static final int DEFAULT_PRECISION = 0;
  
  /** 
   * This value signifies that a {@code TurnDistance} has its units
   * and distance value set to {@code DISTANCE_UNIT_UNKNOWN} and
   * {@code INVALID_DISTANCE} respectively.
   */
  public static final TurnDistance INVALID_TURN_DISTANCE =
      new TurnDistance(INVALID_DISTANCE, Units.DISTANCE_UNIT_UNKNOWN, DEFAULT_PRECISION);

  /**
   * An enum denoting the unit of distance information.
   */
  public enum Units {
    /**
     * The unknown unit comes first and pairs with the invalid distance in the shared invalid
     * instance.
     */
    DISTANCE_UNIT_UNKNOWN,
    DISTANCE_UNIT_FT,
    DISTANCE_UNIT_KM,
    DISTANCE_UNIT_MI,
    DISTANCE_UNIT_MT,
    DISTANCE_UNIT_YD
  }
  
  /**
   * The distance to the turn.
   */
  private float mDistance;
  
  /**
   * The distance units of measure for the turn distance. 
   */
  private Units mUnits;

  /**
   * The number of digits after the decimal point to be used when
   * displaying the distance. 
   */
  private int mPrecision;
  
  /**
   * Creates a new {@code TurnDistance} for the specified distance value,
   * units of measure and number of digits after the decimal point to be
   * used when displaying the distance value.
   * 
   * @param distance the distance to the turn.
   * @param units the units of measure for the distance value.
   * @param precision the precision used when displaying the distance value.
   */
  public TurnDistance(float distance, Units units, int precision) {
    // Values are stored as given; a distance of -1 is the invalid marker and precision 0 means no
    // digits after the decimal point were provided.
    mDistance = distance;
    mUnits = units;
    mPrecision = precision;
  }
  
  /**
   * Gets the distance from the current location to the turn maneuver.
   * 
   * @return the distance to the turn.
   */
  public float getDistance() {
    return mDistance;
  }
  
  /**
   * Gets the units of measure used for this distance to the turn maneuver.
   * 
   * @return the units for the distance measure.
   */
  public Units getUnits() {
    return mUnits;
  }
  
  /**
   * Gets the number of digits after the decimal point that should be displayed
   * for the distance value.
   * 
   * @return the number of digits after the decimal point to display.
   */
  public int getPrecision() {
    return mPrecision;
  }
}
