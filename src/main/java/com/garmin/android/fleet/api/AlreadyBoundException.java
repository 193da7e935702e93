package com.garmin.android.fleet.api;

/**
 * Thrown by {@link BaseProvider#bindService} when the provider is already bound.
 */
public class AlreadyBoundException extends Exception {
    /**
     * Pinned UID, kept apart from the computed default.
     */
    private static final long serialVersionUID = 1L;
}
