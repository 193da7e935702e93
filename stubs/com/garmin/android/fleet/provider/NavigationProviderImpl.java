// Stand-in for the Garmin device's navigation provider. On a Garmin device the device supplies
// com.garmin.android.fleet.provider.NavigationProviderImpl, which NavigationProvider.getInstance()
// loads by name. Here the project's own BaseProvider binding runs for real, and the Garmin
// navigation app's side is NavigationService: the binder that a bind to it returns, holding the
// app's small navigation state. The calls this program makes do that work; every other call
// throws UnsupportedOperationException.
package com.garmin.android.fleet.provider;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Size;

import com.garmin.android.fleet.api.Breadcrumb;
import com.garmin.android.fleet.api.InvalidProfileException;
import com.garmin.android.fleet.api.LocationMode;
import com.garmin.android.fleet.api.MapInfo;
import com.garmin.android.fleet.api.MapToolConfig;
import com.garmin.android.fleet.api.MapToolIdentifier;
import com.garmin.android.fleet.api.MapToolSetting;
import com.garmin.android.fleet.api.NavigationProvider;
import com.garmin.android.fleet.api.OdometerType;
import com.garmin.android.fleet.api.PageIdentifier;
import com.garmin.android.fleet.api.SemicirclePoint;
import com.garmin.android.fleet.api.SystemProperties;
import com.garmin.android.fleet.api.TripPoint;
import com.garmin.android.fleet.api.TruckProfile;
import com.garmin.android.fleet.api.TruckProfileNotAcceptedException;
import com.garmin.android.fleet.api.VehicleProfile;

import java.util.List;

/**
 * Navigation state lives in the bound NavigationService, not in the provider, so it lasts as long
 * as that NavigationService object and any provider connected to it sees it. The cast in
 * connectServiceInterface needs the binder from the bind to be that in-process class, not a remote
 * interface.
 */
public class NavigationProviderImpl extends NavigationProvider {

  /** The Garmin navigation app's service, as a bind to it returns it. */
  public static class NavigationService extends Binder {
    private SemicirclePoint destination;
    private boolean navigating;
    private PageIdentifier shownPage;
    private VehicleMode vehicleMode = VehicleMode.UNDEFINED;

    /** The page the navigation app shows, or null before any showPage. */
    public PageIdentifier getShownPage() {
      return shownPage;
    }
  }

  private NavigationService service;

  @Override
  protected String getBindServiceAction() {
    return NavigationProvider.class.getName();
  }

  @Override
  protected String getServicePackageName() {
    return PACKAGE_NAVIGATION_APPLICATION;
  }

  @Override
  protected void connectServiceInterface(IBinder binder) {
    service = (NavigationService) binder;
  }

  @Override
  protected void disconnectServiceInterface() {
    service = null;
  }

  @Override
  protected boolean checkServiceReady() {
    // A Binder in the same process reports itself alive, so readiness here depends only on
    // connectServiceInterface having run with no disconnectServiceInterface since.
    return service != null && service.isBinderAlive();
  }

  @Override
  public void startNavigation(SemicirclePoint destination, boolean replaceRoute)
      throws RemoteException, TruckProfileNotAcceptedException {
    checkWaitService();
    // A start fails only while the truck mode waits for acceptance; otherwise the new destination
    // overwrites any earlier one.
    if (service.vehicleMode == VehicleMode.TRUCK_NOT_ACCEPTED) {
      throw new TruckProfileNotAcceptedException();
    }
    service.destination = destination;
    service.navigating = true;
  }

  @Override
  public void cancelNavigation() throws RemoteException {
    checkWaitService();
    service.destination = null;
    service.navigating = false;
  }

  @Override
  public boolean isNavigating() throws RemoteException {
    checkWaitService();
    return service.navigating;
  }

  @Override
  public RoutePoint getDestination() throws RemoteException {
    checkWaitService();
    // The destination is read once into a final local, so the returned point keeps this
    // destination even if a later start or cancel changes the service's.
    final SemicirclePoint destination = service.destination;
    if (destination == null) {
      return null;
    }
    // Only the location is answered here; ETA and distance throw UnsupportedOperationException.
    return new RoutePoint() {
      @Override public long getETAMillis() { throw new UnsupportedOperationException(); }
      @Override public long getDistanceMeters() { throw new UnsupportedOperationException(); }
      @Override public SemicirclePoint getLocation() { return destination; }
    };
  }

  @Override
  public boolean showPage(PageIdentifier page) throws RemoteException {
    checkWaitService();
    // Every page is accepted and reported as shown, and getShownPage then returns it, which is
    // null if a null page was passed.
    service.shownPage = page;
    return true;
  }

  /** The profile must pass its own validation; the user then has to accept it on the device. */
  @Override
  public void setAndLockTruckMode(TruckProfile profile) throws InvalidProfileException, RemoteException {
    checkWaitService();
    // If validate() throws, the mode is left unchanged. No method here sets vehicleMode to any
    // other value afterwards, so from then on the two-argument startNavigation always throws
    // TruckProfileNotAcceptedException.
    profile.validate();
    service.vehicleMode = VehicleMode.TRUCK_NOT_ACCEPTED;
  }

  @Override public void startNavigation(SemicirclePoint arg0) { throw new UnsupportedOperationException(); }
  @Override public void startNavigation(SemicirclePoint arg0, int arg1, AddViaType arg2) { throw new UnsupportedOperationException(); }
  @Override public void startTrip(List<TripPoint> arg0, int arg1) { throw new UnsupportedOperationException(); }
  @Override public void showLocation(SemicirclePoint arg0) { throw new UnsupportedOperationException(); }
  @Override public RoutePoint getNextVia() { throw new UnsupportedOperationException(); }
  @Override public boolean isMoving() { throw new UnsupportedOperationException(); }
  @Override public TruckProfile getActiveTruckProfile() { throw new UnsupportedOperationException(); }
  @Override public VehicleProfile getActiveVehicleProfile() { throw new UnsupportedOperationException(); }
  @Override public SemicirclePoint getCurrentLocation() { throw new UnsupportedOperationException(); }
  @Override public SemicirclePoint getCurrentLocation(LocationMode arg0) { throw new UnsupportedOperationException(); }
  @Override public Breadcrumb getCurrentBreadcrumb() { throw new UnsupportedOperationException(); }
  @Override public Breadcrumb getCurrentBreadcrumb(LocationMode arg0) { throw new UnsupportedOperationException(); }
  @Override public long getGPSTimeMillis() { throw new UnsupportedOperationException(); }
  @Override public long getArrivalTimeMillis() { throw new UnsupportedOperationException(); }
  @Override public long getViaTimeMillis() { throw new UnsupportedOperationException(); }
  @Override public SemicirclePoint getArrivalLocation() { throw new UnsupportedOperationException(); }
  @Override public SemicirclePoint getViaLocation() { throw new UnsupportedOperationException(); }
  @Override public MapToolIdentifier getVisibleMapTool() { throw new UnsupportedOperationException(); }
  @Override public int getVisibleMapToolInt() { throw new UnsupportedOperationException(); }
  @Override public void hideMapTool(MapToolIdentifier arg0) { throw new UnsupportedOperationException(); }
  @Override public void hideMapTool(int arg0) { throw new UnsupportedOperationException(); }
  @Override public boolean showMapTool(MapToolIdentifier arg0) { throw new UnsupportedOperationException(); }
  @Override public boolean showMapTool(int arg0) { throw new UnsupportedOperationException(); }
  @Override public List<MapToolConfig> getMapToolConfigurations() { throw new UnsupportedOperationException(); }
  @Override public int getMapToolId(String arg0) { throw new UnsupportedOperationException(); }
  @Override public String getMapToolWidget() { throw new UnsupportedOperationException(); }
  @Override public String getMapToolWidget(int arg0) { throw new UnsupportedOperationException(); }
  @Override public int getMapToolWidgetOptions() { throw new UnsupportedOperationException(); }
  @Override public int getMapToolWidgetOptions(int arg0) { throw new UnsupportedOperationException(); }
  @Override public void setMapToolWidget(String arg0, int arg1) { throw new UnsupportedOperationException(); }
  @Override public int setMapToolWidget(String arg0, int arg1, MapToolSetting arg2) { throw new UnsupportedOperationException(); }
  @Override public boolean clearMapToolWidget(int arg0) { throw new UnsupportedOperationException(); }
  @Override public void clearMapToolWidget() { throw new UnsupportedOperationException(); }
  @Override public void clearAllMapToolWidgets() { throw new UnsupportedOperationException(); }
  @Override public VehicleMode getVehicleMode() { throw new UnsupportedOperationException(); }
  @Override public boolean isVehicleModeLocked() { throw new UnsupportedOperationException(); }
  @Override public void unlockVehicleMode() { throw new UnsupportedOperationException(); }
  @Override public void setAndLockTruckMode(TruckProfile arg0, double arg1) { throw new UnsupportedOperationException(); }
  @Override public void setAndLockVehicleMode(VehicleProfile arg0) { throw new UnsupportedOperationException(); }
  @Override public void setAndLockVehicleMode(VehicleProfile arg0, double arg1) { throw new UnsupportedOperationException(); }
  @Override public void setShowMapWhenMovingEnabled(boolean arg0) { throw new UnsupportedOperationException(); }
  @Override public boolean isShowMapWhenMovingEnabled() { throw new UnsupportedOperationException(); }
  @Override public void setSafeModeEnabled(boolean arg0) { throw new UnsupportedOperationException(); }
  @Override public boolean isSafeModeEnabled() { throw new UnsupportedOperationException(); }
  @Override public void setNotifySpeedLimitChangeEnabled(boolean arg0) { throw new UnsupportedOperationException(); }
  @Override public boolean isNotifySpeedLimitChangeEnabled() { throw new UnsupportedOperationException(); }
  @Override public float getSpeedLimit() { throw new UnsupportedOperationException(); }
  @Override public double getOdometer(OdometerType arg0) { throw new UnsupportedOperationException(); }
  @Override public void setOdometer(OdometerType arg0, double arg1) { throw new UnsupportedOperationException(); }
  @Override public boolean isGpsSimulatorEnabled() { throw new UnsupportedOperationException(); }
  @Override public void setGpsSimulatorEnabled(boolean arg0) { throw new UnsupportedOperationException(); }
  @Override public void clearData(int arg0) { throw new UnsupportedOperationException(); }
  @Override public List<MapInfo> getInstalledMaps() { throw new UnsupportedOperationException(); }
  @Override public void clearRecentDestinations() { throw new UnsupportedOperationException(); }
  @Override public void setTollRoadDecisionMode(DecisionMode arg0) { throw new UnsupportedOperationException(); }
  @Override public DecisionMode getTollRoadDecisionMode() { throw new UnsupportedOperationException(); }
  @Override public void setEnvironmentalZoneDecisionMode(DecisionMode arg0) { throw new UnsupportedOperationException(); }
  @Override public DecisionMode getEnvironmentalZoneDecisionMode() { throw new UnsupportedOperationException(); }
  @Override public long getArrivalDistanceMeters() { throw new UnsupportedOperationException(); }
  @Override public long getViaDistanceMeters() { throw new UnsupportedOperationException(); }
  @Override public SystemProperties getSystemProperties() { throw new UnsupportedOperationException(); }
  @Override public String getSystemProperty(String arg0) { throw new UnsupportedOperationException(); }
  @Override public void setCustomButton(CustomButton arg0, Bitmap arg1, Bitmap arg2, Bitmap arg3, ComponentName arg4) { throw new UnsupportedOperationException(); }
  @Override public void setCustomButton(CustomButton arg0, Bitmap arg1, Bitmap arg2, Bitmap arg3, String arg4) { throw new UnsupportedOperationException(); }
  @Override public void setCustomButton(CustomButton arg0, PredefinedIcon arg1, ButtonSeverity arg2, ComponentName arg3) { throw new UnsupportedOperationException(); }
  @Override public void setCustomButton(CustomButton arg0, PredefinedIcon arg1, ButtonSeverity arg2, String arg3) { throw new UnsupportedOperationException(); }
  @Override public Size getCustomButtonBitmapSize(CustomButton arg0) { throw new UnsupportedOperationException(); }
  @Override public void setCustomButtonVisible(CustomButton arg0, boolean arg1) { throw new UnsupportedOperationException(); }
  @Override public boolean isCustomButtonVisible(CustomButton arg0) { throw new UnsupportedOperationException(); }
  @Override public void setRouteCalculationMode(RouteCalculationMode arg0) { throw new UnsupportedOperationException(); }
  @Override public RouteCalculationMode getRouteCalculationMode() { throw new UnsupportedOperationException(); }
  @Override public void setRouteAvoidanceEnabled(RouteAvoidance arg0, boolean arg1) { throw new UnsupportedOperationException(); }
  @Override public boolean isRouteAvoidanceEnabled(RouteAvoidance arg0) { throw new UnsupportedOperationException(); }
  @Override public void setMapToolMenuItemEnabled(int arg0, boolean arg1) { throw new UnsupportedOperationException(); }
}
