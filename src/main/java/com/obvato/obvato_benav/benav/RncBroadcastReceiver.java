/*
 * Receiver that reports any broadcast it gets: it builds text with the action and, when extras
 * exist, the message extra (which may print as null), then writes that text to the debug log and a
 * short toast.
 */
package com.obvato.obvato_benav.benav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class RncBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "RncBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        StringBuilder msg = new StringBuilder();
        String action =  intent.getAction();
        msg.append("action: "+action+"\n");
        if(intent.getExtras() != null)
            msg.append("message: "+intent.getExtras().get("message")+"\n");

        String logText = msg.toString();
        Log.d(TAG, logText);
        Toast.makeText(context, logText, Toast.LENGTH_SHORT).show();
    }
}
