// Stand-in for the TomTom NavApp client's error callback.
package com.tomtom.navapp;

public interface ErrorCallback {
  void onError(NavAppError error);
}
