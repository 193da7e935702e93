package com.garmin.android.fleet.api;

/**
 * This {@link Enum} lists the known pages to which the underlying navigation application
 * can navigate using {@link NavigationProvider#showPage}.
 */
public enum PageIdentifier {
    // Map Pages
    PAGE_NAV_MAP,
    /**
     * The order of constants fixes their ordinal() values, so new pages are safest added at the
     * end.
     */
    PAGE_NAV_WHERE_AM_I,
    PAGE_HELP_MAIN,

    // Navigation Pages
    PAGE_NAV_WHERE_TO,

    // Settings pages
    PAGE_SETTINGS_MAIN,
    /**
     * Kept in place although deprecated, so the pages declared after it keep their ordinal()
     * values.
     */
    @Deprecated
    PAGE_SETTINGS_VOLUME,

    PAGE_NAV_BROWSE_MAP,

    // Navigation Routing Pages
    PAGE_NAV_ALTERNATE_ROUTE,
    PAGE_NAV_TURN_REVIEW,
    PAGE_NAV_ITINERARY,

    // FMI Pages 1/2
    PAGE_FMI_MAIN,
    PAGE_FMI_DRIVER_INFO,
    PAGE_FMI_FORMS,
    PAGE_FMI_SENSORS,
    PAGE_FMI_STOPS,

    // FMI Pages 2/2
    PAGE_FMI_MESSAGES_MAIN,
    PAGE_FMI_MESSAGES_INBOX,
    PAGE_FMI_MESSAGES_OUTBOX,
}
