package io.flutter.plugins;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins with the engine.
 */
public final class GeneratedPluginRegistrant {
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    // The engine attaches the plugin to itself as soon as it is added.
    flutterEngine.getPlugins().add(new com.obvato.obvato_benav.ObvatoBenavPlugin());
  }
}
