package com.garmin.android.fleet.api;

/**
 * Thrown when navigation is asked for while the truck profile set on the device has not been accepted by the user.
 */
public class TruckProfileNotAcceptedException extends APICallException {
    /**
     * Any handler for APICallException also catches this. The UID is its own.
     */
    private static final long serialVersionUID = 1L;
}
