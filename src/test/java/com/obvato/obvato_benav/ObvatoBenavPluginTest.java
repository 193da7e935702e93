/*
 * Exercises the obvato_benav channel end to end. Each call goes through MainActivity's engine as
 * the Dart side would make it. The test then reads the requests broadcast to BeNav through
 * BenavRequests, and the activities started through the application shadow. launch clears both
 * after startup, so each test sees only what its own calls caused.
 */
package com.obvato.obvato_benav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obvato.concrete.DartSide;
import com.obvato.concrete.MainActivity;
import com.obvato.concrete.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

@RunWith(RobolectricTestRunner.class)
public class ObvatoBenavPluginTest {
  private final Application application = RuntimeEnvironment.getApplication();
  private MainActivity activity;

  @Before
  public void launch() {
    TestDevice.benavService();
    activity = Robolectric.setupActivity(MainActivity.class);
    // Discards the requests sent during startup.
    BenavRequests.take();
    // Drains every started activity, so getNextStartedActivity in a test returns one its call
    // started.
    while (shadowOf(application).getNextStartedActivity() != null) {
      // BeNav was opened hidden when RncService started.
    }
  }

  private DartSide call(String method, Map<String, Object> arguments) {
    return DartSide.call(activity, "obvato_benav", method, arguments);
  }

  @Test
  public void anUnknownMethodIsNotImplemented() {
    // A name the plugin doesn't handle must answer notImplemented rather than an error or a silent
    // success.
    assertTrue(call("startNavigation", null).notImplemented);
  }

  @Test
  public void hasBenavOnlyOnceInstalled() {
    // The reply depends on whether the BeNav package is installed at call time, so installing it
    // in between flips false to true.
    assertEquals(false, call("hasBenav", null).reply);
    TestDevice.installBenav();
    assertEquals(true, call("hasBenav", null).reply);
  }

  @Test
  public void startBenavOpensItHidden() {
    assertEquals(true, call("startBenav", null).reply);

    Intent started = shadowOf(application).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("benav://rnc", started.getDataString());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void startAppShowsBenav() {
    ObvatoBenavPlugin plugin = new ObvatoBenavPlugin();
    // Uses a fresh plugin attached to the running activity, to reach startApp directly rather than
    // through the channel.
    plugin.onAttachedToActivity(new ActivityPluginBinding(activity));

    plugin.startApp();

    Intent started = shadowOf(application).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    // Compared exactly, so spacing and id in the JSON must match as written.
    assertEquals(BenavRequests.PREFIX + "{\"method\":\"show\", \"params\":[], \"id\":2}", started.getDataString());
  }

  @Test
  public void showMarkerNavigatesToThePointInMicroDegrees() {
    // Coordinates arrive as strings and become micro-degrees: "52.37" gives mY 52370000 and "4.89"
    // gives mX 4890000, that is, degrees times 1,000,000. The expected strings also fix the id of
    // each request.
    assertEquals(true, call("showMarker", DartSide.point("52.37", "4.89")).reply);
    assertEquals(Arrays.asList(
        "{\"method\":\"show\",\"params\":[],\"id\":3}",
        "{\"method\":\"startNavFromLastKnownPos\",\"params\":[[{\"mX\":4890000,\"mY\":52370000}],1],\"id\":4}"),
        BenavRequests.take());

    // A missing latitude answers false and sends nothing to BeNav, not even the show request.
    assertEquals(false, call("showMarker", DartSide.point(null, "4.89")).reply);
    assertEquals(Collections.emptyList(), BenavRequests.take());
  }

  @Test
  public void showDirectionsZoomsToThePoint() {
    assertEquals(true, call("showDirections", DartSide.point("52.37", "4.89")).reply);
    assertEquals(Arrays.asList(
        "{\"method\":\"show\",\"params\":[],\"id\":3}",
        "{\"method\":\"zoomTo\",\"params\":[{\"mX\":4890000,\"mY\":52370000},1.5],\"id\":5}"),
        BenavRequests.take());
  }
}
