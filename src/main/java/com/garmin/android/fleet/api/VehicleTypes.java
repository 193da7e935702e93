package com.garmin.android.fleet.api;

/**
 * The types of vehicle a {@link VehicleProfile} describes. Ordinal 0 is the type that an unset type reads as.
 */
public enum VehicleTypes {
    /**
     * TRACTOR must stay first, because an unset type reads as ordinal 0.
     */
    TRACTOR,
    STRAIGHT_TRUCK,
    /**
     * A BusProfile accepts only BUS, and a TruckProfile refuses it.
     */
    BUS
}
