package com.garmin.android.fleet.api;

/**
 * Receives the connection state of a provider bound with {@link BaseProvider#bindService}.
 *
 * @param <T> the provider type
 */
public interface IConnectionListener<T> {
    /**
     * Called on the main thread once the service is connected and ready.
     *
     * @param provider the connected provider
     */
    void onServiceConnected(T provider);

    /**
     * Called when the service is disconnected or unbound.
     *
     * @param provider the disconnected provider
     */
    void onServiceDisconnected(T provider);
}
