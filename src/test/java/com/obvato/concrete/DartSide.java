package com.obvato.concrete;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Plays the Dart side: calls a method channel through the engine's messenger and keeps the reply. */
public class DartSide implements MethodChannel.Result {
  public boolean replied;
  public boolean notImplemented;
  public Object reply;

  /**
   * Throws when the call reports no handler, so a wrong channel name fails loudly instead of
   * leaving replied false.
   */
  public static DartSide call(FlutterActivity activity, String channel, String method, Map<String, Object> arguments) {
    DartSide result = new DartSide();
    if (!activity.getFlutterEngine().getDartExecutor().getBinaryMessenger()
        .invokeMethod(channel, new MethodCall(method, arguments), result)) {
      throw new IllegalStateException("no handler on channel " + channel);
    }
    return result;
  }

  /** The arguments of a call that carries a point, typed as the Dart side sends them. */
  public static Map<String, Object> point(Object latitude, Object longitude) {
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("latitude", latitude);
    arguments.put("longitude", longitude);
    return arguments;
  }

  @Override
  public void success(Object result) {
    replied = true;
    reply = result;
  }

  @Override
  public void notImplemented() {
    replied = true;
    notImplemented = true;
  }
}
