/*
 * Client-side link to the navigation app: it binds to RncService, listens for the app's lifecycle
 * broadcasts, and turns map and route actions into RNC method calls on the bound service. Once the
 * service connects, this object hands itself to the service, which later routes replies and
 * notifications back through setBeNavVersion and handleAlert. Every request method does nothing
 * while mService is null, that is, before onServiceConnected or after a disconnect. The receiver
 * registration and service binding made in the constructor are released only by destroy.
 */
package com.obvato.obvato_benav.benav;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeNavConnection {
    /**
     * Set and cleared only by the ServiceConnection callbacks; while it is null, requests are
     * dropped.
     */
    RncService mService;
    boolean mBounded;
    private Timer etaTimer;
    private boolean isAvailable;
    private boolean isDestroy;
    /**
     * Static, so the last reported version is shared by all instances and read by the static
     * getter; until a VERSION reply arrives, the text ends in null.
     */
    private static String beNavVersion;
    /**
     * Scale from degrees to integer micro-degrees: 50.5 becomes 50500000 and -3.25 becomes
     * -3250000; the int cast truncates toward zero.
     */
    private static int FACTOR = 1000000;
    private final static int ETA_INTERVAL = 1000 * 60 * 5; // 5 minuten

    private Context context;
    private ServiceConnection mConnection;
    // The connection bound in the constructor, kept for destroy: resetRncService replaces
    // mConnection with one that is not bound.
    private ServiceConnection mBoundConnection;

    /**
     * Registered in the constructor and unregistered in destroy.
     */
    BroadcastReceiver br = new InternalRncBroadcastReceiver();
    private Handler mHandler = new Handler();

    /**
     * resetRncService must run first so that mConnection exists before it is captured as
     * mBoundConnection and bound. BIND_AUTO_CREATE starts RncService if it is not running, and its
     * onCreate launches the app and goes foreground.
     */
    public BeNavConnection(Context context) {
        this.context = context;
        resetRncService();
        IntentFilter intf = new IntentFilter();
        intf.addAction(BeNavIntentActions.RNC_READY);
        intf.addAction(BeNavIntentActions.STARTUP_FAILED);
        intf.addAction(BeNavIntentActions.STARTUP_ERROR);
        intf.addAction(BeNavIntentActions.KILLED_BY_USER);
        context.registerReceiver(br, intf);

        Intent intent = new Intent(context, RncService.class);
        mBoundConnection = mConnection;
        context.bindService(intent, mBoundConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Only creates a new callback object; it is bound solely when the constructor passes it to
     * bindService, so later calls after exit or kill replace the field without rebinding.
     */
    public void resetRncService(){
        mConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                mBounded = false;
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mBounded = true;
                RncService.LocalBinder mLocalBinder = (RncService.LocalBinder)service;
                mService = mLocalBinder.getService();
                // Registering this instance lets the service forward incoming notifications and
                // replies here; the version is then requested at once.
                mService.setBeNavConnection(BeNavConnection.this);
                requestBeNavVersion();
            }
        };
    }

    /**
     * Parses notification JSON whose mType names the alert, for example
     * {"mType":"TB_RNC_NOTIFICATION_EXIT_APPLICATION"}, which marks the app unavailable. Other
     * types, known or not, are ignored. A missing mType makes getString throw JSONException, which
     * is printed and swallowed.
     */
    public void handleAlert(String alertJsonstring){
        JSONObject notification;
        try {
            notification = new JSONObject(alertJsonstring);
            String type = notification.getString("mType");

            if (type != null) {
                BeNavAlerts beNavAlert = BeNavAlerts.valueOfResponseType(type);
                if (beNavAlert != null) {
                    switch (beNavAlert) {
                        case APPLICATION_EXIT:
                            // BeNav is terminated on the device
                            isAvailable = false;
                            resetRncService();
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the timer if one exists, then releases the receiver and the connection that was
     * actually bound. A second call throws, because both have already been released.
     */
    public void destroy() {
        isDestroy = true;
        if (etaTimer != null) {
            etaTimer.cancel();
        }
        context.unregisterReceiver(br);
        context.unbindService(mBoundConnection);
    }

    /**
     * Brings the app forward, then sends the params [[{mX, mY}], 1]: a one-point list in
     * micro-degrees followed by 1. For example, latitude 50.5 and longitude -3.25 give mX -3250000
     * and mY 50500000.
     */
    public void startNavigation(double latitude, double longitude) {
        try {
            if (mService != null) {
                mService.callMethod("show", new JSONArray(), RncMessageKind.SHOW);
            }

            // coordinates are sent as integer micro-degrees
            JSONArray params = new JSONArray();
            JSONArray coords = new JSONArray();
            JSONObject coord = new JSONObject();
            coord.put("mX", (int) (longitude * FACTOR));
            coord.put("mY", (int) (latitude * FACTOR));
            coords.put(coord);
            params.put(coords);
            params.put(1);

            if (mService != null) {
                mService.callMethod("startNavFromLastKnownPos", params, RncMessageKind.START_NAV_FROM_LAST_FIX);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same show-then-request pattern, but here the point is a single object, not wrapped in a
     * list, and it is followed by 1.5 as the second zoomTo argument.
     */
    public void showLocation(double latitude, double longitude) {
        try {
            if (mService != null) {
                mService.callMethod("show", new JSONArray(), RncMessageKind.SHOW);
            }

            JSONArray params = new JSONArray();

            JSONObject latLng = new JSONObject();
            latLng.put("mX", (int) (longitude * FACTOR));
            latLng.put("mY", (int) (latitude * FACTOR));
            params.put(latLng);
            params.put(1.5);

            if (mService != null) {
                mService.callMethod("zoomTo", params, RncMessageKind.SHOW_LOCATION);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes to the application-exit alert alone, with params being a reply URI prefix and
     * {mApplicationExitNotification: true}. The prefix ends in the notification query parameter,
     * which is the one RncService.onStartCommand reads and passes to handleAlert.
     */
    public void setWantedAlerts(){
        try {
            if (mService != null) {
                JSONArray wantedAlerts = new JSONArray();
                wantedAlerts.put("rncreply://benav?notification=");
                JSONObject alerts = new JSONObject();
                alerts.put(BeNavAlerts.APPLICATION_EXIT.getParam(), true);
                wantedAlerts.put(alerts);
                mService.callMethod("setWantedAlerts", wantedAlerts, RncMessageKind.WANTED_ALERTS);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Of all replies, RncService acts only on VERSION; for this request and the other getters
     * below, only the reply's error text is used.
     */
    public void requestCurrentDestinationForEta() {
        if (mService != null) {
            mService.callMethod("getCurrentDestination", new JSONArray(), RncMessageKind.CURRENT_DESTINATION_FOR_ETA);
        }
    }

    public void requestEtaUpdate() {
        if (mService != null) {
            mService.callMethod("getETA", new JSONArray(), RncMessageKind.ETA);
        }
    }

    public void requestBeNavVersion() {
        if (mService != null) {
            mService.callMethod("getBeNavVersion", new JSONArray(), RncMessageKind.VERSION);
        }
    }

    public void requestLicenseInfo() {
        if (mService != null) {
            mService.callMethod("getLicenseInfo", new JSONArray(), RncMessageKind.LICENSE_INFO);
        }
    }

    /**
     * Called by RncService when a VERSION reply arrives; it writes the static field.
     */
    public void setBeNavVersion(String version) {
        beNavVersion = version;
    }

    public static String getNavigationSoftwareInformation() {
        return "BeNav app: " + beNavVersion;
    }

    /**
     * Handles the four actions registered in the constructor, on the main thread.
     */
    private class InternalRncBroadcastReceiver extends BroadcastReceiver {
        private static final String TAG = "RncBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (action.equals(BeNavIntentActions.RNC_READY)) {

                isAvailable = true;
                // The app is up, so subscribe to alerts and ask for the version; both are silently
                // dropped if the service is not yet bound.
                setWantedAlerts();
                requestBeNavVersion();
            } else if (action.equals(BeNavIntentActions.KILLED_BY_USER)) {
                isAvailable = false;
                // Same handling as the exit notification in handleAlert.
                resetRncService();
            } else if (action.equals(BeNavIntentActions.STARTUP_ERROR)) {
                isAvailable = false;
                // Expects the broadcast to carry a message extra; without extras or without that
                // key, the toString call throws NullPointerException.
                String msg = intent.getExtras().get("message").toString();
                Toast.makeText(context, "Failed to launch BeNav", Toast.LENGTH_LONG).show();
            } else if (action.equals(BeNavIntentActions.STARTUP_FAILED)) {
                isAvailable = false;
                String msg = intent.getExtras().get("message").toString();
                Toast.makeText(context, "Failed to launch BeNav", Toast.LENGTH_LONG).show();
            }
        }
    }


}
