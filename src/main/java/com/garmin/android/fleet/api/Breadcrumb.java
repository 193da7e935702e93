package com.garmin.android.fleet.api;

import java.util.Objects;

/**
 * Encapsulates a Breadcrumb object that consists of a location and orientation at a specific time.
 */
public final class Breadcrumb {
    /** Conversion from meters per second (m/s) to miles per hour (MPH). */
    public static final float SPEED_MPS_TO_MPH = 2.23694f;

    /** Conversion from meters per second (m/s) to kilometers per hour (KPH). */
    public static final float SPEED_MPS_TO_KPH = 3.6f;

    /** Position in 180-degree semicircles. */
    private final SemicirclePoint location;

    /** Speed in meters per second. */
    private final float speed;

    /** Heading in degrees where 0 = true north and 90 = east. */
    private final int heading;

    /** Timestamp in milliseconds since January 1, 1970 (UTC). */
    private final long timeStamp;

    /** Location fix type. */
    private final LocationFixType fixType;

    /** Position error in meters. */
    private final float positionError;

    /**
     * Constructs a breadcrumb with no specified data members. The default values:
     * <table BORDER COLS="2">
     * <tr>
     * <th>Data member</th>
     * <th>Default value</th>
     * </tr>
     * <tr>
     * <td>location</td>
     * <td>invalid, zero's</td>
     * </tr>
     * <tr>
     * <td>speed</td>
     * <td>0.0</td>
     * </tr>
     * <tr>
     * <td>heading</td>
     * <td>0</td>
     * </tr>
     * <tr>
     * <td>timeStamp</td>
     * <td>0</td>
     * </tr>
     * <tr>
     * <td>fixType</td>
     * <td>NONE</td>
     * </tr>
     * <tr>
     * <td>positionError</td>
     * <td>0.0f</td>
     * </tr>
     * </table>
     */
    public Breadcrumb() {
        // The default location is the point at zero semicircles, not null, so equals and toString
        // do not see a null location.
        location = new SemicirclePoint(0, 0);
        speed = 0.0f;
        heading = 0;
        timeStamp = 0;
        fixType = LocationFixType.NONE;
        positionError = 0.0f;
    }

    /**
     * Constructor.
     *
     * @param location location semicircles
     * @param speed meters/second
     * @param heading degrees
     * @param timeStamp milliseconds since epoch
     */
    public Breadcrumb(SemicirclePoint location, float speed, int heading, long timeStamp) {
        this.location = location;
        this.speed = speed;
        this.heading = heading;
        this.timeStamp = timeStamp;

        // Default fix type and position error
        this.fixType = LocationFixType.NONE;
        // This form records no fix; callers needing fix quality must use the six-argument
        // constructor.
        this.positionError = 0.0f;
    }

    /**
     * Constructor.
     *
     * @param location location semicircles
     * @param speed speed in meters per second
     * @param heading heading in degrees
     * @param timeStamp time stamp in milliseconds
     * @param fixType type of fix
     * @param positionError position error in meters
     *
     * @see #getLocation()
     * @see #getSpeed()
     * @see #getHeading()
     * @see #getTimeStamp()
     * @see #getFixType()
     * @see #getPositionError()
     */
    public Breadcrumb(SemicirclePoint location, float speed, int heading, long timeStamp, LocationFixType fixType,
        float positionError) {
        this.location = location;
        this.speed = speed;
        this.heading = heading;
        this.timeStamp = timeStamp;
        this.fixType = fixType;
        this.positionError = positionError;
    }

    /** Gets the heading in degrees where 0 = true north and 90 = east.
     *
     * @return the heading
     */
    public int getHeading() {
        return heading;
    }

    /** Gets the location.
     *
     * @return the location
     */
    public SemicirclePoint getLocation() {
        return location;
    }

    /** Gets the speed in meters per second.
     *
     * @return the speed
     */
    public float getSpeed() {
        return speed;
    }

    /** Gets the time stamp in milliseconds since January 1, 1970 (UTC).
     *
     * @return the time stamp
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    /** Gets the location fix type.
     *
     * @return the fix type
     */
    public LocationFixType getFixType() {
        return fixType;
    }

    /** Gets the position error in meters.
     *
     * @return the position error
     */
    public float getPositionError() {
        return positionError;
    }

    /**
     * Returns a string of the Breadcrumb object.
     *
     * @return a string of the Breadcrumb object
     */
    @Override
    public String toString() {
        // The timestamp is not included in this text, so two breadcrumbs that differ only in time
        // print the same.
        StringBuilder sb = new StringBuilder("Breadcrumb(");

        sb.append(this.location);
        sb.append(", speed: ").append(this.speed);
        sb.append(", heading: ").append(this.heading);

        sb.append(", fix type: ").append(this.fixType);
        sb.append(", position error: ").append(this.positionError);
        sb.append(")");

        return sb.toString();
    }

    /**
     * Compares the Breadcrumb object. If the all data members are equal, return true.
     *
     * @return true if the Breadcrumb objects are all the same; false otherwise
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (this == that) {
            return true;
        }

        try {
            // Any non-Breadcrumb argument fails this cast and is reported unequal by the catch
            // below.
            Breadcrumb b = (Breadcrumb) that;

            if (this.heading != b.heading) {
                return false;
            }
            // A breadcrumb built with a null location throws NullPointerException here when it is
            // compared.
            if (!this.location.equals(b.location)) {
                return false;
            }
            // Float fields use ==, so NaN never equals itself and 0.0f equals -0.0f.
            if (this.speed != b.speed) {
                return false;
            }
            if (this.timeStamp != b.timeStamp) {
                return false;
            }
            if (this.fixType != b.fixType) {
                return false;
            }
            if (this.positionError != b.positionError) {
                return false;
            }
        } catch (ClassCastException e) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the data members that {@link #equals(Object)} compares, so equal breadcrumbs give
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(location, speed, heading, timeStamp, fixType, positionError);
    }
}
