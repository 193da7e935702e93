package com.garmin.android.comm;

/**
 * Thrown when a serial port is already opened by another owner.
 */
public class PortInUseException extends Exception {
    /**
     * Pinned so that serialized instances do not depend on the computed default UID.
     */
    private static final long serialVersionUID = 1L;
}
