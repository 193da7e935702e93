/*
 * Drives the app's Garmin navigation path under Robolectric with the brand set to Garmin. The Dart
 * side calls startNativeNavigation, and each test reads the outcome from the NavigationProvider
 * singleton and the fake navigation service. Every test starts from the service registered in
 * garminDevice and ends with the provider unbound, so the tests don't depend on the order they run
 * in. Permissions are granted inside each test, because leaving them out is itself one of the
 * cases.
 */
package com.obvato.concrete;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmin.android.fleet.api.AlreadyBoundException;
import com.garmin.android.fleet.api.IConnectionListener;
import com.garmin.android.fleet.api.NavigationProvider;
import com.garmin.android.fleet.api.NotConnectedException;
import com.garmin.android.fleet.api.PageIdentifier;
import com.garmin.android.fleet.api.SemicirclePoint;
import com.garmin.android.fleet.api.ServiceNotAvailableException;
import com.garmin.android.fleet.api.TruckProfile;
import com.garmin.android.fleet.api.VehicleDimension;
import com.garmin.android.fleet.api.Weight;
import com.garmin.android.fleet.provider.NavigationProviderImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GarminConnectionTest {
  private final Application application = RuntimeEnvironment.getApplication();
  private NavigationProviderImpl.NavigationService navigationApp;

  @Before
  public void garminDevice() {
    // The brand is set before any activity is built, so the app sees a Garmin device from its
    // first lifecycle call.
    ShadowBuild.setBrand("Garmin");
    TestDevice.benavService();
    // Kept so a test can read which page the navigation app was told to show.
    navigationApp = TestDevice.garminNavigationApp();
  }

  /** NavigationProvider is one instance for the process: each test leaves it unbound. */
  @After
  public void unbind() {
    NavigationProvider.getInstance().unbindService(application);
  }

  @Test
  public void startAsksThePermissionsAndNavigatesToTheChannelsPoint() throws Exception {
    TestDevice.grantGarminPermissions();
    // setup() runs create, start and resume, and the permission request is already recorded
    // afterwards; granting first lets the bind go ahead.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    assertArrayEquals(TestDevice.GARMIN_PERMISSIONS,
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);

    // The coordinates are degrees, and the app converts them, so the expected point below is built
    // with the same SemicirclePoint helper rather than as a literal.
    DartSide.call(activity, "plugins.obvato.com/navigation", "startNativeNavigation", DartSide.point(52.37, 4.89));

    NavigationProvider provider = NavigationProvider.getInstance();
    assertTrue(provider.isNavigating());
    assertEquals(new SemicirclePoint(SemicirclePoint.degreesToSemicircles(52.37),
        SemicirclePoint.degreesToSemicircles(4.89)), provider.getDestination().getLocation());

    // Destroying the activity must release the binding: the provider itself is the
    // ServiceConnection that shows up among the unbound ones.
    controller.destroy();
    assertTrue(shadowOf(application).getUnboundServiceConnections().contains(provider));
  }

  @Test
  public void aRequestBeforeTheBindIsConnectedWaitsForItOffTheMainThread() throws Exception {
    TestDevice.grantGarminPermissions();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    NavigationProvider provider = NavigationProvider.getInstance();
    // Unbinding right after setup puts the provider back to unbound, so the navigation request
    // arrives before any connection exists.
    provider.unbindService(application);

    DartSide.call(activity, "plugins.obvato.com/navigation", "startNativeNavigation", DartSide.point(52.37, 4.89));

    // Polls for up to 5 s in 20 ms steps, idling the main looper each time to deliver the
    // connection. Going by the test name, the waiting request runs off the main thread, so one
    // idle() may not be enough. The loop stops early once the provider is ready and navigating.
    for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      if (provider.isServiceReady() && provider.isNavigating()) {
        break;
      }
    }
    assertTrue(provider.isNavigating());
    assertEquals(SemicirclePoint.degreesToSemicircles(52.37), provider.getDestination().getLocation().getLatitude());
  }

  @Test
  public void withoutThePermissionsTheUserIsToldAndNothingIsBound() {
    // No grantGarminPermissions here, so the app lacks both GARMIN_PERMISSIONS entries.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    DartSide.call(activity, "plugins.obvato.com/navigation", "startNativeNavigation", DartSide.point(52.37, 4.89));
    // Idling runs the posted work, so the toast is shown before it is read.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Missing permission to access Garmin API", ShadowToast.getTextOfLatestToast());
    assertFalse(shadowOf(application).getBoundServiceConnections().contains(NavigationProvider.getInstance()));
  }

  @Test
  public void aTruckProfileNotYetAcceptedIsToldToTheUser() throws Exception {
    TestDevice.grantGarminPermissions();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    // Only the presence of a locked truck profile matters to this test; the dimension and weight
    // values are not checked anywhere.
    TruckProfile profile = new TruckProfile("Truck", new VehicleDimension.Meters(16),
        new VehicleDimension.Meters(2.5f), new VehicleDimension.Meters(4), new Weight.Kilograms(40000));
    NavigationProvider.getInstance().setAndLockTruckMode(profile);

    DartSide.call(activity, "plugins.obvato.com/navigation", "startNativeNavigation", DartSide.point(52.37, 4.89));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Set your vehicle profile first (view map)", ShadowToast.getTextOfLatestToast());
    assertFalse(NavigationProvider.getInstance().isNavigating());
  }

  @Test
  public void showsTheMapAndStopsNavigating() throws Exception {
    TestDevice.grantGarminPermissions();
    // Uses GarminConnection without an activity; the idle delivers the connection before the
    // calls, which need a bound provider.
    GarminConnection connection = new GarminConnection(application);
    connection.bindService();
    shadowOf(Looper.getMainLooper()).idle();

    connection.showNavigationMap();
    assertEquals(PageIdentifier.PAGE_NAV_MAP, navigationApp.getShownPage());
    connection.startNavigation(52.37, 4.89);
    assertTrue(connection.isNavigating());
    // Stopping clears the provider's destination as well as the navigating flag.
    connection.stopNavigation();
    assertFalse(connection.isNavigating());
    assertNull(NavigationProvider.getInstance().getDestination());
  }

  @Test
  public void bindingRules() throws Exception {
    NavigationProvider provider = NavigationProvider.getInstance();
    RecordingListener listener = new RecordingListener();
    provider.bindService(application, listener);
    try {
      // The second bind is refused at once, before the first connection has even been delivered by
      // idle().
      provider.bindService(application, new RecordingListener());
      fail("a second bind must be refused");
    } catch (AlreadyBoundException expected) {
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(provider.isNavigating());

    // The listener hears of the disconnect synchronously, since it is checked with no idle in
    // between; after that every provider call throws NotConnectedException.
    provider.unbindService(application);
    assertTrue(listener.disconnected);
    try {
      provider.isNavigating();
      fail("a call after unbindService must fail");
    } catch (NotConnectedException expected) {
    }

    // Robolectric's bindService returns false for an unbindable action, and the provider reports
    // that as ServiceNotAvailableException.
    shadowOf(application).declareActionUnbindable(NavigationProvider.class.getName());
    try {
      provider.bindService(application, new RecordingListener());
      fail("a bind the system refuses must fail");
    } catch (ServiceNotAvailableException expected) {
    }
  }

  /**
   * Records only the disconnect; connection delivery is checked through the provider after idling
   * the looper.
   */
  private static class RecordingListener implements IConnectionListener<NavigationProvider> {
    boolean disconnected;

    @Override
    public void onServiceConnected(NavigationProvider provider) {
    }

    @Override
    public void onServiceDisconnected(NavigationProvider provider) {
      disconnected = true;
    }
  }
}
