package com.garmin.android.fleet.api;

/**
 * The odometers of the navigation application.
 */
public enum OdometerType {
    /**
     * TOTAL and TRIP are read as separate odometers.
     */
    TOTAL,
    TRIP
}
