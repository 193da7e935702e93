package com.garmin.android.fleet.api;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Size;

import java.util.List;

/**
 * Provides functionality for routing and navigating based on Garmin's on-board
 * navigation application. This API can be used to invoke trip calculations
 * and navigation, get current trip information, and navigate directly to pages
 * of the Garmin navigation application.
 */
public abstract class NavigationProvider extends BaseProvider<NavigationProvider> {

	/**
	 * the package name of the on-board navigation application that subscribes to this API
	 */
	public static final String PACKAGE_NAVIGATION_APPLICATION = "com.garmin.pnd.hydra";

	/**
	 * permission string to access the this API
	 */
	public static final String PERMISSION_NAVIGATION_PROVIDER = "com.garmin.android.fleet.permission.NAVIGATION_PROVIDER";

	/**
	 * intent action that indicates the Garmin fleet services have started up
	 */
	public static final String ACTION_STARTUP_COMPLETED = "com.garmin.android.fleet.intent.action.STARTUP_COMPLETED";

	/**
	 * intent action that indicates trip calculation has failed     
	 */
	public static final String ACTION_TRIP_CALCULATION_FAILED = "com.garmin.android.fleet.intent.action.TRIP_CALCULATION_FAILED";

	/**
	 * intent action that indicates the navigation application has stopped showing the Map Page as the top page of the application
	 */
	public static final String ACTION_MAP_TOOL_HIDDEN = "com.garmin.android.fleet.intent.action.MAP_TOOL_HIDDEN";

	/**
	 * intent action that indicates shows the navigation application has stated showing the Map Page as the top page of the application
	 */     
	public static final String ACTION_MAP_TOOL_SHOWN = "com.garmin.android.fleet.intent.action.MAP_TOOL_SHOWN";

	/**
	 * intent action that indicates the user has started a new Navigation Trip
	 */     
	public static final String ACTION_NAVIGATION_STARTED = "com.garmin.android.fleet.intent.action.NAVIGATION_STARTED";

	/**
	 * intent action that indicates the user has canceled his current Navigation Trip
	 */     
	public static final String ACTION_NAVIGATION_CANCELED = "com.garmin.android.fleet.intent.action.NAVIGATION_CANCELED";

	/**
	 * intent action that indicates the user has not exited Navigation mode while arrived at his destination point
	 */     
	public static final String ACTION_NAVIGATION_COMPLETE = "com.garmin.android.fleet.intent.action.NAVIGATION_COMPLETE";

	/**
	 * intent action that indicates the user has veared from the current navigation route
	 */     
	public static final String ACTION_NAVIGATION_OFF_ROUTE = "com.garmin.android.fleet.intent.action.NAVIGATION_OFF_ROUTE";

	/**
	 * intent action that indicates the speed limit changed while navigating
	 */

	public static final String ACTION_SPEED_LIMIT_CHANGED = "com.garmin.android.fleet.intent.action.SPEED_LIMIT_CHANGED";

	/**
	 * intent action that indicates the user has accepted the current vehicle profile
	 */
	public static final String ACTION_PROFILE_ACCEPTED = "com.garmin.android.fleet.intent.action.PROFILE_ACCEPTED";

	/**
	 * intent action that indicates the user has changed the current vehicle profile
	 */
	public static final String ACTION_PROFILE_DECLINED = "com.garmin.android.fleet.intent.action.PROFILE_DECLINED";

	/**
	 * intent action that indicates that the user has pressed one of the two custom buttons
	 */
	public static final String ACTION_BUTTON_CLICKED = "com.garmin.android.fleet.intent.action.BUTTON_CLICKED";

	/**
	 * extra string indicating the status of the trip calculation request
	 * for the {@link #ACTION_TRIP_CALCULATION_FAILED} intent
	 * 
	 * @see RouteCalculationResult
	 */
	public static final String EXTRA_TRIP_CALC_STATUS = "com.garmin.android.fleet.intent.extra.CALC_STATUS";

	/**
	 * extra indicating the map tool ID for the {@link #ACTION_MAP_TOOL_HIDDEN}
	 * and {@link #ACTION_MAP_TOOL_SHOWN} intents
	 */
	public static final String EXTRA_MAP_TOOL_ID = "com.garmin.android.fleet.intent.extra.MAP_TOOL_ID";
	
	
	/**
	 * extra Integer indicating the map tool ID for the {@link #ACTION_MAP_TOOL_HIDDEN}
	 * and {@link #ACTION_MAP_TOOL_SHOWN} intents
	 */
	public static final String EXTRA_MAP_TOOL_ID_INT = "com.garmin.android.fleet.intent.extra.MAP_TOOL_ID_INT";	
	
	/**
	 * extra indicating the top map tool ID for the {@link #ACTION_MAP_TOOL_HIDDEN}
	 * and {@link #ACTION_MAP_TOOL_SHOWN} intents
	 */
	public static final String EXTRA_TOP_MAP_TOOL_ID = "com.garmin.android.fleet.intent.extra.TOP_MAP_TOOL_ID";

	/**
	 * extra Integer indicating the top map tool ID for the {@link #ACTION_MAP_TOOL_HIDDEN}
	 * and {@link #ACTION_MAP_TOOL_SHOWN} intents
	 */
	public static final String EXTRA_TOP_MAP_TOOL_ID_INT = "com.garmin.android.fleet.intent.extra.TOP_MAP_TOOL_ID_INT";	

	/**
	 * extra String indicating which custom button was clicked for the {@link #ACTION_BUTTON_CLICKED} intent
	 *
	 * @deprecated replaced by {@link #EXTRA_CUSTOM_BUTTON_INDEX}
     */
	@Deprecated
	public static final String EXTRA_CUSTOM_BUTTON = "com.garmin.android.fleet.intent.extra.CUSTOM_BUTTON";

    /**
     * extra Integer indicating which custom button was clicked for the {@link #ACTION_BUTTON_CLICKED} intent
     */
    public static final String EXTRA_CUSTOM_BUTTON_INDEX = "com.garmin.android.fleet.intent.extra.CUSTOM_BUTTON_INDEX";

	/**
	 * extra Double indicating the latest speed limit as meters per second for the {@link #ACTION_SPEED_LIMIT_CHANGED} intent
	 */
	public static final String EXTRA_SPEED_LIMIT_MPS = "com.garmin.android.fleet.intent.extra.SPEED_LIMIT_MPS";

	/**
	 * extra Boolean indicating whether the trip is currently active for the {@link #ACTION_MAP_TOOL_HIDDEN}
	 * and {@link #ACTION_MAP_TOOL_SHOWN} intents
	 */
	public static final String EXTRA_TRIP_ACTIVE = "com.garmin.android.fleet.intent.extra.TRIP_ACTIVE";


	/**
	 * rate limits for the groups of API calls
	 */
	public static final int SYSTEM_RATE_LIMIT = 1000;
	/**
	 * The rate limits are plain numbers with no unit given here; they share whatever unit
	 * SYSTEM_RATE_LIMIT uses, so they can be compared with each other, e.g. map tool calls at
	 * 10000 are allowed ten times less often than system calls at 1000.
	 */
	public static final int USER_INTERFACE_RATE_LIMIT = 1000;
	/**
	 * Routing and GPS toggle calls share the same value, 500, half of the system and user
	 * interface limits.
	 */
	public static final int ROUTING_RATE_LIMIT = 500;
	public static final int GPS_TOGGLE_RATE_LIMIT = 500;
	public static final int MAP_TOOL_RATE_LIMIT = 10000;
	/**
	 * Showing and hiding map tools has its own limit, 2500, separate from the general map tool
	 * limit of 10000.
	 */
	public static final int MAP_TOOL_SHOW_HIDE_RATE_LIMIT = 2500;
        
	/**
	 * The minimum odometer value.
	 */
	public static final double ODOMETER_MIN_VALUE = 0.0;
	
	/**
	 * The maximum odometer value.
	 */
	public static final double ODOMETER_MAX_VALUE = 3218688 * 1000.00;

	//system properties
	public static final String PROPERTY_FMI_VERSION = "garmin.fmi.version";
	/**
	 * These keys are the names passed to getSystemProperty(String); changing a string here changes
	 * which property is requested.
	 */
	public static final String PROPERTY_UNIT_ID = "garmin.unit.id";
	public static final String PROPERTY_VIDEOIN_SUPPORT = "garmin.videoin.support";
	public static final String PROPERTY_TRUCK_SUPPORT = "garmin.truck.support";
	public static final String PROPERTY_TRUCK_TYPE = "garmin.truck.type";
	public static final String PROPERTY_TRUCK_HAZMAT_MULTIPLE = "garmin.truck.hazmat.multiple";
	public static final String PROPERTY_TRUCK_TRAILERS_B_DOUBLE = "garmin.truck.trailers.b_double";
	public static final String PROPERTY_TRUCK_EU_ATTRIBUTES = "garmin.truck_profile_attrs.eu";
	public static final String PROPERTY_TRUCK_NA_ATTRIBUTES = "garmin.truck_profile_attrs.na";

	/**
	 * Holds the instance set by getInstance(); it is written and read only inside that
	 * synchronized method.
	 */
	private static NavigationProvider provider = null;
	/**
	 * Log tag for this package; it is not used by any code in this class.
	 */
	private static final String TAG = "fleet.api.nav";

	/**
	 * Lazily creates the single shared instance by reflection; synchronized so concurrent first
	 * callers cannot create two instances.
	 */
	public static synchronized NavigationProvider getInstance () {

		// A failed attempt leaves the field null, so every later call retries the lookup rather
		// than caching the failure.
		if (provider == null) {
			try {
				// The implementation is located by name at run time, so this class compiles
				// without it; the cast is inside the try, so an object of the wrong type also ends
				// in the catch below.
				provider = (NavigationProvider) Class.forName("com.garmin.android.fleet.provider.NavigationProviderImpl").newInstance();
			}
			catch (Exception e) {
				// Any exception from lookup, construction or the cast is turned into this Error,
				// and the original exception is not attached as the cause.
				throw new NoClassDefFoundError ("Missing Navigation Provider Implementation");
			}
		}
		// After the first success the same object is returned on every call.
		return provider;
	}

	/**
	 * Starts the underlying navigation application and navigates to the given location,
	 * replacing any current route.
	 * <p>
	 * <b>Note:</b> The {@link PageIdentifier#PAGE_NAV_MAP} must be in the history of the underlying
	 * navigation application in order to start routing.
	 * </p>
	 * 
	 * @param destination The geographical location which to navigate
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call is being made too quickly.
	 */
	public abstract void startNavigation(SemicirclePoint destination)
			throws RemoteException, APICallException;

	/**
	 * Starts the underlying navigation application and navigates to the given location.
	 * <p>
	 * <b>Note:</b> The {@link PageIdentifier#PAGE_NAV_MAP} must be in the history of the underlying
	 * navigation application in order to start routing. Also, the underlying navigation
	 * application must have an active route in order to add a "via" point to it.
	 * </p>
	 * 
	 * @param destination The geographical location which to navigate
	 * @param addInfrontOf The "via" to which to navigate ahead of the current destination of the
	 * 			current route (if any). Values less than 0 will be treated as adding to the end
	 * 			of the current route.
	 * @param mechanism Specifies how to add the new destination.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call is being made too quickly.
	 */
	public abstract void startNavigation(SemicirclePoint destination, int addInfrontOf, AddViaType mechanism)
			throws RemoteException, APICallException;

	/**
	 * Starts the underlying navigation application and navigates to the given location.
	 * <p>
	 * <b>Note:</b> The {@link PageIdentifier#PAGE_NAV_MAP} must be in the history of the underlying
	 * navigation application in order to start routing.
	 * </p>
	 * @param destination The geographical location which to navigate
	 * @param replaceRoute If true, starts a new route. If false, adds as a "via" point ahead of the current destination.
	 *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call is being made too quickly.
	 */
	public abstract void startNavigation(SemicirclePoint destination, boolean replaceRoute)
			throws RemoteException, APICallException;
	/**
	 * Starts the underlying navigation application, calculates the trip given by the specified list of points, 
	 * and then starts navigation.
	 * <p>
	 * Note: The {@link PageIdentifier#PAGE_NAV_MAP} must be in the history of the underlying
	 * navigation application in order to start routing.
	 * </p>
	 * 
	 * @param points The list of geographic trip points that define the trip to route and navigate.
	 * @param options Specifies the method by which to handle multiple trip point navigation. 
	 * <ul>
	 * <li>0 (options not specified) or 1:  Navigate immediately to the first trip point and use 
	 * subsequent trip points as waypoints. The {@link #cancelNavigation()} method ends navigation
	 * to all remaining trip point destinations.</li>
	 * <li>2:  Navigate to all trip points and end navigation at the last trip point. The
	 * {@link #cancelNavigation()} method will only end the navigation to the current trip point
	 * destination.</li>
	 * </ul>
	 *   
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call is being made too quickly.
	 * 
	 * @see #ACTION_TRIP_CALCULATION_FAILED
	 */
	public abstract void startTrip(List<TripPoint> points, int options) throws RemoteException, APICallException;
	
	/**
	 * Cancels the current navigation trip. If no trip is active, this method has no effect.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void cancelNavigation()
			throws RemoteException;

	/**
	 * Displays the current position on the underlying navigation application.
	 * @param location The geographic location to display;
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call is being made too quickly.
	 */
	public abstract void showLocation(SemicirclePoint location)
			throws RemoteException, APICallException;

	/**
	 * Returns the final destination of the current trip, or null if no trip is active.
	 * @return Final destination of the current trip.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract RoutePoint getDestination()
			throws RemoteException;

	/**
	 * Returns the next via in the current trip, or null if no trip is active.
	 * @return Next via in the current trip.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract RoutePoint getNextVia()
			throws RemoteException;

	/**
	 * Returns whether or not the navigation application is currently navigating.
	 * @return true if navigating, false if not.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract boolean isNavigating()
			throws RemoteException;

	/**
	 * Returns whether or not the vehicle is currently moving.
	 * @return true if moving, false if not.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract boolean isMoving()
			throws RemoteException;
	
    /**
     * Returns a {@link TruckProfile} object representing the Garmin navigator's active Truck Profile
     * @return A {@link TruckProfile} object with attribute data representing the current truck profile
     * settings in the underlying Garmin navigation application
     * @throws UnsupportedOperationException if the Garmin navigator is not a truck navigator.
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * 
     * @deprecated Use {@link #getActiveVehicleProfile()} instead.
     */
    @Deprecated
    public abstract TruckProfile getActiveTruckProfile() throws UnsupportedOperationException, RemoteException;
    
    /**
     * Returns a {@link VehicleProfile} object representing the Garmin navigator's active vehicle profile
     * @return A {@link VehicleProfile} object with attribute data representing the current vehicle profile
     * settings in the underlying Garmin navigation application
     * @throws UnsupportedOperationException if the Garmin navigator is not a truck navigator.
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     */
    public abstract VehicleProfile getActiveVehicleProfile() throws UnsupportedOperationException, RemoteException;
    
	/**
	 * Returns the current geographic position of the vehicle.
	 * @return Current geographic position of the vehicle.
	 * @throws NoGpsFixException Thrown if the GPS has no fix or the fix is invalid (i.e., data was not accepted)
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 *
	 */
	public abstract SemicirclePoint getCurrentLocation()
			throws NoGpsFixException, RemoteException;
	
	/**
	 * Returns the current geographic position of the vehicle using the specified {@link LocationMode}. 
	 * @param locationMode The requested location mode, specifying whether or not to force a real or simulated fix. 
	 * 
	 * @return Current geographic position of the vehicle.
	 * @throws NoGpsFixException Thrown if the GPS has no fix or the fix is invalid (i.e., data was not accepted)
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 *
	 */
	public abstract SemicirclePoint getCurrentLocation(LocationMode locationMode)
            throws NoGpsFixException, RemoteException;	

	/**
	 * Returns the current Garmin triplog {@link Breadcrumb} representing the vehicle's current position, speed and heading.
	 * @return The current Triplog breadcrumb 
	 * @throws NoGpsFixException  Thrown if the GPS has no fix or the fix is invalid (i.e., data was not accepted)
	 * @throws RemoteException  Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract Breadcrumb getCurrentBreadcrumb() throws NoGpsFixException, RemoteException;
	
	/**
	 * Returns the current Garmin triplog {@link Breadcrumb} representing the vehicle's current position, speed and heading.
	 * @param locationMode  The requested location mode, specifying whether or not to force a real or simulated fix.
	 * @return The current Triplog breadcrumb 
	 * @throws NoGpsFixException  Thrown if the GPS has no fix or the fix is invalid (i.e., data was not accepted)
	 * @throws RemoteException  Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract Breadcrumb getCurrentBreadcrumb(LocationMode locationMode) throws NoGpsFixException, RemoteException;
	
	/**
	 * Returns the current position's time obtained from the GPS, measured in milliseconds since January 1, 1970.
     *
	 * @return Current position's GPS time.
	 * @throws NoGpsFixException No active GPS signal.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract long getGPSTimeMillis()
			throws NoGpsFixException, RemoteException;

	/**
	 * Returns the current Estimated Time of Arrival (ETA) at the final destination.
	 * @return Time, measured in milliseconds since January 1, 1970.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract long getArrivalTimeMillis()
			throws RemoteException;

	/**
	 * Returns the current Estimated Time of Arrival (ETA) at the next via.
	 * @return Time, measured in milliseconds since January 1, 1970.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract long getViaTimeMillis()
			throws RemoteException;

	/**
	 * Returns the location of the final destination.
	 * @return Location of the final destination, or null if no trip has been initiated (i.e., not navigating).
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract SemicirclePoint getArrivalLocation()
			throws RemoteException;

	/**
	 * Returns the location of the next via.
	 * @return Location of the next via, or null if no trip has been initiated (i.e., not navigating).
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract SemicirclePoint getViaLocation()
			throws RemoteException;

	/**
	 * Returns PAGE_NAV_MAP if a map tool is visible; returns UNDEFINED otherwise.
	 * <p>If this method returns anything other than UNDEFINED, then
	 * {@link #showMapTool(MapToolIdentifier)} and {@link #hideMapTool(MapToolIdentifier)} 
	 * will be exposed to the developer.</p>
	 * @return Currently visible map tool.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     *
	 * @deprecated Use {@link #getVisibleMapToolInt} instead.
	 */
	@Deprecated
	public abstract MapToolIdentifier getVisibleMapTool()
			throws RemoteException;
	
	
	/**
	 * Returns The ID of the map tool currently on top of the map stack.
	 *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract int getVisibleMapToolInt() throws RemoteException;

	/**
	 * Hides a map tool if that tool's menu item is visible on the map menu. 
	 * @param mapTool Map tool to hide.
     *
	 * @throws UnsupportedOperationException if the map tool can not be hidden.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void hideMapTool(MapToolIdentifier mapTool)
            throws RemoteException, UnsupportedOperationException;


    /**
     * Hides a map tool if that tool is on the map stack
     * @param mapToolID Map tool to hide.
     *
     * @throws UnsupportedOperationException if the map tool can not be hidden.
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * @throws APICallException if the requested MapTool can not be hidden due to rate limiting.
     */
    public abstract void hideMapTool(int mapToolID) throws RemoteException, UnsupportedOperationException, APICallException;
	
	
	/**
	 * Shows the specified map tool on the MapToolStack.
     *
	 * @param mapTool Map tool to show.
	 * @throws UnsupportedOperationException The specific map tool is currently not visible. 
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException if the requested MapTool can not be shown due to rate limiting.
	 */
	public abstract boolean showMapTool(MapToolIdentifier mapTool)
			throws RemoteException, UnsupportedOperationException, APICallException;

	/**
	 * Shows the specific user-defined MapTool on the MapToolStack by the Map Tool ID if allowed.
     *
	 * @param mapToolID ID of the Map Tool to show.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws UnsupportedOperationException The specific map tool can not be shown. 
     * @throws APICallException if the requested MapTool can not be shown due to rate limiting.
	 */
	public abstract boolean showMapTool(int mapToolID)
            throws RemoteException, UnsupportedOperationException, APICallException;

    /**
     * Returns List of {@link MapToolConfig} objects that describe the map
     * tool menu items installed on the device
     * @return A {@link List} of {@link MapToolConfig} instances storing the configuration info for each map tool
     * menu item installed on the device
     */
    public abstract List<MapToolConfig> getMapToolConfigurations() throws RemoteException;

	/**
	 * Returns a unique integer identifier for the given Map Tool Menu item
     *
	 * @param name Label required for the android:title attribute of the Map Tool Menu item
     *
	 * @return A unique map tool ID number for the given Map Tool name, or -1
	 * if no matching map tool exists.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract int getMapToolId(String name) throws RemoteException;

	/** Returns the text data of the widget currently set on the top Map Tool.
	 * @return Text data of the widget.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract String getMapToolWidget()
			throws RemoteException;
	
	/**
	 * @param widgetIndex Index of the tool widget field for which to retrieve text data
	 * @return String representation of the text data for the specified widget field 
	 * of the widget currently set on the top Map Tool
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract String getMapToolWidget(int widgetIndex)
			throws RemoteException;

	
	/**
	 * The no-argument form is kept for older callers; the per-index form below returns the packed
	 * theme values for one widget.
	 */
	@Deprecated
	public abstract int getMapToolWidgetOptions()
			throws RemoteException;
	
	/**
	 * @return Integer returning an unsigned integer of ThemeIDs separated into 4 8-bit sections for themability. <br/>
	 * Example: 0000 0000 0000 0000 0000 1001 1010 0000, 1010 is the ThemeID in the high area, 1001 is the ThemeID in the low area.
	 * For each section, 1111 indicates that the item should not be themed, otherwise the value should be set to an integer ID. 0 will set no Icon, regardless of the Icon Field in the Widget.<br/>
	 * Section 1 - Action Widget Field, used indicate whether the top holds an ActionWidget, and its ThemeID.<br/>
	 * Section 2 - Primary Widget Field, used for the only field the Widget has (if it only has one) or the Primary Field.<br/>
	 * Section 3 - Secondary Widget Field, used for the Secondary Field, if the Widget has one.<br/> 
	 * Section 4 - Tertiary Widget Field, used for the Tertiary Field, if the Widget has one.<br/>
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract int getMapToolWidgetOptions(int widgetIndex)
            throws RemoteException;
	
	
	/**
	 * Override the default Map Tool Actionbar Widget with one more to less suitable to the consumers needs.
	 * <p>You may override widget fields using this call, however improper uses may result in exceptions being thrown.</p> 
	 * @param widgetField One of the widget types specified above. Call with a -1 to reset to the original widget given the map tool state
	 * @throws UnsupportedOperationException  if the provided string does not match a known widget type or if the string's corresponding widget fields do not match the MapToolStatus' fields. 
	 * @throws IllegalArgumentException if the specified widget field is not currently displayed on the action bar (or has autohidden itself).
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     *
	 * @deprecated use {@link #setMapToolWidget(String, int, MapToolSetting)} instead
	 */
    @Deprecated
	public abstract void setMapToolWidget(String widgetField, int widgetIndex)
            throws UnsupportedOperationException, IllegalArgumentException, RemoteException;

    /**
     * Sets the widget of a Map Tool using the given {@link MapToolSetting}.
     *
     * @param widgetField The widget type to set
     * @param widgetIndex Index of the widget field to set
     * @param setting Settings to apply to the widget
     * @return The resulting widget identifier
     *
     * @throws UnsupportedOperationException if the provided string does not match a known widget type
     * @throws IllegalArgumentException if the specified widget field can not be set
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * @throws APICallException Thrown if the API call is being made too quickly.
     */
    public abstract int setMapToolWidget(String widgetField, int widgetIndex, MapToolSetting setting)
            throws UnsupportedOperationException, IllegalArgumentException, RemoteException, APICallException;

    /**
     * Clears the widget of the specified map tool
     *
     * @param mapToolID ID int of the Map Tool
     * @return True if the widget has been succesfully cleared or False if it has not.
     *
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * @throws UnsupportedOperationException if the widget can not be cleared.
     * @throws APICallException if the widget can not be cleared due to rate limiting.
     *
     * @see #getMapToolId(String)
     */
    public abstract boolean clearMapToolWidget(int mapToolID) throws RemoteException, UnsupportedOperationException, APICallException;

    /**
	 * To be called when a new user-defined map tool is show in MapToolStack in order  
	 * to force removal of the contextual widget at the bottom of the map display.
	 * @deprecated Use {@link #clearAllMapToolWidgets} instead.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract void clearMapToolWidget()
			throws RemoteException;

	
	/**
	 * To be called when a new user-defined map tool is show in MapToolStack in order  
	 * to force removal of the contextual widgets at the bottom of the map display.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void clearAllMapToolWidgets()
			throws RemoteException;
	
	/**
	 * Displays a page on the underlying navigation application.
	 * @param page Page to show.
     *
	 * @return	True if the page is visible and other calls to GNavigator will likely succeed.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call is being made too quickly or if the requested page can not be displayed.
	 */
	public abstract boolean showPage(PageIdentifier page)
			throws RemoteException, APICallException;

	/**
	 * Returns to the application the Garmin navigator's current vehicle mode
     *
	 * @return The current vehicle mode type
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract VehicleMode getVehicleMode()
			throws RemoteException;

	/** Returns whether the navigator's vehicle mode is locked
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract boolean isVehicleModeLocked()
			throws RemoteException;

	/**
	 * Resets the navigator's routing algorithm to optimize route calculations for
	 * automobiles.
     *
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void unlockVehicleMode()
			throws RemoteException;

	/**
	 * Sets the navigator's routing algorithm to optimize route calculations 
	 * based on the specified {@link TruckProfile} settings, and locks on this setting.
     *
	 * @param profile Specifies which truck type the navigator will use to optimize routes
     *
	 * @throws UnsupportedOperationException if the navigator does not support truck routing
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws InvalidProfileException if the Truck Profile settings do not match the truck settings in the navigator
	 * 
	 * @deprecated use {@link #setAndLockVehicleMode(VehicleProfile)} instead
	 */
    @Deprecated
	public abstract void setAndLockTruckMode(TruckProfile profile) throws UnsupportedOperationException, InvalidProfileException, RemoteException;

    /**
     * Sets the navigator's routing algorithm to optimize route calculations 
     * based on the specified {@link TruckProfile} settings, and locks on this setting.
     *
     * @param profile Specifies which truck type the navigator will use to optimize routes
     * @param modality Value representing the current mode of transportation (required if the navigator supports hybrid mode)
     *
     * @throws UnsupportedOperationException if the navigator does not support truck routing
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * @throws InvalidProfileException if the Truck Profile settings do not match the truck settings in the navigator
     * 
     * @deprecated use {@link #setAndLockVehicleMode(VehicleProfile, double)} instead
     */
    @Deprecated
    public abstract void setAndLockTruckMode(TruckProfile profile, double modality) throws UnsupportedOperationException, InvalidProfileException, RemoteException;
    
    /**
     * Sets the navigator's routing algorithm to optimize route calculations 
     * based on the specified {@link VehicleProfile} settings, and locks on this setting.
     *
     * @param profile Specifies which truck type the navigator will use to optimize routes
     *
     * @throws UnsupportedOperationException if the navigator does not support truck routing
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * @throws InvalidProfileException if the Truck Profile settings do not match the truck settings in the navigator
     */
	public abstract void setAndLockVehicleMode(VehicleProfile profile) throws UnsupportedOperationException, InvalidProfileException, RemoteException;

    /**
     * Sets the navigator's routing algorithm to optimize route calculations 
     * based on the specified {@link VehicleProfile} settings, and locks on this setting.
     *
     * @param profile Specifies which truck type the navigator will use to optimize routes
     * @param modality Value representing the current mode of transportation (required if the navigator supports hybrid mode)
     *
     * @throws UnsupportedOperationException if the navigator does not support truck routing
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * @throws InvalidProfileException if the Truck Profile settings do not match the truck settings in the navigator
     */
    public abstract void setAndLockVehicleMode(VehicleProfile profile, double modality) throws UnsupportedOperationException, InvalidProfileException, RemoteException;	
	/**
	 * Pauses the underlying navigation application from showing the current trip
	 * list on the Map Page when the vehicle is moving.
     *
	 * @param flag Whether to pause on move.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract void setShowMapWhenMovingEnabled(boolean flag)
			throws RemoteException;

	/**
	 * Returns whether the current trip list will be paused on the Map Page when the 
	 * vehicle is moving and other actions that could distract the driver are disabled.
     *
	 * @return Whether the current trip list will be paused on the Map Page when the vehicle is moving.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract boolean isShowMapWhenMovingEnabled()
			throws RemoteException;

	/**
	 * Sets whether safe mode is enabled.
     *
	 * @param flag Whether to enable safe mode.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * @throws UnsupportedOperationException if safe mode is not supported.
	 */
	public abstract void setSafeModeEnabled(boolean flag)
            throws UnsupportedOperationException, RemoteException;

	/**
	 * Returns whether safe mode is enabled.
     *
	 * @return Whether safe mode is enabled.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract boolean isSafeModeEnabled()
			throws RemoteException;

    /**
     * Sets whether the application should provide a callback when the current speed limit changes.
     * @param enabled will set the ability to provide callbacks when the current speed limit changes
     * @throws RemoteException thrown if the Garmin Navigation application is unavailable.
     */
    public abstract void setNotifySpeedLimitChangeEnabled(boolean enabled)
            throws RemoteException;

    /**
     * @return A boolean reflecting whether the application should provide a callback when
     * the current speed limit changes.
     * @throws RemoteException thrown if the Garmin Navigation application is unavailable.
     */
    public abstract boolean isNotifySpeedLimitChangeEnabled() throws RemoteException;

	/**
	 * Returns the current speed limit.
     *
	 * @return Speed limit.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call can not be made at this time.
	 */
	public abstract float getSpeedLimit()
			throws RemoteException, APICallException;

	/**
	 * Returns the value of the specified odometer.
	 *
	 * @param type The odometer to read.
	 * @return The odometer value.
	 *
	 * @throws UnsupportedOperationException if the odometer is not supported
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call is being made too quickly.
	 */
	public abstract double getOdometer(OdometerType type)
			throws UnsupportedOperationException, RemoteException, APICallException;

	/**
	 * Sets the value of the specified odometer.
	 *
	 * @param type The odometer to set.
	 * @param value The new odometer value, between {@link #ODOMETER_MIN_VALUE} and {@link #ODOMETER_MAX_VALUE}.
	 *
	 * @throws UnsupportedOperationException if the odometer is not supported
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws APICallException Thrown if the API call is being made too quickly.
	 * @throws IllegalArgumentException if the value is not valid
	 */
	public abstract void setOdometer(OdometerType type, double value)
			throws UnsupportedOperationException, RemoteException, APICallException, IllegalArgumentException;


	/**
	 * Returns whether GPS simulation is currently enabled.
     *
	 * @return The enabled state of the GPS simulator.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 *
	 * @deprecated use {@link #getCurrentLocation(LocationMode)} instead.
	 */
    @Deprecated
	public abstract boolean isGpsSimulatorEnabled()
			throws RemoteException;

	/**
	 * Enables or disables GPS simulation to set a simulated location.
     *
	 * @param enabled True to enable GPS simulation, false to return to normal GPS tracking.
     *
	 * @throws UnsupportedOperationException if GPS simulation is not supported
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @deprecated use {@link #getCurrentLocation(LocationMode)} instead.
	 */
    @Deprecated
	public abstract void setGpsSimulatorEnabled(boolean enabled)throws UnsupportedOperationException, RemoteException;

	/**
	 * Clears specified data in the navigation application.
	 * @param type the the types of data to clear, as indicated by the lowest order four bits of the ID.
	 * <br/> Type 0: Clear all data. This resets the vehicle profile, removes all La Carte maps, and clears user settings to factory default values. <br/>
	 * Type 1: Delete user-saved locations and saved routes (Saved Places). <br/>
	 * Type 2: Delete the trip history (Map Tool History List). <br/>
	 * Type 3: Delete the recently searched/visited locations (Recent Places). <br/>
	 * Type 4: Delete the vehicle's historical stops. <br/>
	 * Type 5: Reset all application settings (except any set by the underlying navigation application's installer) to their default values, if available. <br/>
	 * Type 6: Delete the track log. <br/>
	 * Type 7: Clear the list of Map tools (Map Tool Stack). <br/>
	 * Type 8: Delete the traffic subscriptions from TMC receive <br/>
	 * Type 9: Delete all items from Find Menu Categories defined
     *
	 * @throws UnsupportedOperationException Thrown if the specified clear operation does not exist on this platform
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void clearData(int type)
			throws UnsupportedOperationException, RemoteException;
	
	/**
	 * Returns the maps installed on the device
	 * @return the list of installed maps
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */	
	public abstract List <MapInfo> getInstalledMaps() throws RemoteException;
	
	/**
	 * Clears the recent destinations list
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */	
	public abstract void clearRecentDestinations() throws RemoteException;


	/**
	 * Sets the decision mode for tolls.
     *
	 * @param decision mode.
	 *        DECISION_AVOID: Avoid toll roads whenever possible. <br/>
	 *        DECISION_ALLOW: Allow toll roads. <br/>
	 *        DECISION_ALWAYS_ASK: Ask the driver, for each route, to decide what to do. <br/>
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */	
	public abstract void setTollRoadDecisionMode(DecisionMode decision) throws RemoteException;
	
	/**
	 *  Returns the decision mode for toll roads.
     *
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract DecisionMode getTollRoadDecisionMode() throws RemoteException;
	
	/**
	 * Sets the decision mode for if Environmental Zones should be avoided.  
     *
	 * @param decision mode.
	 *        DECISION_AVOID: Avoid Environmental Zones whenever possible. <br/>
	 *        DECISION_ALLOW: Allow Environmental Zones. <br/>
	 *        DECISION_ALWAYS_ASK: Ask the driver, for each route, to decide what to do. <br/>
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */	
	public abstract void setEnvironmentalZoneDecisionMode(DecisionMode decision) throws RemoteException;

	
	
	/**
	 *  Returns the decision mode for enabling Environmental Zones.
     *
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract DecisionMode getEnvironmentalZoneDecisionMode() throws RemoteException;
	
	/**
	 * Returns the distance in meters to the final destination.
	 * @return Distance to the final destination in meters.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract long getArrivalDistanceMeters()
            throws RemoteException;

	/**
	 * Returns the distance in meters to the next via.
	 * @return Distance to the next via in meters.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	@Deprecated
	public abstract long getViaDistanceMeters()
            throws RemoteException;
    
	/**
	 * Retrieve the system properties as specified in the {@link SystemProperties} enum
	 * @return A {@link SystemProperties} container of attributes
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract SystemProperties getSystemProperties() throws RemoteException;
	
    /**
     * Returns the value of a system property supplied by the underlying navigator hardware platform.
     *
     * @param key The string name of the specific system property whose nature is requested
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     * @return a string representing a property supplied by the underlying GPS hardware platform
     *
     * @see SystemProperties for a list of requestable properties.
     */
	public abstract String getSystemProperty(String key)
			throws RemoteException;

	/**
	 * Sets a custom button on the map using the given bitmaps.
	 *
	 * @param which Which custom button to set.
	 * @param normal Bitmap for the normal state.
	 * @param pressed Bitmap for the pressed state.
	 * @param disabled Bitmap for the disabled state.
	 * @param component The component to notify when the button is clicked.
	 *
	 * @throws UnsupportedOperationException if custom buttons are not supported
	 * @throws IllegalArgumentException if a bitmap is not valid
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void setCustomButton(CustomButton which, Bitmap normal, Bitmap pressed, Bitmap disabled, ComponentName component)
			throws UnsupportedOperationException, IllegalArgumentException, RemoteException;

	/**
	 * Sets a custom button on the map using the given bitmaps.
	 *
	 * @param which Which custom button to set.
	 * @param normal Bitmap for the normal state.
	 * @param pressed Bitmap for the pressed state.
	 * @param disabled Bitmap for the disabled state.
	 * @param packageName The package to notify when the button is clicked.
	 *
	 * @throws UnsupportedOperationException if custom buttons are not supported
	 * @throws IllegalArgumentException if a bitmap is not valid
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void setCustomButton(CustomButton which, Bitmap normal, Bitmap pressed, Bitmap disabled, String packageName)
			throws UnsupportedOperationException, IllegalArgumentException, RemoteException;

	/**
	 * Sets a custom button on the map using a predefined icon.
	 *
	 * @param which Which custom button to set.
	 * @param icon The predefined icon to show.
	 * @param severity The severity color of the button.
	 * @param component The component to notify when the button is clicked.
	 *
	 * @throws UnsupportedOperationException if custom buttons are not supported
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void setCustomButton(CustomButton which, PredefinedIcon icon, ButtonSeverity severity, ComponentName component)
			throws UnsupportedOperationException, RemoteException;

	/**
	 * Sets a custom button on the map using a predefined icon.
	 *
	 * @param which Which custom button to set.
	 * @param icon The predefined icon to show.
	 * @param severity The severity color of the button.
	 * @param packageName The package to notify when the button is clicked.
	 *
	 * @throws UnsupportedOperationException if custom buttons are not supported
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void setCustomButton(CustomButton which, PredefinedIcon icon, ButtonSeverity severity, String packageName)
			throws UnsupportedOperationException, RemoteException;

	/**
	 * Returns the size of the bitmaps used for the specified custom button.
	 *
	 * @param which Which custom button to query.
	 * @return The bitmap size.
	 *
	 * @throws UnsupportedOperationException if custom buttons are not supported
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract Size getCustomButtonBitmapSize(CustomButton which)
			throws UnsupportedOperationException, RemoteException;
	
	/**
	 * Sets whether the specified custom button is visible on the map.
     *
	 * @param which Which custom button to change the visibility of.
	 * @param visible Whether to hide or display the button.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws UnsupportedOperationException if the button ID is not recognized by the system.
	 */
	public abstract void setCustomButtonVisible(CustomButton which, boolean visible)
            throws UnsupportedOperationException, RemoteException;
	/**
	 * Returns whether the specified custom button is visible on the map page when the map is visible.
     *
	 * @param which Which custom button to calculate the visibility of.
     *
	 * @return Whether the button is visible.
     *
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract boolean isCustomButtonVisible(CustomButton which) throws RemoteException;

	
	/**
	 * Set preferred driving navigation method for route calculations
	 * @param calculation A {@link RouteCalculationMode} code indicating how to calculate routes
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract void setRouteCalculationMode(RouteCalculationMode calculation) throws UnsupportedOperationException, RemoteException;
	;
    /**
     * Query how routes are calculated
     * @return The current calculation method
     * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
     */
	public abstract RouteCalculationMode getRouteCalculationMode() throws RemoteException;
	
	/**
	 * Sets the specified {@link RouteAvoidance} for this trip.
	 * @param avoidance The route avoidance type
	 * @param routeOption if true, the specified {@link RouteAvoidance} will affect route calculations.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws UnsupportedOperationException if the specified avoidance is not supported on this platform.
	 */	
	public abstract void setRouteAvoidanceEnabled(RouteAvoidance avoidance, boolean routeOption)
			throws UnsupportedOperationException, RemoteException;
	
	/**
	 * Returns whether the specified {@link RouteAvoidance} is enabled.
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 */
	public abstract boolean isRouteAvoidanceEnabled(RouteAvoidance avoidance)
			throws RemoteException;
	
	/**
	 * Sets the state of the menu item within the specified Map Tool 
	 * @param mapToolID ID int of the map tool
	 * @param enabled The new state of the menu item
	 * @throws RemoteException Thrown if the underlying Garmin navigation application is not available
	 * @throws UnsupportedOperationException 
     * @throws APICallException if this api has been used too recently
	 */
	public abstract void setMapToolMenuItemEnabled(int mapToolID, boolean enabled)
			throws RemoteException, UnsupportedOperationException, APICallException;
	
	/**
	 * Possible vehicle profiles/modes of operation
	 */
	public enum VehicleMode {UNDEFINED, AUTOMOBILE, TRUCK, TRUCK_NOT_ACCEPTED, BUS }

	/**
	 * Specifies which type of distance calculations to use for driven routes
	 */
	public enum RouteCalculationMode {CALCULATE_FASTER_TIME, CALCULATE_SHORTER_DISTANCE, @Deprecated CALCULATE_LESS_FUEL, CALCULATE_OFF_ROAD }
	
	/**
	 * Specifies whether to ask the driver or always prohibit during 
	 * trip the presence of tolls/environmental zones on the route, or whether to always allow them
	 */
	public enum DecisionMode {DECISION_ALLOW, DECISION_ALWAYS_ASK, DECISION_AVOID }

	/**
	 * Possible results of a failed trip calculation
	 */
	public enum RouteCalculationResult {
		/**
		 * Names a failure reason sent as EXTRA_TRIP_CALC_STATUS with
		 * ACTION_TRIP_CALCULATION_FAILED; success is not listed because that action is sent only
		 * on failure.
		 */
		FAILED, INVALID_POINT, OUT_OF_MEMORY, CANCELLED
	}

	/** Available custom buttons */
	public enum CustomButton {
		/**
		 * Adding or reordering constants changes their ordinal() values, which callers comparing
		 * or storing ordinals would see.
		 */
		BUTTON_MAP_CUSTOM_1,
        BUTTON_MAP_CUSTOM_2
	}

	/** Icons to use for predefined custom buttons */
	public enum PredefinedIcon {
		/**
		 * Appending new icons at the end keeps the ordinal() of every existing constant unchanged;
		 * the trailing comma below is legal Java.
		 */
		ICON_ERRATIC_DRIVER,
		ICON_TIRE_PRESSURE,
		ICON_TEMPERATURE,
		ICON_DOOR_AJAR,
		ICON_VEHICLE_MAINTENANCE,
		ICON_GENERAL_OBDII,
		ICON_NUMBER_1,
		ICON_NUMBER_2,
		ICON_NUMBER_3,
		ICON_NO_SIGNAL,
		ICON_CLOCK,
		ICON_CALENDAR,
		ICON_BED,
		ICON_COFFEE_BREAK,
		ICON_TASK_LIST,
		ICON_WEIGH_SCALE,
		ICON_GENERAL_INFO,
		ICON_FUEL_PUMP,
		ICON_EU_AVAILABLE,
		ICON_EU_DRIVING,
		ICON_EU_REST,
		ICON_EU_WORK,
		ICON_FLEET_MESSAGE,
		ICON_FLEET_STOP_FLAG,
		ICON_WEATHER,
		ICON_TRAFFIC,
		ICON_FLEET_CUSTOM_FORM,
		ICON_EXCESSIVE_REVVING,
		ICON_EXCESS_IDLE_TIME,
		ICON_FLEET_TRUCK,
	}
	
	/** Colors (used to visually indicate urgency) for predefined custom buttons */
	public enum ButtonSeverity {
		/**
		 * Declared from least to most urgent, so compareTo orders severities by urgency.
		 */
		SEVERITY_NORMAL,
		SEVERITY_MEDIUM,
		SEVERITY_HIGH,
	}

	/** Potential types of route avoidances and restrictions */
	public enum RouteAvoidance {
		/**
		 * Each constant is passed to setRouteAvoidanceEnabled and isRouteAvoidanceEnabled; a
		 * platform may reject one with UnsupportedOperationException.
		 */
		AVOID_UNPAVED_ROADS ,
		AVOID_CAR_POOL_LANES,
		AVOID_FERRIES ,
		AVOID_TOLL_ROADS ,
		AVOID_HIGHWAYS ,
		AVOID_U_TURNS
	}


	/**
	 * Represents a point along the current route.
	 */
	public interface RoutePoint {

		/**
		 * @return Estimated time of arrival at this route point, in milliseconds
		 */
		public abstract long getETAMillis();
		/**
		 * @return Distance, measured in meters to this route point
		 */
		public abstract long getDistanceMeters();	

		/**
		 * Returns this route point's location
		 */
		public abstract SemicirclePoint getLocation();
	}

	/**
	 * Selects how the three-argument startNavigation inserts the destination; START_NEW_ROUTE
	 * replaces the current route rather than adding to it.
	 */
	public enum AddViaType {START_NEW_ROUTE, ADD_AS_NEXT_VIA, ADD_AS_FINAL_DESTINATION}
}
