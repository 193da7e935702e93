/*
 * Chooses a navigation backend from Build.BRAND when it is built: Garmin binds its service at
 * once, and TomTom opens a client. On any other brand neither is created, so startNavigation and
 * destroy do nothing.
 */
package com.obvato.concrete;

import android.content.Context;
import android.os.Build;

public class NavigationManager {

  private GarminConnection garminConnection;
  private TomTomConnection tomTomConnection;

  NavigationManager(Context context) {
    if (isGarmin()) {
      this.garminConnection = new GarminConnection(context);
      this.garminConnection.bindService();
    } else if (isTomTom()) {
      this.tomTomConnection = new TomTomConnection(context);
    }
  }

  public boolean isGarmin() {
    return Build.BRAND.equalsIgnoreCase("Garmin");
  }

  public boolean isTomTom() {
    return Build.BRAND.equalsIgnoreCase("TomTom");
  }

  public void startNavigation(double latitude, double longitude) {
    // The brand is read again on each call; it matches the constructor's choice, and the null
    // checks cover any other brand.
    if (isGarmin()) {
      if (garminConnection != null) {
        garminConnection.startNavigation(latitude, longitude);
      }
    } else if (isTomTom()) {
      if (tomTomConnection != null) {
        tomTomConnection.startNavigation(latitude, longitude);
      }
    }
  }

  public void destroy() {
    if (isGarmin()) {
      if (garminConnection != null) {
        garminConnection.destroy();
      }
    } else if (isTomTom()) {
      if (tomTomConnection != null) {
        tomTomConnection.destroy();
      }
    }
  }
}
