/*
 * Connects to the Garmin fleet navigation service and drives it. Each public call first checks
 * that both Garmin permissions are granted. It then calls checkServiceBound, which binds the
 * service and waits a fixed time if no connection has been seen, before calling
 * NavigationProvider. The bound flag is the only shared state, and only the service connect and
 * disconnect callbacks set it. Exceptions from the service are printed and dropped, and
 * startNavigation also shows toasts for some failures.
 */
package com.obvato.concrete;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garmin.android.fleet.api.APICallException;
import com.garmin.android.fleet.api.AlreadyBoundException;
import com.garmin.android.fleet.api.IConnectionListener;
import com.garmin.android.fleet.api.NavigationProvider;
import com.garmin.android.fleet.api.PageIdentifier;
import com.garmin.android.fleet.api.SemicirclePoint;
import com.garmin.android.fleet.api.ServiceNotAvailableException;
import com.garmin.android.fleet.api.TruckProfileNotAcceptedException;

public class GarminConnection implements IConnectionListener<NavigationProvider> {

  private Context mContext;
  /**
   * Set only by onServiceConnected and onServiceDisconnected; checkServiceBound reads it to decide
   * whether a new bind and wait are needed.
   */
  private boolean mServiceBound = false;

  /**
   * Milliseconds checkServiceBound sleeps after requesting a bind.
   */
  private final int timeout = 1000;

  GarminConnection(Context context) {
    this.mContext = context;
  }

  public void onServiceConnected(NavigationProvider navigationProvider) {
    mServiceBound = true;
  }

  public void onServiceDisconnected(NavigationProvider navigationProvider) {
    mServiceBound = false;
  }

  public void bindService() {
    if (hasGarminApiPermission()) {
      try {
        // Binding errors are printed and swallowed, so callers carry on; the flag stays false
        // until onServiceConnected arrives.
        NavigationProvider.getInstance().bindService(this.mContext, this);
      } catch (AlreadyBoundException e) {
        e.printStackTrace();
      } catch (ServiceNotAvailableException e) {
        e.printStackTrace();
      }
    }
  }

  public boolean hasGarminApiPermission() {
    // Both permissions must be granted; if either is missing, every public method skips the
    // service, and isNavigating returns false.
    return ContextCompat.checkSelfPermission(this.mContext, "com.garmin.android.fleet.permission.DEVICE_MANAGER_PROVIDER") == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this.mContext, "com.garmin.android.fleet.permission.NAVIGATION_PROVIDER") == PackageManager.PERMISSION_GRANTED;
  }

  /*
   * Check if the service has been bound. If not, call bindService and give time to connect
   */
  private void checkServiceBound() {
    // The flag is not checked again after the sleep, so the next provider call goes ahead once the
    // wait ends.
    if (hasGarminApiPermission() && !mServiceBound) {
      bindService();
      try {
        Thread.sleep(this.timeout, 0);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }

  /*
  * Navigate to the device navigation map
  */
  public void showNavigationMap() {
    if (hasGarminApiPermission()) {
      checkServiceBound();
      try {
        NavigationProvider.getInstance().showPage(PageIdentifier.PAGE_NAV_MAP);
      } catch (RemoteException e) {
        e.printStackTrace();
      } catch (APICallException e) {
        e.printStackTrace();
      }
    }
  }

  /*
  * Start navigation to a point
  */
  public void startNavigation(double latitude, double longitude) {
    if (hasGarminApiPermission()) {
      // Only a main-thread call is moved here. The new thread calls startNavigation again, and
      // there myLooper() is not the main looper, so it falls through to checkServiceBound and
      // blocks off the main thread.
      if (!mServiceBound && Looper.myLooper() == Looper.getMainLooper()) {
        // The bind's connect callback comes on the main thread, so the wait for it runs on another.
        new Thread(new Runnable() {
          public void run() {
            startNavigation(latitude, longitude);
          }
        }).start();
        return;
      }
      checkServiceBound();
      try {
        // Converts degrees to the integer semicircle units that SemicirclePoint takes.
        int semiLat = SemicirclePoint.degreesToSemicircles(latitude);
        int semiLong = SemicirclePoint.degreesToSemicircles(longitude);
        SemicirclePoint point = new SemicirclePoint(semiLat, semiLong);
        NavigationProvider.getInstance().startNavigation(point, true);
      } catch (RemoteException e) {
        e.printStackTrace();
      } catch (TruckProfileNotAcceptedException e) {
        e.printStackTrace();
        // This may run on the worker thread started above, and a Toast has to be shown from the
        // main looper, so it is posted there.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          public void run() {
            Toast.makeText(mContext.getApplicationContext(), "Set your vehicle profile first (view map)", Toast.LENGTH_LONG).show();
          }
        });
      } catch (APICallException e) {
        e.printStackTrace();
      }
    }
    else {
      // Posted for the same reason: the call may arrive on the worker thread.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        public void run() {
          Toast.makeText(mContext.getApplicationContext(), "Missing permission to access Garmin API", Toast.LENGTH_LONG).show();
        }});
    }
  }

  /*
  * Check if currently navigating to a destination
  */
  public boolean isNavigating() {
    if (hasGarminApiPermission()) {
      checkServiceBound();
      try {
        return NavigationProvider.getInstance().isNavigating();
      } catch (RemoteException e) {
        e.printStackTrace();
        // A service error gives the same false as "not navigating", so callers can't tell the two
        // apart.
        return false;
      }
    }
    return false;
  }

  /*
  * Cancel current navigation
  */
  public void stopNavigation() {
    if (hasGarminApiPermission()) {
      checkServiceBound();
      try {
        NavigationProvider.getInstance().cancelNavigation();
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }

  public void destroy() {
    if (hasGarminApiPermission()) {
      // Unbinds only when permission is held, the same condition under which bindService tried to
      // bind.
      NavigationProvider.getInstance().unbindService(this.mContext);
    }
  }
}
