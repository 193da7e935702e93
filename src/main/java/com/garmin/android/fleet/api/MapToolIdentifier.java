package com.garmin.android.fleet.api;

/**
 * Map tools that the navigation application can show.
 */
public enum MapToolIdentifier {
    /**
     * NONE means that no map tool is shown.
     */
    NONE,
    UP_AHEAD,
    TRIP_DATA,
    TRAFFIC
}
