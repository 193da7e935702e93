package com.garmin.android.fleet.api;

/**
 * Thrown when the GPS has no fix or the fix is invalid.
 */
public class NoGpsFixException extends Exception {
    /**
     * Pinned UID, independent of the default the runtime would compute.
     */
    private static final long serialVersionUID = 1L;
}
