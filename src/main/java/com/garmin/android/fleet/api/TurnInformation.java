package com.garmin.android.fleet.api;

import android.content.Intent;

import java.io.Serializable;

/**
 * Contains turn and navigation information of the next turn along an active route
 */
public class TurnInformation {

	/** The arrival time text intent extra. */
	public static final String EXTRA_ARRIVAL_TIME_TEXT = "com.garmin.android.fleet.intent.extra.ARRIVAL_TIME_TEXT";

	/** The current speed intent extra. */
	public static final String EXTRA_CURRENT_SPEED = "com.garmin.android.fleet.intent.extra.CURRENT_SPEED";

	/** The is navigating intent extra. */
	public static final String EXTRA_IS_NAVIGATING = "com.garmin.android.fleet.intent.extra.IS_NAVIGATING";

	/** The navigation message intent extra. */
	public static final String EXTRA_NAVIGATION_MESSAGE = "com.garmin.android.fleet.intent.extra.NAVIGATION_MESSAGE";

	/** The next turn distance intent extra. */
	public static final String EXTRA_NEXT_TURN_DISTANCE = "com.garmin.android.fleet.intent.extra.NEXT_TURN_DISTANCE";

	/** The speed limit sign intent extra. */
	public static final String EXTRA_SPEED_LIMIT_SIGN = "com.garmin.android.fleet.intent.extra.SPEED_LIMIT_SIGN";

	/**
	 * This action is used to relay the latest turn information via the fleet
	 * api
	 */
	public static final String ACTION_TURN_INFORMATION = "com.garmin.android.fleet.intent.action.TURN_INFORMATION";

	private boolean isNavigating;
	private String navigationMessage;
	private TurnArrow nextTurnArrow;
	private TurnDistance nextTurnDistance;
	private String arrivalTimeText;
	private Speed currentSpeed;
	private SpeedLimitSign speedLimitSign;

	/**
	 * Instantiates a new turn information. Default Values:
	 * {<br>
	 * isNavigating false <br>
	 * navigationMessage null<br>
	 * nextTurnArrow TURN_ARROW_EXIT_UNSPECIFIED<br>
	 * nextTurnDistance INVALID_TURN_DISTANCE<br>
	 * arrivalTimeText null<br>
	 * currentSpeed UNKNOWN_SPEED<br>
	 * speedLimitSign UNKNOWN_SPEED_LIMIT<br>
	 * }
	 */
	public TurnInformation() {
		this.isNavigating = false;
		this.navigationMessage = null;
		this.nextTurnArrow = TurnArrow.TURN_ARROW_EXIT_UNSPECIFIED;
		this.nextTurnDistance = TurnDistance.INVALID_TURN_DISTANCE;
		this.arrivalTimeText = null;
		this.currentSpeed = Speed.UNKNOWN_SPEED;
		this.speedLimitSign = SpeedLimitSign.UNKNOWN_SPEED_LIMIT;
	}

	/**
	 * Instantiates a new turn information providing all values
	 * 
	 * @param isNavigating
	 *            Indicates when turn instructions are valid. If false, the
	 *            current route has not guided to destination
	 * @param navigationMessage
	 *            Secondary instruction relevant to current navigation. Can be
	 *            null
	 * @param nextTurnArrow
	 *            Primary instruction for current navigation
	 * @param nextTurnDistance
	 *            Distance till turn action occurs
	 * @param arrivalTimeText
	 *            Estimated time of arrival in text format
	 * @param currentSpeed
	 *            Vehicle speed
	 * @param speedLimitSign
	 *            Speed limit at current position
	 */
	public TurnInformation(boolean isNavigating, String navigationMessage,
			TurnArrow nextTurnArrow, TurnDistance nextTurnDistance,
			String arrivalTimeText, Speed currentSpeed,
			SpeedLimitSign speedLimitSign) {
		this.isNavigating = isNavigating;
		this.navigationMessage = navigationMessage;
		this.nextTurnArrow = nextTurnArrow;
		this.nextTurnDistance = nextTurnDistance;
		this.arrivalTimeText = arrivalTimeText;
		this.currentSpeed = currentSpeed;
		this.speedLimitSign = speedLimitSign;
	}

	/**
	 * Attach fields to intent as extras
	 * 
	 * @param intent
	 *            Intent to add extra fields to
	 */
	public void attachAsExtra(Intent intent) {
		if (intent == null) {
			throw new IllegalArgumentException(
					"The intent parameter must not be null.");
		}
		// Null fields are left off the intent entirely. On the receiving side fromIntent then
		// reads them back as null strings or as the sentinel defaults, never as null objects.
		if (arrivalTimeText != null) {
			intent.putExtra(EXTRA_ARRIVAL_TIME_TEXT, arrivalTimeText);
		}
		if (currentSpeed != null) {
			intent.putExtra(EXTRA_CURRENT_SPEED, currentSpeed);
		}
		// The boolean is always written, so a receiver can tell an explicit false apart only by
		// this key being present.
		intent.putExtra(EXTRA_IS_NAVIGATING, isNavigating);
		if (navigationMessage != null) {
			intent.putExtra(EXTRA_NAVIGATION_MESSAGE, navigationMessage);
		}

		// Unlike the other fields this one has no null check, so an instance built with a null
		// arrow makes this call throw NullPointerException. The arrow writes its own extras rather
		// than one keyed under a constant declared here.
		nextTurnArrow.attachAsExtra(intent);

		if (nextTurnDistance != null) {
			intent.putExtra(EXTRA_NEXT_TURN_DISTANCE, nextTurnDistance);
		}

		if (speedLimitSign != null) {
			intent.putExtra(EXTRA_SPEED_LIMIT_SIGN, speedLimitSign);
		}
	}

	/**
	 * Creates a new {@code TurnInformation} instance populated with the
	 * contents of the passed in intent, which originated from either
	 * {@link #attachAsExtra(Intent)} or a phone supplied turn information
	 * intent.
	 * 
	 * @param intent
	 *            The intent from which to get attached turn information.
	 * @return A new {@code TurnInformation} instance
	 */
	public static TurnInformation fromIntent(Intent intent) {
		if (intent == null) {
			throw new IllegalArgumentException(
					"The intent parameter must not be null.");
		}

		// Starting from the defaults means any extra that is skipped below keeps its documented
		// default value.
		TurnInformation turnInfo = new TurnInformation();

		// Both text fields stay null when absent, since the getters document null as allowed for
		// them.
		turnInfo.arrivalTimeText = intent
				.getStringExtra(EXTRA_ARRIVAL_TIME_TEXT);

		// Any missing extra or one of the wrong type falls back to the same sentinel the
		// no-argument constructor uses, so fields restored here are never null even when the
		// sender omitted them.
		Serializable spd = intent.getSerializableExtra(EXTRA_CURRENT_SPEED);
		if (spd != null && spd instanceof Speed) {
			turnInfo.currentSpeed = (Speed) spd;
		} else {
			turnInfo.currentSpeed = Speed.UNKNOWN_SPEED;
		}

		// A missing flag reads as false, which matches the default in the no-argument constructor.
		turnInfo.isNavigating = intent.getBooleanExtra(EXTRA_IS_NAVIGATING,
				false);
		turnInfo.navigationMessage = intent
				.getStringExtra(EXTRA_NAVIGATION_MESSAGE);
		turnInfo.nextTurnArrow = TurnArrow.fromIntent(intent);

		Serializable std = intent
				.getSerializableExtra(EXTRA_NEXT_TURN_DISTANCE);
		if (std != null && std instanceof TurnDistance) {
			turnInfo.nextTurnDistance = (TurnDistance) std;
		} else {
			turnInfo.nextTurnDistance = TurnDistance.INVALID_TURN_DISTANCE;
		}

		Serializable sls = intent.getSerializableExtra(EXTRA_SPEED_LIMIT_SIGN);
		if (sls != null && sls instanceof SpeedLimitSign) {
			turnInfo.speedLimitSign = (SpeedLimitSign) sls;
		} else {
			turnInfo.speedLimitSign = SpeedLimitSign.UNKNOWN_SPEED_LIMIT;
		}

		return turnInfo;
	}

	/**
	 * Gets the arrival time text
	 * 
	 * @return the arrival time text
	 */
	public String getArrivalTimeText() {
		return arrivalTimeText;
	}

	/**
	 * Gets the current speed
	 * 
	 * @return the current speed
	 */
	public Speed getCurrentSpeed() {
		return currentSpeed;
	}

	/**
	 * Gets information regarding whether the route is currently navigated or
	 * not.
	 * 
	 * @return the navigating status
	 */
	public boolean isNavigating() {
		return isNavigating;
	}

	/**
	 * Gets the navigation message
	 * 
	 * @return the navigation message
	 */
	public String getNavigationMessage() {
		return navigationMessage;
	}

	/**
	 * Gets the next turn arrow
	 * 
	 * @return the next turn arrow
	 */
	public TurnArrow getNextTurnArrow() {
		return nextTurnArrow;
	}

	/**
	 * Gets the next turn distance
	 * 
	 * @return the next turn distance
	 */
	public TurnDistance getNextTurnDistance() {
		return nextTurnDistance;
	}

	/**
	 * Gets the speed limit sign information
	 * 
	 * @return the speed limit sign
	 */
	public SpeedLimitSign getSpeedLimitSign() {
		return speedLimitSign;
	}

}
