/*
 * Flutter host activity that registers the generated plugins and, on Garmin-branded devices, asks
 * for the two Garmin permissions. It builds a NavigationManager and answers calls on the
 * navigation method channel. That manager is released in onDestroy.
 */
package com.obvato.concrete;

import android.os.Build;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {

  private static final String CHANNEL = "plugins.obvato.com/navigation";
  private NavigationManager navigationManager;

  @Override
  public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    GeneratedPluginRegistrant.registerWith(flutterEngine);

    // For Garmin
    if (Build.BRAND.equalsIgnoreCase("Garmin")) {
      // The request is asynchronous, so the NavigationManager built below may try to bind before
      // the user answers. Later calls bind through checkServiceBound once permission is granted.
      requestPermissions(new String[] {
          "com.garmin.android.fleet.permission.DEVICE_MANAGER_PROVIDER",
          "com.garmin.android.fleet.permission.NAVIGATION_PROVIDER" }, 1000);
    }

    navigationManager = new NavigationManager(getContext());

    // Only startNativeNavigation is handled; other methods are answered as not implemented, and
    // coordinates are passed without null checks.
    new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL)
        .setMethodCallHandler(
            (call, result) -> {
              if (call.method.equals("startNativeNavigation")) {
                Double latitude = call.argument("latitude");
                Double longitude = call.argument("longitude");

                navigationManager.startNavigation(latitude, longitude);
                // Success is returned once the call is handed off; on Garmin the work may still be
                // running on a background thread, so this says nothing about the outcome.
                result.success(null);
              } else {
                result.notImplemented();
              }
            }
        );
  }

  @Override
  protected void onDestroy() {
    // Null if configureFlutterEngine never ran.
    if (navigationManager != null) {
      navigationManager.destroy();
    }
    super.onDestroy();
  }
}
