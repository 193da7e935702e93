package com.garmin.android.fleet.api;

/**
 * Thrown when no APN matches the given MCC and MNC.
 */
public class ApnNotFoundException extends Exception {
    /**
     * Pinned UID, so serialized instances do not rely on a computed one.
     */
    private static final long serialVersionUID = 1L;
}
