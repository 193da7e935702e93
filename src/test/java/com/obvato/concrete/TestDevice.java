package com.obvato.concrete;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.garmin.android.fleet.api.NavigationProvider;
import com.garmin.android.fleet.provider.NavigationProviderImpl;

import org.robolectric.RuntimeEnvironment;

/** Plays the device's part for tests and the example: what the host answers the app's binds with. */
public final class TestDevice {
  public static final String[] GARMIN_PERMISSIONS = {
      "com.garmin.android.fleet.permission.DEVICE_MANAGER_PROVIDER",
      NavigationProvider.PERMISSION_NAVIGATION_PROVIDER };

  private TestDevice() {
  }

  public static void grantGarminPermissions() {
    shadowOf(application()).grantPermissions(GARMIN_PERMISSIONS);
  }

  /** The Garmin navigation app, answering the provider's bind to its service. */
  public static NavigationProviderImpl.NavigationService garminNavigationApp() {
    NavigationProviderImpl.NavigationService service = new NavigationProviderImpl.NavigationService();
    Intent bind = new Intent(NavigationProvider.class.getName())
        .setPackage(NavigationProvider.PACKAGE_NAVIGATION_APPLICATION);
    shadowOf(application()).setComponentNameAndServiceForBindServiceForIntent(bind,
        new ComponentName(NavigationProvider.PACKAGE_NAVIGATION_APPLICATION, "NavigationService"), service);
    return service;
  }

  private static Application application() {
    return RuntimeEnvironment.getApplication();
  }
}
