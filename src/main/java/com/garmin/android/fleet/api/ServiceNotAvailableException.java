package com.garmin.android.fleet.api;

/**
 * Thrown by {@link BaseProvider#bindService} when the system finds no service to bind.
 */
public class ServiceNotAvailableException extends Exception {
    /**
     * Pinned UID, so serialized instances do not depend on a computed one.
     */
    private static final long serialVersionUID = 1L;
}
