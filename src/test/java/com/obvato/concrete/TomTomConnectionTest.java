/*
 * Covers the TomTom path. On a TomTom-branded device, startNativeNavigation plans a trip through
 * NavAppClient and brings the NavApp to the front. On any other brand, no client is created and no
 * NavApp launch happens. Both tests go through MainActivity and the Dart channel.
 */
package com.obvato.concrete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tomtom.navapp.NavAppClient;
import com.tomtom.navapp.Routeable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class TomTomConnectionTest {

  @Before
  public void benavService() {
    TestDevice.benavService();
  }

  /**
   * Sends the point as doubles, as the Dart side does.
   */
  private static void startNativeNavigation(MainActivity activity, double latitude, double longitude) {
    DartSide.call(activity, "plugins.obvato.com/navigation", "startNativeNavigation",
        DartSide.point(latitude, longitude));
  }

  @Test
  public void navAppPlansTheTripAndComesToTheFront() {
    ShadowBuild.setBrand("TomTom");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    startNativeNavigation(controller.get(), 48.85, 2.35);

    NavAppClient navApp = NavAppClient.getLastClient();
    Routeable destination = navApp.getTripManager().getCurrentTrip().getDestination();
    // A delta of 0 requires the coordinates to reach the trip unchanged.
    assertEquals(48.85, destination.getLatitude(), 0);
    assertEquals(2.35, destination.getLongitude(), 0);
    Intent launch = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals("com.tomtom.navapp.ACTION_LAUNCH_NAVAPP", launch.getAction());
    // NEW_TASK must be set on the launch intent.
    assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

    // Destroying the activity must close the client it created.
    controller.destroy();
    assertTrue(navApp.isClosed());
  }

  @Test
  public void otherBrandsPlanNothingAndStartNothing() {
    // getLastClient is static, so the test compares against the client left by any earlier test
    // instead of expecting null.
    NavAppClient before = NavAppClient.getLastClient();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    startNativeNavigation(activity, 48.85, 2.35);

    assertSame(before, NavAppClient.getLastClient());
    for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
      assertNotEquals("com.tomtom.navapp.ACTION_LAUNCH_NAVAPP", started.getAction());
    }
  }
}
