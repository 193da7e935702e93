package com.garmin.android.fleet.api;

/**
 * The NavigationIntents class wraps the intents that are related to navigation provided by fleet.
 * For example,<br/>
 * startActivity(new Intent(NavigationIntents.ACTION_START_NAVIGATION).putExtra(NavigationIntents.EXTRA_DISPLAY_RELATED, true));
 */
public class NavigationIntents {

	/**
	 * Intent action for starting navigation. The caller should pass the address to be routed to with keys as defined in AddressAttribute.AddressKey
	 * Also the caller can pass an extra of EXTRA_ADD_VIA_TYPE and EXTRA_DISPLAY_RELATED.
	 */
	public static final String ACTION_START_NAVIGATION = "com.garmin.android.fleet.intent.action.START_NAVIGATION";
	
	/**
	 * Intent extra key for adding a via point to route to. The value for this extra should be an integer for the desired ViaType value. See the ViaType class for details.
	 */
	public static final String EXTRA_ADD_VIA_TYPE = "com.garmin.android.fleet.intent.extra.ADD_VIA_TYPE";
	
	/**
	 * Intent action for cancelling navigation.
	 */
	public static final String ACTION_CANCEL_NAVIGATION = "com.garmin.android.fleet.intent.action.CANCEL_NAVIGATION";
	
	/**
	 * Intent extra key to show the map. To navigate and return to map, pass the following intent,<br/>
	 *  navigableAddress.putExtra(EXTRA_SHOW_MAP, true);<br/>
	 */
	public static final String EXTRA_SHOW_MAP = "com.garmin.android.fleet.intent.extra.SHOW_MAP";
	
	/**
	 * Intent extra key to show the whole route view when navigation starts. To navigate and whole route, pass the following intent,<br/>
	 *  navigableAddress.putExtra(EXTRA_SHOW_WHOLE_ROUTE_VIEW, true);<br/>
	 */
	public static final String EXTRA_SHOW_WHOLE_ROUTE_VIEW = "com.garmin.android.fleet.intent.extra.SHOW_WHOLE_ROUTE_VIEW";
	
	/**
	 * Intent extra key for the latitude of the address.
	 */
	public static final String EXTRA_LATITUDE = "com.garmin.android.fleet.intent.extra.LATITUDE";
	
	/**
	 * Intent extra key for the longitude of the address.
	 */
	public static final String EXTRA_LONGITUDE = "com.garmin.android.fleet.intent.extra.LONGITUDE";
	
	/**
	 * The intent action for clearing recent destination list.
	 */
	public static final String ACTION_CLEAR_RECENT_DESTINATIONS = "com.garmin.android.fleet.intent.action.CLEAR_RECENT_DESTINATIONS";
	
	/**
	 * Action string for opening the settings screen; it uses a shorter prefix than the fleet
	 * actions.
	 */
	public static final String ACTION_SHOW_SETTINGS = "com.garmin.action.SETTINGS";
	
	/**
	 * Action string for opening the Bluetooth settings screen.
	 */
	public static final String ACTION_SHOW_SETTINGS_BLUETOOTH = "com.garmin.action.SETTINGS_BLUETOOTH";
	
	/**
	 * Action string for overriding the settings app, paired with EXTRA_APP_COMPONENT_NAME.
	 */
	public static final String ACTION_OVERRIDE_SETTINGS_APP = "com.garmin.android.fleet.intent.action.OVERRIDE_SETTINGS_APP";
		
	/**
	 * Extra key carrying the component name used with ACTION_OVERRIDE_SETTINGS_APP.
	 */
	public static final String EXTRA_APP_COMPONENT_NAME = "com.garmin.android.fleet.intent.extra.COMPONENT_NAME";

	/**
	 * Extra key naming the settings sub menu to open.
	 */
	public static final String EXTRA_SUB_MENU = "subMenu";
	
    /**
     * Category value for all of our settings pages
     */
    public static final String CATEGORY_SUB_SETTINGS = "com.garmin.intent.category.SUB_SETTINGS";
	
	/**
	 * This intent action will select the passed page
	 */
	public static final String ACTION_SHOW_PAGE = "com.garmin.android.fleet.intent.action.SHOW_PAGE";
	
	/**
	 * This intent extra represents the id of the page to select
	 */
	public static final String EXTRA_PAGE_ID = "com.garmin.android.fleet.intent.extra.PAGE_ID";
	
	/**
	 * Sub menu keys to pass in {@link #EXTRA_SUB_MENU}.
	 */
	public class SettingsSubMenu {	
		/**
		 * Values are passed as plain strings in EXTRA_SUB_MENU and must match the receiving side
		 * exactly, case included.
		 */
		public static final String MAP_AND_VEHICLE = "MAP_AND_VEHICLE";
		
		public static final String NAVIGATION = "NAVIGATION";
		
		public static final String SOUND = "SOUND";
		
		public static final String DISPLAY = "DISPLAY";
		
		public static final String PROXIMITY_ALERTS = "PROXIMITY_ALERTS";
		
		public static final String TRAFFIC = "TRAFFIC";
		
		public static final String TRUCK_PROFILE = "TRUCK_PROFILE";
		
		public static final String UNITS_AND_TIME = "UNITS_AND_TIME";
		
		public static final String LANGUAGE_AND_KEYBOARD = "LANGUAGE_AND_KEYBOARD";
		
		public static final String DEVICE_EULAS = "DEVICE_EULAS";	
		
		public static final String DEVICE_ABOUT = "DEVICE_ABOUT";
	}
	

	
	/**
	 * @deprecated
	 * Intent extra that represents a navigation related intent. The value for this extra should be a boolean.
	 */
	@Deprecated
	public static final String EXTRA_DISPLAY_RELATED ="displayRelated";


    // Constants used for the NavSearcher
    public static final String ACTION_NAVSEARCHER_REQUEST_NEAREST_ADDRESS = "com.garmin.android.fleet.intent.action.NAVSEARCHER_REQUEST_NEAREST_ADDRESS";
    /**
     * Request and result extras for ACTION_NAVSEARCHER_REQUEST_NEAREST_ADDRESS.
     */
    public static final String EXTRA_NAVSEARCHER_REQUEST_ADDRESS = "com.garmin.android.fleet.intent.extra.NAVSEARCHER_REQUEST_ADDRESS";
    public static final String EXTRA_NAVSEARCHER_RESULT_ADDRESS = "com.garmin.android.fleet.intent.extra.NAVSEARCHER_RESULT_ADDRESS";

    public static final String ACTION_NAVSEARCHER_REQUEST_NEAREST_INTERSECTION = "com.garmin.android.fleet.intent.action.NAVSEARCHER_REQUEST_NEAREST_INTERSECTION";
    /**
     * Extras for the nearest-intersection request: whether to include residential roads, and the
     * returned intersection list.
     */
    public static final String EXTRA_NAVSEARCHER_REQUEST_INCLUDE_RESIDENTIAL_ROADS = "com.garmin.android.fleet.intent.extra.NAVSEARCHER_INCLUDE_RESIDENTIAL_ROADS";
    public static final String EXTRA_NAVSEARCHER_RESULT_INTERSECTION_LIST = "com.garmin.android.fleet.intent.extra.NAVSEARCHER_RESULT_INTERSECTION_LIST";

    /**
     * Position lookups come in two forms, from address fields or from one address string in
     * EXTRA_NAVSEARCHER_REQUEST_ADDRESS_STRING; both return EXTRA_NAVSEARCHER_RESULT_ADDRESS_LIST.
     */
    public static final String ACTION_NAVSEARCHER_REQUEST_POSITION_FROM_ADDRESS = "com.garmin.android.fleet.intent.action.NAVSEARCHER_REQUEST_POSITION_FROM_ADDRESS";
    public static final String ACTION_NAVSEARCHER_REQUEST_POSITION_FROM_ADDRESS_STRING = "com.garmin.android.fleet.intent.action.NAVSEARCHER_REQUEST_POSITION_FROM_ADDRESS_STRING";
    public static final String EXTRA_NAVSEARCHER_RESULT_ADDRESS_LIST = "com.garmin.android.fleet.intent.extra.NAVSEARCHER_RESULT_ADDRESS_LIST";
    public static final String EXTRA_NAVSEARCHER_REQUEST_ADDRESS_STRING = "com.garmin.android.fleet.intent.extra.NAVSEARCHER_REQUEST_ADDRESS_STRING";

    /**
     * The key string reads REQUEST_COUNT although the constant names the search radius; changing
     * the string would change the extra that senders and receivers exchange.
     */
    public static final String EXTRA_NAVSEARCHER_REQUEST_SEARCH_RADIUS = "com.garmin.android.fleet.intent.extra.NAVSEARCHER_REQUEST_COUNT";

    // Bounds of the NavSearcher search radius
    public static final int NAVSEARCHER_MIN_SEARCH_RADIUS = 200;

    /**
     * Upper bound of the search radius; together with the minimum of 200 it gives the allowed
     * range 200 to 800000.
     */
    public static final int NAVSEARCHER_MAX_SEARCH_RADIUS = 800000;
}
