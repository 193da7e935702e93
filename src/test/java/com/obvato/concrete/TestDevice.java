package com.obvato.concrete;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.garmin.android.fleet.api.NavigationProvider;
import com.garmin.android.fleet.provider.NavigationProviderImpl;
import com.obvato.obvato_benav.benav.RncService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the device's part for tests and the example: what the host answers the app's binds with. */
public final class TestDevice {
  /**
   * The order must match the app's permission request, since the start test compares the arrays
   * exactly.
   */
  public static final String[] GARMIN_PERMISSIONS = {
      "com.garmin.android.fleet.permission.DEVICE_MANAGER_PROVIDER",
      NavigationProvider.PERMISSION_NAVIGATION_PROVIDER };

  public static final String BENAV_PACKAGE = "com.benomad.android.navigation";

  private TestDevice() {
  }

  public static void grantGarminPermissions() {
    shadowOf(application()).grantPermissions(GARMIN_PERMISSIONS);
  }

  /** The Garmin navigation app, answering the provider's bind to its service. */
  public static NavigationProviderImpl.NavigationService garminNavigationApp() {
    NavigationProviderImpl.NavigationService service = new NavigationProviderImpl.NavigationService();
    // Matches the provider's bind by action and package; a bind with any other intent gets no
    // answer.
    Intent bind = new Intent(NavigationProvider.class.getName())
        .setPackage(NavigationProvider.PACKAGE_NAVIGATION_APPLICATION);
    shadowOf(application()).setComponentNameAndServiceForBindServiceForIntent(bind,
        new ComponentName(NavigationProvider.PACKAGE_NAVIGATION_APPLICATION, "NavigationService"), service);
    return service;
  }

  /**
   * The app's own RncService, created as the system would on the plugin's bind, and answering
   * that bind with its binder.
   */
  public static RncService benavService() {
    // Creating the service already starts its foreground notification and opens BeNav, as
    // RncSessionTest checks; tests drain that started activity.
    RncService service = Robolectric.setupService(RncService.class);
    shadowOf(application()).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(application(), RncService.class),
        new ComponentName(application(), RncService.class), service.onBind(null));
    return service;
  }

  /** Installs the BeNav navigation app. */
  public static void installBenav() {
    // hasBenav turns true only once this package is installed.
    PackageInfo benav = new PackageInfo();
    benav.packageName = BENAV_PACKAGE;
    benav.applicationInfo = new ApplicationInfo();
    benav.applicationInfo.packageName = BENAV_PACKAGE;
    shadowOf(application().getPackageManager()).installPackage(benav);
  }

  private static Application application() {
    return RuntimeEnvironment.getApplication();
  }
}
