package com.garmin.android.comm;

/**
 * Thrown when a serial port cannot be opened on this device.
 */
public class PortNotAvailableException extends Exception {
    /**
     * Pinned so that serialized instances do not rely on a computed UID.
     */
    private static final long serialVersionUID = 1L;
}
