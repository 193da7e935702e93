package com.garmin.android.comm;

/**
 * Told when another owner asks for a {@link SerialPort} that this owner holds.
 */
public interface SerialPortReleaseCallback {
}
