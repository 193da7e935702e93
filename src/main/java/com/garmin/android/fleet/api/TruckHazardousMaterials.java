package com.garmin.android.fleet.api;

/**
 * Hazardous material classes a truck may carry, stored by ordinal in a bitmask.
 */
public enum TruckHazardousMaterials {
    /**
     * The ordinal is the bit index, so 0b101 means EXPLOSIVES and FLAMMABLE_LIQUIDS.
     */
    EXPLOSIVES,
    GASES,
    FLAMMABLE_LIQUIDS,
    FLAMMABLE_SOLIDS,
    OXIDIZERS,
    POISONS,
    RADIOACTIVE,
    CORROSIVES,
    MISCELLANEOUS
}
