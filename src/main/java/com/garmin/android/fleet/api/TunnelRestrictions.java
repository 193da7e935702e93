package com.garmin.android.fleet.api;

/**
 * Tunnel restriction categories of a {@link TruckProfile}. Ordinal 0 is the restriction that an unset one reads as.
 */
public enum TunnelRestrictions {
    /**
     * NONE must stay first, because an unset restriction reads as ordinal 0.
     */
    NONE,
    CATEGORY_B,
    CATEGORY_C,
    CATEGORY_D,
    CATEGORY_E
}
