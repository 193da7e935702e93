package com.garmin.android.fleet.api;

/**
 * Carriage types of a {@link TruckProfile}. Ordinal 0 is the type that an unset type reads as.
 */
public enum CarriageTypes {
    /**
     * GENERAL must stay first, because an unset type reads as ordinal 0.
     */
    GENERAL,
    BULK,
    TANK
}
