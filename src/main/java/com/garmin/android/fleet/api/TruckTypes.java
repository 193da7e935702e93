package com.garmin.android.fleet.api;

/**
 * Types of truck of a {@link TruckProfile}. Ordinal 0 is the type that an unset type reads as.
 */
public enum TruckTypes {
    /**
     * STANDARD must stay first, because an unset type reads as ordinal 0.
     */
    STANDARD,
    TANKER,
    FLATBED,
    CAR_CARRIER
}
