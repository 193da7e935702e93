package com.garmin.android.fleet.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents all of the constituent parts of a complete postal code.
 *
 */
public final class PostalCode extends Region {
    /** Creator for the parcel implementation. */
    public static final Parcelable.Creator<PostalCode> CREATOR = new Parcelable.Creator<PostalCode>() {
        @Override
        public PostalCode createFromParcel(final Parcel source) {
            // The Region parcel constructor does the reading; PostalCode adds no fields of its
            // own.
            return new PostalCode(source);
        }

        @Override
        public PostalCode[] newArray(final int size) {
            return new PostalCode[size];
        }
    };

    /**
     * Default no arg constructor.
     */
    public PostalCode() {
        super();
    }

    /**
     * A convenience method that returns a string representation of this class.
     *
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // The postal code text is the region name from getName.
        return "Postal Code { mPostalCode: " + getName() + " }";
    }

    /**
     * Constructor for parcel implementation.
     *
     * @param source
     *            The source parcel.
     */
    protected PostalCode(final Parcel source) {
        super(source);
    }

    @Override
    public void readFromParcel(final Parcel source) {
        super.readFromParcel(source);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Only the Place bundles are written; nothing beyond them is added.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }
}
