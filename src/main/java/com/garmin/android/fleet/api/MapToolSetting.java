package com.garmin.android.fleet.api;

import android.graphics.Bitmap;

/**
 * Defines the data associated with a map tool's settings: its icons,
 * name and description.
 */
public class MapToolSetting {

    /**
     * Maximum number of characters allowed in the settings name string
     */
    public static final int SETTINGS_NAME_MAX_LENGTH = 40;

    /**
     * Maximum number of characters allowed in the settings description string
     */
    public static final int SETTINGS_DESCRIPTION_MAX_LENGTH = 120;

    /**
     * All icons and strings are stored as given; null or empty values are accepted here and only
     * rejected by isValid.
     */
    public MapToolSetting(Bitmap newSettingsIcon,
                          Bitmap newMenuDayModeIcon,
                          Bitmap newMenuNightModeIcon,
                          Bitmap newMenuPressedModeIcon,
                          Bitmap newMenuInvalidModeIcon,
                          String newSettingsName,
                          String newSettingsDescription)
    {
        this.settingsIcon = newSettingsIcon;
        this.menuDayModeIcon = newMenuDayModeIcon;
        this.menuNightModeIcon = newMenuNightModeIcon;
        this.menuPressedModeIcon = newMenuPressedModeIcon;
        this.menuInvalidModeIcon = newMenuInvalidModeIcon;
        this.settingsName = newSettingsName;
        this.settingsDescription = newSettingsDescription;
    }

    /**
     * Returns the icon to be used for the tool's settings.
     */
    public Bitmap getSettingsIcon()
    {
        return this.settingsIcon;
    }

    /**
     * Returns the icon to be used when this tool is limiting user interact
     * and is rendered using the day mode palette
     */
    public Bitmap getMenuDayModeIcon()
    {
        return this.menuDayModeIcon;
    }

    /**
     * Returns the icon to be used when this tool is limiting user interact
     * and is rendered using the night mode palette
     */
    public Bitmap getMenuNightModeIcon()
    {
        return this.menuNightModeIcon;
    }

    /**
     * Returns the icon to be used when this tool's menu button has been pressed
     */
    public Bitmap getMenuPressedModeIcon()
    {
        return this.menuPressedModeIcon;
    }

    /**
     * Returns the icon to be used when this tool's menu button is greyed out
     */
    public Bitmap getMenuInvalidModeIcon()
    {
        return this.menuInvalidModeIcon;
    }

    /**
     * Returns the name to be used for the tool's settings submenu
     */
    public String getSettingsName()
    {
        return this.settingsName;
    }

    /**
     * Returns the description of the tool to be placed within the tool's
     * settings submenu
     */
    public String getSettingsDescription()
    {
        return this.settingsDescription;
    }

    /**
     * A setting is valid if it has all of it's values assigned to valid data
     * @return true if this setting is configured properly, false otherwise.
     */
    public boolean isValid()
    {
        // An empty name is invalid, but an empty description is allowed; only a null description
        // fails.
        if(settingsName == null || settingsName.isEmpty())
        {
            return false;
        }
        else if(settingsDescription == null)
        {
            return false;
        }
        else if(settingsIcon == null)
        {
            return false;
        }
        else if(menuDayModeIcon == null)
        {
            return false;
        }
        else if(menuNightModeIcon == null)
        {
            return false;
        }
        else if(menuPressedModeIcon == null)
        {
            return false;
        }
        else if(menuInvalidModeIcon == null)
        {
            return false;
        }

        return true;
    }

	private Bitmap settingsIcon;
    private Bitmap menuDayModeIcon;
    private Bitmap menuNightModeIcon;
    private Bitmap menuPressedModeIcon;
    private Bitmap menuInvalidModeIcon;
    private String settingsName;
    private String settingsDescription;
}
