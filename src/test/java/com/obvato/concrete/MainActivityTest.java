/*
 * Checks that starting MainActivity registers the obvato_benav plugin with the engine, so a Dart
 * call to getPlatformVersion gets a reply.
 */
package com.obvato.concrete;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Before
  public void benavService() {
    // Answers the plugin's bind to RncService.
    TestDevice.benavService();
  }

  @Test
  public void startRegistersThePluginsThroughTheEngine() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    // null arguments, since this method takes none.
    DartSide version = DartSide.call(activity, "obvato_benav", "getPlatformVersion", null);

    assertEquals("Android 15", version.reply);
  }
}
