package com.garmin.android.fleet.api;

/**
 * Thrown when an API call is refused by the service, for example because it is made too quickly.
 */
public class APICallException extends Exception {
    /**
     * Pinned UID. TruckProfileNotAcceptedException extends this class and pins its own.
     */
    private static final long serialVersionUID = 1L;
}
