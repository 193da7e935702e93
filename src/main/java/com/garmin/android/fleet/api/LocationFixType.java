package com.garmin.android.fleet.api;

/**
 * The kind of position fix of a {@link Breadcrumb}.
 */
public enum LocationFixType {
    /**
     * NONE marks a breadcrumb that carries no position fix.
     */
    NONE,
    FIX_2D,
    FIX_3D
}
