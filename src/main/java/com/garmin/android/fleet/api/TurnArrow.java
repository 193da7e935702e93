package com.garmin.android.fleet.api;

import android.content.Intent;

/**
 * Turn arrow constants for turn token display.
 */
public enum TurnArrow {
  /**
   * Ordinals travel inside intents, so the order of these constants has to stay the same on both
   * sending and receiving sides.
   */
  TURN_ARROW_ARRIVE_DEST,
  TURN_ARROW_ARRIVE_DEST_ON_LEFT,
  TURN_ARROW_ARRIVE_DEST_ON_RIGHT,
  TURN_ARROW_ARRIVE_VIA,
  TURN_ARROW_ARRIVE_VIA_ON_LEFT,
  TURN_ARROW_ARRIVE_VIA_ON_RIGHT,
  TURN_ARROW_BEAR_KEEP_LEFT,
  TURN_ARROW_BEAR_KEEP_RIGHT,
  TURN_ARROW_CONTINUE,
  TURN_ARROW_DRIVE_TO,
  TURN_ARROW_EXIT_LEFT,
  TURN_ARROW_EXIT_RIGHT,
  TURN_ARROW_EXIT_UNSPECIFIED,
  TURN_ARROW_FERRY,
  TURN_ARROW_ROUNDABOUT_45,
  TURN_ARROW_ROUNDABOUT_90,
  TURN_ARROW_ROUNDABOUT_135,
  TURN_ARROW_ROUNDABOUT_180,
  TURN_ARROW_ROUNDABOUT_225,
  TURN_ARROW_ROUNDABOUT_270,
  TURN_ARROW_ROUNDABOUT_315,
  TURN_ARROW_ROUNDABOUT_360,
  TURN_ARROW_ROUNDABOUT_GENERIC,
  TURN_ARROW_ROUNDABOUT_LEFT_45,
  TURN_ARROW_ROUNDABOUT_LEFT_90,
  TURN_ARROW_ROUNDABOUT_LEFT_135,
  TURN_ARROW_ROUNDABOUT_LEFT_180,
  TURN_ARROW_ROUNDABOUT_LEFT_225,
  TURN_ARROW_ROUNDABOUT_LEFT_270,
  TURN_ARROW_ROUNDABOUT_LEFT_315,
  TURN_ARROW_ROUNDABOUT_LEFT_360,
  TURN_ARROW_ROUNDABOUT_LEFT_GENERIC,
  TURN_ARROW_SHARP_TURN_LEFT,
  TURN_ARROW_SHARP_TURN_RIGHT,
  TURN_ARROW_TURN_LEFT,
  TURN_ARROW_TURN_RIGHT,
  TURN_ARROW_U_TURN_LEFT,
  TURN_ARROW_U_TURN_RIGHT;

  /** 
   * The external reference turn arrow for intent extra data. 
   */
  public static final String EXTRA_TURN_ARROW = "com.garmin.android.fleet.intent.extra.TURN_ARROW";

  /**
   * Attaches this turn arrow as extra to the given intent.
   * 
   * @param intent the intent to attach to.
   */
  public void attachAsExtra(Intent intent) {
    // Only the ordinal is sent, so a receiver with a different constant order would read a
    // different arrow.
    intent.putExtra(EXTRA_TURN_ARROW, ordinal());
  }

  /**
   * Extracts this external reference turn arrow enumerate from the given intent.
   * 
   * @param intent the intent to extract the enumerate from.
   * @return the turn arrow associated with the intent that it was extracted from.
   * @throws IllegalArgumentException if the intent is null.
   */
  public static TurnArrow fromIntent(Intent intent) {
    if (intent == null) {
      throw new IllegalArgumentException("The intent parameter must not be null.");
    }
    // A missing extra reads as -1, which the lookup below turns into the unspecified exit arrow.
    int turnArrow = intent.getIntExtra(EXTRA_TURN_ARROW, -1);

    return fromInteger(turnArrow);
  }

  /**
   * Returns the turn arrow from the associated integer or default exit unspecified arrow if no such
   * turn arrow exists.
   * 
   * @param turnArrow the integer value of the turn arrow.
   * @return the turn arrow associated with the integer value.
   */
  public static TurnArrow fromInteger(int turnArrow) {
    TurnArrow turn;
    // Any value outside the ordinal range, including the -1 used for a missing extra, gives the
    // unspecified exit arrow instead of throwing.
    if (turnArrow < 0 || turnArrow >= TurnArrow.values().length) {
      turn = TurnArrow.TURN_ARROW_EXIT_UNSPECIFIED;
    } else {
      turn = TurnArrow.values()[turnArrow];
    }
    return turn;
  }
}
