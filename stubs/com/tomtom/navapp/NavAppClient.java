// Stand-in for the TomTom NavApp client library and the NavApp it talks to on the device (not
// served by a registry). The NavApp's part is done here from what the app hands it: a planned
// trip is kept, so that tests and the example can see where NavApp was sent.
package com.tomtom.navapp;

import android.content.Context;

public class NavAppClient {
  /** The client that the app made last, as NavApp on the device sees it. */
  private static NavAppClient lastClient;

  private final ErrorCallback errorCallback;
  private final TripManager tripManager = new TripManager(this);
  private boolean closed;

  private NavAppClient(ErrorCallback errorCallback) {
    this.errorCallback = errorCallback;
  }

  public static class Factory {
    public static NavAppClient make(Context context, ErrorCallback errorCallback) {
      lastClient = new NavAppClient(errorCallback);
      return lastClient;
    }
  }

  public static NavAppClient getLastClient() {
    return lastClient;
  }

  public Routeable makeRouteable(double latitude, double longitude) {
    return new Routeable(latitude, longitude);
  }

  public TripManager getTripManager() {
    return tripManager;
  }

  public void close() {
    closed = true;
  }

  public boolean isClosed() {
    return closed;
  }

  /** A call on a closed client reaches no NavApp: the error callback is told instead. */
  boolean checkOpen() {
    if (closed) {
      errorCallback.onError(new NavAppError("NavApp client is closed"));
    }
    return !closed;
  }
}
