/*
 * Runs as a foreground service bound by BeNavConnection; on creation it launches the navigation
 * app and posts a persistent notification. Outgoing calls go through callMethod as broadcasts that
 * carry a request URI. Incoming notifications and replies arrive as start intents whose data URI
 * holds a notification or reply query parameter, and onStartCommand routes them to the registered
 * BeNavConnection. Nothing is routed until setBeNavConnection has been called, so earlier intents
 * are dropped.
 */
package com.obvato.obvato_benav.benav;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.obvato.obvato_benav.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Foreground service that sends RNC requests to BeNav and receives its replies and notifications.
 */
public class RncService extends Service {
    /**
     * Returned from onBind; BeNavConnection casts it to LocalBinder, which works only for clients
     * in the same process.
     */
    IBinder mBinder = new LocalBinder();
    private BeNavConnection mBeNavConnection = null;
    private boolean firstTime = true;

    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    public void setBeNavConnection(BeNavConnection beNavConnection) {
        mBeNavConnection = beNavConnection;
    }

    class LocalBinder extends Binder{
        RncService getService(){
            return RncService.this;
        }
    }

    @Override
    public void onCreate(){
        try {
            // Only logs the package version; a NameNotFoundException is ignored.
            PackageInfo pinfo = getPackageManager().getPackageInfo(getApplicationInfo().packageName, 0);
            Log.i("RNCTEST", "Starting RNCTestService v" + pinfo.versionName);
        }catch (PackageManager.NameNotFoundException e) {
        }

        startAppHidden();
        showNotification();
    }

    /**
     * On Android O and later a channel is required; the app label serves as both its id and its
     * name. setOngoing and FLAG_NO_CLEAR keep the user from dismissing the notification while
     * startForeground keeps the service in the foreground.
     */
    private void showNotification() {
        Intent notificationIntent = new Intent(this, BeNavConnection.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, appName);
            NotificationChannel channel = new NotificationChannel(appName, appName, NotificationManager.IMPORTANCE_DEFAULT);

            // Add the channel
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        } else {
            builder = new Notification.Builder(this);
        }

        builder.setContentTitle(appName)
                .setContentText(getString(R.string.benav_active))
                .setSmallIcon(R.drawable.ic_benav)
                .setContentIntent(pendingIntent)
                .setOngoing(true);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_NO_CLEAR;
        startForeground(1337, notification);
    }

    /**
     * Handles each start intent's data URI. A reply is JSON with id, result and an optional error.
     * For example, {"id":"1","result":"x"} maps id 1 to VERSION and stores x. A non-numeric id
     * makes parseInt throw NumberFormatException, which the JSONException handler does not catch.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        if (intent != null) {
            Log.i("RNCTEST", "onStartCommand : " + intent.toString());
        }

        Uri data = intent != null ? intent.getData() : null;

        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();

            if (mBeNavConnection != null) {
                String notif = data.getQueryParameter("notification");
                if (notif != null) {
                    mBeNavConnection.handleAlert(notif);
                }

                String reply = data.getQueryParameter("reply");
                if (reply != null) {
                    String err = "";
                    try {
                        JSONObject replyObject = new JSONObject(reply);
                        String id = replyObject.getString("id");
                        // optString gives an empty string when error is absent. A JSON null comes
                        // back as the text "null", which is also treated as no error below.
                        err = replyObject.optString("error");

                        RncMessageKind rncMessageKind = RncMessageKind.valueOfInt(Integer.parseInt(id));
                        if (rncMessageKind != null) {
                            switch (rncMessageKind) {
                                case VERSION:
                                    mBeNavConnection.setBeNavVersion(replyObject.getString("result"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                    }

                    // err stays empty if parsing failed before this point, so no toast is shown.
                    if (!(err.isEmpty() || err.equals("null"))) {
                        Toast.makeText(this, err, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        // START_STICKY lets the system recreate the service and call this method again with a null
        // intent, which the null checks above handle.
        return START_STICKY;
    }

    public void callMethod(String method, JSONArray param, RncMessageKind rncMessageKind) {
        JSONObject request = new JSONObject();
        try {
            request.put("method", method);
            request.put("params", param);
            request.put("id", rncMessageKind.getNumVal());

            String uriString = "benav://rnc/json?request=" + request.toString();
            Log.i("RNCTEST", "Request: " + uriString);
            Intent intent = new Intent("com.benomad.android.benav.ACTION_RNC");
            intent.putExtra("URI", Uri.parse(uriString));
            sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
     */
    public void startAppHidden() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("benav://rnc"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same launch, but the URI also carries a show request with id 2.
     */
    public void startApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("benav://rnc/json?request={\"method\":\"show\", \"params\":[], \"id\":2}"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
