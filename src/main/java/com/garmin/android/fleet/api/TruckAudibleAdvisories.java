package com.garmin.android.fleet.api;

/**
 * Audible advisories of a {@link VehicleProfile}, stored by ordinal in a bit set. {@link #AUDIBLE_ADVISORIES_ALL} stands for every advisory; new advisories are added at the end.
 */
public enum TruckAudibleAdvisories {
    /**
     * Must stay at ordinal 0. Real advisories start at 1, and new ones are appended at the end.
     */
    AUDIBLE_ADVISORIES_ALL,
    SHARP_CURVE,
    STEEP_GRADE,
    LOW_CLEARANCE,
    WEIGHT_LIMIT,
    CROSSWIND,
    RUNAWAY_TRUCK_RAMP
}
