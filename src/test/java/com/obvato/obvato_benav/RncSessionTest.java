/*
 * Follows a BeNav RNC session through RncService. The service runs in the foreground and opens
 * BeNav, and asks for the version once MainActivity is up. Replies come back as URIs fed to
 * onStartCommand. BeNav's broadcasts set the wanted alerts or toast a failed start. The session
 * ends when the activity is destroyed. Requests are read as JSON strings through BenavRequests and
 * compared exactly, ids included.
 */
package com.obvato.obvato_benav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.obvato.concrete.MainActivity;
import com.obvato.concrete.TestDevice;
import com.obvato.obvato_benav.benav.BeNavConnection;
import com.obvato.obvato_benav.benav.BeNavIntentActions;
import com.obvato.obvato_benav.benav.RncService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RncSessionTest {
  private static final String GET_VERSION = "{\"method\":\"getBeNavVersion\",\"params\":[],\"id\":1}";
  private final Application application = RuntimeEnvironment.getApplication();
  private RncService service;

  @Before
  public void startService() {
    // Each test gets a service already created, as the system would create it on the plugin's
    // bind.
    service = TestDevice.benavService();
  }

  private void reply(String data) {
    // Delivers BeNav's reply URI as the service's start intent; the start id is fixed at 1 because
    // the service's result is not checked.
    service.onStartCommand(new Intent(Intent.ACTION_VIEW, Uri.parse(data)), 0, 1);
  }

  @Test
  public void theSessionStartsInTheForegroundOpensBenavAndAsksItsVersion() {
    assertEquals(application.getString(R.string.benav_active),
        shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText());
    assertEquals(application.getString(R.string.app_name),
        shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
    Intent opened = shadowOf(application).getNextStartedActivity();
    assertEquals("benav://rnc", opened.getDataString());

    // The version request appears only once the activity is set up, not when the service starts.
    Robolectric.setupActivity(MainActivity.class);

    assertEquals(Collections.singletonList(GET_VERSION), BenavRequests.take());
  }

  @Test
  public void repliesStoreTheVersionAndToastAnError() {
    Robolectric.setupActivity(MainActivity.class);

    // A reply to id 1 with a result is stored as the software information, with no toast.
    reply("rncreply://benav?reply={\"id\":\"1\",\"result\":\"3.4\",\"error\":null}");
    assertEquals("BeNav app: 3.4", BeNavConnection.getNavigationSoftwareInformation());
    assertEquals(null, ShadowToast.getLatestToast());

    // A reply with an error toasts the error text.
    reply("rncreply://benav?reply={\"id\":\"4\",\"result\":null,\"error\":\"No route\"}");
    assertEquals("No route", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void benavBroadcastsSetTheAlertsOrReportAFailedStart() {
    Robolectric.setupActivity(MainActivity.class);
    BenavRequests.take();

    // Each RNC_READY triggers the alerts request followed by a fresh version request, in that
    // order.
    application.sendBroadcast(new Intent(BeNavIntentActions.RNC_READY));
    assertEquals(Arrays.asList(
        "{\"method\":\"setWantedAlerts\",\"params\":[\"rncreply:\\/\\/benav?notification=\","
            + "{\"mApplicationExitNotification\":true}],\"id\":7}",
        GET_VERSION), BenavRequests.take());

    application.sendBroadcast(new Intent(BeNavIntentActions.STARTUP_ERROR).putExtra("message", "no map"));
    // Clears whatever the error broadcast sent, so later tests start clean. Both a summary toast
    // and a detail toast with the action and message are expected.
    BenavRequests.take();
    assertTrue(ShadowToast.showedToast("Failed to launch BeNav"));
    assertTrue(ShadowToast.showedToast("action: " + BeNavIntentActions.STARTUP_ERROR + "\nmessage: no map\n"));
  }

  @Test
  public void theSessionEndsWithTheActivity() {
    // The activity is set up and destroyed at once, which must end the session.
    Robolectric.buildActivity(MainActivity.class).setup().destroy();
    BenavRequests.take();

    application.sendBroadcast(new Intent(BeNavIntentActions.RNC_READY));

    // After the session ends, RNC_READY sends nothing, and exactly one connection was unbound.
    assertEquals(Collections.emptyList(), BenavRequests.take());
    assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
  }

  @Test
  public void theConnectionsOtherRequests() {
    BeNavConnection connection = new BeNavConnection(application);
    // Drops anything the connection sent when it was created, so only the three calls below are
    // compared.
    BenavRequests.take();

    connection.requestLicenseInfo();
    connection.requestEtaUpdate();
    connection.requestCurrentDestinationForEta();

    // The requests arrive in call order, each with its own fixed id.
    assertEquals(Arrays.asList(
        "{\"method\":\"getLicenseInfo\",\"params\":[],\"id\":6}",
        "{\"method\":\"getETA\",\"params\":[],\"id\":2}",
        "{\"method\":\"getCurrentDestination\",\"params\":[],\"id\":8}"), BenavRequests.take());
  }
}
