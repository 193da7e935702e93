// Stand-in for the TomTom NavApp routeable: a point NavApp can route to.
package com.tomtom.navapp;

public class Routeable {
  private final double latitude;
  private final double longitude;

  Routeable(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
