package com.garmin.android.fleet.api;

/**
 * Pairs a map tool ID with the class name of its widget; both may be changed after construction.
 */
public class MapToolConfig {

    /**
     * IDs greater than or equal to this value are determined to be associated with a dynamic map tool
     */
    public static final int DYNAMIC_MAP_TOOL_ID_BASE = 100;
    /**
     * The maximum number of dynamic map tools that can be added.
     */
    public static final int DYNAMIC_MAP_TOOL_ID_MAX_COUNT = 25;

    public MapToolConfig(int newMapToolId, String newWidget)
    {
        mapToolId = newMapToolId;
        widgetClassName = newWidget;
    }

    /**
     * Get the map tool ID associated with this config
     */
    public int getMapToolId()
    {
        return this.mapToolId;
    }

    /**
     * Set the map tool ID associated with this config
     */
    public void setMapToolId(int mapToolId)
    {
        this.mapToolId = mapToolId;
    }

    /**
     * Get the name of the widget that is associated with this map tool
     */
    public String getWidgetClassName()
    {
        return this.widgetClassName;
    }

    /**
     * Set the name of the widget to be associated with this tool
     */
    public void setWidgetClassName(String widget)
    {
        this.widgetClassName = widget;
    }

    /**
     * The map tool ID associated with this configuration
     */
	private int mapToolId;

    /**
     * The class name of the widget associated with this map tool.
     */
    private String widgetClassName;

    /**
     * Determines if the given map tool ID is dynamic or not
     *
     * @return true if the map tool ID is dynamic
     */
    public static boolean isDynamicMapToolId(int mapToolId)
    {
        // The range is half-open: with base 100 and count 25, IDs 100 through 124 are dynamic and
        // 125 is not.
        return (mapToolId >= DYNAMIC_MAP_TOOL_ID_BASE) && (mapToolId < (DYNAMIC_MAP_TOOL_ID_BASE + DYNAMIC_MAP_TOOL_ID_MAX_COUNT));
    }
}
