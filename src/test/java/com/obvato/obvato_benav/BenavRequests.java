/*
 * Collects the RNC requests the app has broadcast to BeNav as their JSON payloads, clearing them
 * so each take returns only requests sent since the previous one.
 */
package com.obvato.obvato_benav;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Reads what BeNav receives: the RNC requests the app broadcast since the last call. */
final class BenavRequests {
  static final String PREFIX = "benav://rnc/json?request=";

  private BenavRequests() {
  }

  static List<String> take() {
    // Idles first so broadcasts posted to the main looper have been sent before the intents are
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    List<String> requests = new ArrayList<>();
    for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
      if ("com.benomad.android.benav.ACTION_RNC".equals(intent.getAction())) {
        // Every RNC URI is expected to start with PREFIX; the substring keeps only the JSON after
        // it.
        requests.add(intent.<Uri>getParcelableExtra("URI").toString().substring(PREFIX.length()));
      }
    }
    shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
    return requests;
  }
}
