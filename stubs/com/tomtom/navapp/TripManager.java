// Stand-in for the TomTom NavApp trip manager: planning a trip keeps it as NavApp's current trip.
package com.tomtom.navapp;

public class TripManager {
  private final NavAppClient client;
  private Trip currentTrip;

  TripManager(NavAppClient client) {
    this.client = client;
  }

  public void planTrip(Routeable destination, Trip.PlanListener listener) {
    if (!client.checkOpen()) {
      return;
    }
    Trip trip = new Trip(destination);
    Trip.PlanResult result = trip.isPlannable() ? Trip.PlanResult.PLAN_OK : Trip.PlanResult.PLAN_FAILED;
    if (result == Trip.PlanResult.PLAN_OK) {
      currentTrip = trip;
    }
    listener.onTripPlanResult(trip, result);
  }

  public Trip getCurrentTrip() {
    return currentTrip;
  }
}
