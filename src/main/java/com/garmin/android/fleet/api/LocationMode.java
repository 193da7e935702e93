package com.garmin.android.fleet.api;

/**
 * Which fix {@link NavigationProvider#getCurrentLocation(LocationMode)} reports: the real one or a simulated one.
 */
public enum LocationMode {
    /**
     * REAL reports the actual fix and SIMULATED reports the simulated one.
     */
    REAL,
    SIMULATED
}
