package com.garmin.android.fleet.api;

/**
 * Thrown when the device is not in the state that a call requires.
 */
public class UnmetPreconditionException extends Exception {
    /**
     * Pinned UID, kept apart from the computed default.
     */
    private static final long serialVersionUID = 1L;
}
