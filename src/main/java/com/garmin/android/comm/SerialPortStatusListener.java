package com.garmin.android.comm;

/**
 * Receives asynchronous status updates from a {@link SerialPort}.
 */
public interface SerialPortStatusListener {
}
