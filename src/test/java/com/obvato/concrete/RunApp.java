/*
 * Replays a session against the app from a file named by -Dcalls. Each JSON line is one of three
 * things. With "channel", it is a method-channel call made through DartSide. With "benav", it is a
 * URI fed to RncService.onStartCommand as BeNav's reply. With "broadcast", it is an intent sent to
 * the app, optionally carrying "message". After startup and after every event, printEffects drains
 * the main looper and prints only what changed. It works by comparing the fields heading, software
 * and toasts with their values from the previous round.
 */
package com.obvato.concrete;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;

import com.garmin.android.fleet.api.NavigationProvider;
import com.garmin.android.fleet.api.SemicirclePoint;
import com.obvato.obvato_benav.benav.BeNavConnection;
import com.obvato.obvato_benav.benav.RncService;
import com.tomtom.navapp.NavAppClient;
import com.tomtom.navapp.Routeable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs the app as its users do: Robolectric is the Android host, the Flutter stand-in the engine,
 * and this example plays the Dart side and the device. It reads -Dbrand and -Dcalls (a file of JSON
 * lines, one event each) and prints what the app answered and did. An example, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
  private final Application application = RuntimeEnvironment.getApplication();
  private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
  /**
   * Starts empty so the first non-empty heading is printed; an empty heading is never printed.
   */
  private String heading = "";
  private String software = BeNavConnection.getNavigationSoftwareInformation();
  /**
   * Seeded with the count at construction, so only toasts the app shows later are printed.
   */
  private int toasts = ShadowToast.shownToastCount();

  @Test
  public void run() throws Exception {
    if (System.getProperty("brand") != null) {
      ShadowBuild.setBrand(System.getProperty("brand"));
    }
    // Permissions, both navigation services and an installed BeNav are set up before the activity,
    // so its startup can bind and query them whichever brand is chosen.
    TestDevice.grantGarminPermissions();
    TestDevice.garminNavigationApp();
    RncService benav = TestDevice.benavService();
    TestDevice.installBenav();

    System.out.println("> start MainActivity on " + android.os.Build.BRAND);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    printEffects();

    int startId = 0;
    // Blank lines are skipped. A line with none of the three keys is still echoed and followed by
    // its effects, but it gets no answer line.
    for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
      if (line.trim().isEmpty()) {
        continue;
      }
      JSONObject event = new JSONObject(line);
      System.out.println("> " + line);
      if (event.has("channel")) {
        DartSide result = DartSide.call(activity, event.getString("channel"), event.getString("method"),
            toMap(event.optJSONObject("arguments")));
        System.out.println(result.notImplemented ? "  not implemented"
            : result.replied ? "  success: " + result.reply : "  no reply");
      } else if (event.has("benav")) {
        // startId grows from 1, so each replayed reply is a distinct start of the service.
        benav.onStartCommand(new Intent(Intent.ACTION_VIEW, Uri.parse(event.getString("benav"))), 0, ++startId);
        System.out.println("  no reply");
      } else if (event.has("broadcast")) {
        Intent broadcast = new Intent(event.getString("broadcast"));
        if (event.has("message")) {
          broadcast.putExtra("message", event.getString("message"));
        }
        application.sendBroadcast(broadcast);
        // The event's own broadcast is cleared here, so printEffects lists only broadcasts the app
        // itself sent in response.
        shadowOf(application).clearBroadcastIntents();
        System.out.println("  no reply");
      }
      printEffects();
    }
  }

  /**
   * Converts only one level. Nested objects and arrays stay org.json types, and a JSON null value
   * arrives as JSONObject.NULL rather than Java null. A missing "arguments" gives null arguments.
   */
  private static Map<String, Object> toMap(JSONObject json) throws Exception {
    if (json == null) {
      return null;
    }
    Map<String, Object> map = new HashMap<>();
    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
      String key = keys.next();
      map.put(key, json.get(key));
    }
    return map;
  }

  /**
   * Runs the app's pending work and prints what it did: toasts, activities, broadcasts, the BeNav
   * version it stored, and where the device's navigation app is heading.
   */
  private void printEffects() {
    // Runs one task at a time, checking the toast count before each idle test, so a toast shown by
    // the last task is still printed. If several toasts appear between checks, only the latest
    // text is printed.
    while (true) {
      if (ShadowToast.shownToastCount() > toasts) {
        toasts = ShadowToast.shownToastCount();
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast().replace("\n", "\\n"));
      }
      if (mainLooper.isIdle()) {
        break;
      }
      mainLooper.runOneTask();
    }
    List<Intent> started = new ArrayList<>();
    for (Intent intent; (intent = shadowOf(application).getNextStartedActivity()) != null; ) {
      started.add(intent);
    }
    // getNextStartedActivity hands back the most recent intent first, so reversing prints the
    // activities in the order they were started.
    Collections.reverse(started);
    for (Intent intent : started) {
      System.out.println("  activity started: " + intent.getAction() + " " + intent.getDataString());
    }
    for (Intent intent : shadowOf(application).getBroadcastIntents()) {
      System.out.println("  broadcast sent: " + intent.getAction() + " URI=" + intent.getParcelableExtra("URI"));
    }
    shadowOf(application).clearBroadcastIntents();
    if (!BeNavConnection.getNavigationSoftwareInformation().equals(software)) {
      software = BeNavConnection.getNavigationSoftwareInformation();
      System.out.println("  navigation software: " + software);
    }
    String now = navigationHeading();
    if (!now.equals(heading)) {
      heading = now;
      System.out.println("  " + now);
    }
  }

  private static String navigationHeading() {
    // Checked case-insensitively, so -Dbrand=garmin selects this branch too.
    if (android.os.Build.BRAND.equalsIgnoreCase("Garmin")) {
      try {
        NavigationProvider provider = NavigationProvider.getInstance();
        if (!provider.isNavigating()) {
          return "Garmin navigation: not navigating";
        }
        SemicirclePoint to = provider.getDestination().getLocation();
        // Shows the destination converted back to degrees at six decimals, next to the raw
        // semicircle values. For example, a start to 52.37, 4.89 prints as roughly those degrees.
        return String.format("Garmin navigation: heading to %.6f, %.6f (semicircles %d, %d)",
            SemicirclePoint.semicirclesToDegrees(to.getLatitude()),
            SemicirclePoint.semicirclesToDegrees(to.getLongitude()), to.getLatitude(), to.getLongitude());
      } catch (RemoteException e) {
        return "Garmin navigation: not connected";
      }
    }
    // Any other brand reports the last TomTom client, if one was created; with none, the heading
    // is empty and nothing is printed.
    NavAppClient navApp = NavAppClient.getLastClient();
    if (navApp != null) {
      if (navApp.getTripManager().getCurrentTrip() == null) {
        return "TomTom NavApp: no trip";
      }
      Routeable to = navApp.getTripManager().getCurrentTrip().getDestination();
      return "TomTom NavApp: trip to " + to.getLatitude() + ", " + to.getLongitude();
    }
    return "";
  }
}
