package com.garmin.android.fleet.api;

/**
 * Net explosive mass of a {@link TruckProfile}. Ordinal 0 means that no mass is set.
 */
public enum ExplosiveMasses {
    /**
     * NOT_SET must stay at ordinal 0, which means that no mass is set.
     */
    NOT_SET,
    UP_TO_1000_KG,
    UP_TO_5000_KG,
    OVER_5000_KG
}
