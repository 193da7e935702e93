package com.garmin.android.fleet.api;

/**
 * Thrown when a provider call is made without a connected and ready service.
 */
public class NotConnectedException extends android.os.RemoteException {
    /**
     * Because this is a RemoteException, handlers that catch RemoteException around service calls
     * also catch it.
     */
    private static final long serialVersionUID = 1L;
}
