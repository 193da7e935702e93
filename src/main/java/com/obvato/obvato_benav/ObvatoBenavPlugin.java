/*
 * Gets methods on the "obvato_benav" channel and carries them out against the device. hasBenav
 * looks for the BeNav package among installed apps. startBenav and the coordinate methods launch
 * the app or forward to a BeNavConnection. The connection is created when an activity attaches and
 * destroyed on a final detach. Coordinate methods expect both values as strings and report false
 * to Dart when either is missing.
 */
package com.obvato.obvato_benav;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.obvato.obvato_benav.benav.BeNavConnection;

import java.util.List;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Flutter plugin on channel "obvato_benav" that checks for and drives the BeNav navigation app. The
 * context is set only once attached to an activity, so context-dependent methods need that to have
 * happened first.
 */
public class ObvatoBenavPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {

    private Context context;
    private MethodChannel channel;
    private BeNavConnection beNavConnection;

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        // The application context outlives the activity, so it is safe to hold in a field while
        // the activity is recreated.
        this.context = binding.getActivity().getApplicationContext();
        this.beNavConnection = new BeNavConnection(this.context);
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "obvato_benav");
        // Handlers may be set before any activity attaches, so a call arriving then finds context
        // and connection still null.
        this.channel.setMethodCallHandler(this);
    }

    private boolean hasBenav() {
        PackageManager packageManager = this.context.getPackageManager();

        if(packageManager != null) {
            // Flag 0 asks for the plain list with no extra metadata; the loop stops at the first
            // match.
            List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(0);

            for(ApplicationInfo app:installedApps) {
                // Check if the app is BeNav
                if(app.packageName.equals("com.benomad.android.navigation")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("hasBenav")) {
            result.success(this.hasBenav());
        } else if (call.method.equals("startBenav")) {
            // Returns true as soon as the intent is sent; the app's own start-up is not awaited.
            this.startAppHidden();
            result.success(true);
        } else if (call.method.equals("showMarker")) {
            // Arguments are strings, not numbers; for example "48.5" and "2.3" are parsed below to
            // 48.5 and 2.3.
            String longStr = call.argument("longitude");
            String latStr = call.argument("latitude");

            if(latStr != null && longStr != null) {
                double longitude = Double.parseDouble(longStr);
                double latitude = Double.parseDouble(latStr);

                // Latitude is passed first, although longitude was read first.
                beNavConnection.startNavigation(latitude, longitude);
                result.success(true);
            } else {
                // Reports false when either coordinate is missing, so Dart sees "not sent" rather
                // than an error.
                result.success(false);
            }


        } else if(call.method.equals("showDirections")) {
            String longStr = call.argument("longitude");
            String latStr = call.argument("latitude");

            if(latStr != null && longStr != null) {
                double longitude = Double.parseDouble(longStr);
                double latitude = Double.parseDouble(latStr);

                // Same argument handling as showMarker, but it forwards to showLocation.
                beNavConnection.showLocation(latitude, longitude);
                result.success(true);
            } else {
                result.success(false);
            }

        } else {
            result.notImplemented();
        }
    }

    public void startAppHidden() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("benav://rnc"));
        // Needed because context is the application context, and starting an activity from a
        // non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        this.context.startActivity(intent);
    }

    public void startApp() {
        // The JSON request is embedded in the URI query as written, without encoding.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("benav://rnc/json?request={\"method\":\"show\", \"params\":[], \"id\":2}"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        this.context.startActivity(intent);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Stops the channel from routing calls to this instance once the engine is gone.
        this.channel.setMethodCallHandler(null);
    }

    /**
     * Left empty, so the context and connection from the first attach are kept through a
     * configuration change.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivity() {
        // The next activity attached makes a connection of its own.
        this.beNavConnection.destroy();
    }

}
