// Stand-in for the TomTom NavApp trip: a trip to one destination.
package com.tomtom.navapp;

public class Trip {
  private final Routeable destination;

  Trip(Routeable destination) {
    this.destination = destination;
  }

  public Routeable getDestination() {
    return destination;
  }

  /** A trip can be planned to a point on the globe only. */
  boolean isPlannable() {
    return Math.abs(destination.getLatitude()) <= 90 && Math.abs(destination.getLongitude()) <= 180;
  }

  public enum PlanResult {
    PLAN_OK,
    PLAN_FAILED
  }

  public interface PlanListener {
    void onTripPlanResult(Trip trip, PlanResult result);
  }
}
