/*
 * Wraps a TomTom NavAppClient that the constructor creates with an error callback. startNavigation
 * turns the coordinates into a routeable, asks the trip manager to plan a trip there, and then
 * brings the navigation app to the front. destroy closes the client, so no further calls should
 * follow it.
 */
package com.obvato.concrete;

import android.content.Context;
import android.content.Intent;

import com.tomtom.navapp.ErrorCallback;
import com.tomtom.navapp.NavAppClient;
import com.tomtom.navapp.NavAppError;
import com.tomtom.navapp.Routeable;
import com.tomtom.navapp.Trip;

public class TomTomConnection {

  private Context context;

  private ErrorCallback mErrorCallback = null;
  private NavAppClient mNavappClient = null;
  private boolean isAvailable = false;

  private Trip.PlanListener mPlanListener = new Trip.PlanListener() {
    @Override
    public void onTripPlanResult(Trip trip, Trip.PlanResult result) {
    }
  };

  public TomTomConnection(Context context) {
    this.context = context;
    // The callback is created inline and also kept in mErrorCallback; it clears isAvailable
    // whenever the client reports an error.
    mNavappClient = NavAppClient.Factory.make(context, (mErrorCallback = new ErrorCallback() {
      @Override
      public void onError(NavAppError e) {
        isAvailable = false;
      }
    }));
    isAvailable = true;
  }

  public void showMap() {
      Intent intent = new Intent("com.tomtom.navapp.ACTION_LAUNCH_NAVAPP");
      // NEW_TASK lets the launch work from a context that is not an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.context.startActivity(intent);
  }

  public void startNavigation(double latitude, double longitude) {
    Routeable routeable = mNavappClient.makeRouteable(latitude, longitude);
    mNavappClient.getTripManager().planTrip(routeable, mPlanListener);
    // Plan the trip, then bring the navigation app to the front
    showMap();
  }

  public void destroy() {
    isAvailable = false;
    // After close, the client is not reopened; this object must not be used again.
    mNavappClient.close();
  }
}
