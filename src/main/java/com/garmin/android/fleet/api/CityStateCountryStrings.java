package com.garmin.android.fleet.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Encapsulates a CityStateCountryStrings object that consists of data for a particular location.
 * <p>
 * For each possible CityStateCountryStrings type, a specific set of data strings (city, state, country, etc.) comprise
 * the object. This means that not all strings are necessarily set for a specific type of CityStateCountryStrings.
 * <p>
 * For example, a CityStateCountryStrings object of type {@link #TYPE_CITY} will only set the data strings for CityName
 * and StateAbbv. CityStateCountryStrings objects of type {@link #TYPE_POSTAL_CODE} will only set the PostalCode data
 * string. CityStateCountryStrings objects of type {@link #TYPE_STATE} will only set the State and CountryAbbv data
 * strings. To determine the location, use the {@link #getName()} or {@link #getAbbv()} methods to return a short
 * location name.
 */
public final class CityStateCountryStrings extends SearchResult {
    /** Constant for the city search type. */
    public static final int TYPE_CITY = 0;

    /** Constant for the postal code search type. */
    public static final int TYPE_POSTAL_CODE = 1;

    /** Constant for the state search type. */
    public static final int TYPE_STATE = 2;

    /** Constant for the country search type. */
    public static final int TYPE_COUNTRY = 3;

    /** Complete country name. */
    private String mCountry;

    /** Country abbreviation. */
    private String mCountryAbbv;

    /** City name. */
    private String mCity;

    /** Complete state name. */
    private String mState;

    /** State abbreviation. */
    private String mStateAbbv;

    /** Postal code. */
    private String mPostalCode;

    /** Type of CityStateCountryStrings (city, postal code, or state) that defines string data members that are set. */
    private int mType;

    /** Constructs a result with no object data members set. */
    public CityStateCountryStrings() {
        mCity = "";
        mPostalCode = "";
        mState = "";
        mStateAbbv = "";
        mCountry = "";
        mCountryAbbv = "";
        // -1 matches no TYPE_* constant, so getName and getAbbv return the invalid marker.
        mType = -1;
    }

    /**
     * Constructor.
     *
     * @param city city name
     * @param postalCode postal code
     * @param state complete state name
     * @param stateAbbv state name abbreviation
     * @param country country name
     * @param countryAbbv country name abbreviation
     * @param type CityStateCountryStrings type
     */
    public CityStateCountryStrings(String city, String postalCode, String state, String stateAbbv, String country,
        String countryAbbv, int type) {

        mCity = city;
        mPostalCode = postalCode;
        mState = state;
        mStateAbbv = stateAbbv;
        mCountry = country;
        mCountryAbbv = countryAbbv;
        mType = type;

    }

    /**
     * Returns the most descriptive name of this result.
     *
     * @return description of this name
     */
    @Override
    public String getName() {
        switch (mType) {
            case TYPE_CITY:
                // Return city, state
                return mCity + ", " + mStateAbbv;

            case TYPE_POSTAL_CODE:
                // Return postal code
                return mPostalCode;

            case TYPE_STATE:
                // Return state, country
                return mState + ", " + mCountryAbbv;

            case TYPE_COUNTRY:
                // Return country
                return mCountry;

            default:
                return "<Invalid CityStateCountryStrings>";

        }
    }

    /**
     * Returns the abbreviated name.
     *
     * @return abbreviated name
     */
    public String getAbbv() {
        switch (mType) {
            case TYPE_CITY:
                // Return city
                return mCity;

            case TYPE_POSTAL_CODE:
                // Return postal code
                return mPostalCode;

            case TYPE_STATE:
                // Return state abbreviation
                return mStateAbbv;

            case TYPE_COUNTRY:
                // Return country abbreviation
                return mCountryAbbv;

            default:
                return "<Invalid CityStateCountryStrings>";
        }

    }

    /**
     * Returns CityStateCountryStrings type (city, postal code, state, or country) for this object.
     *
     * @return CityStateCountryStrings type for this object
     */
    public int getCityStateCountryType() {
        return mType;
    }

    /**
     * Returns a string of the CityStateCountryStrings object.
     *
     * @return a string version of the CityStateCountryStrings object
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();

        b.append("CityStateCountryStrings : { ");
        b.append(getName());
        b.append(" }");

        return b.toString();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Read order must match writeToParcel field by field, after the superclass fields.
        this.mCity = in.readString();
        this.mPostalCode = in.readString();
        this.mState = in.readString();
        this.mStateAbbv = in.readString();
        this.mCountry = in.readString();
        this.mCountryAbbv = in.readString();
        this.mType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);
        dst.writeString(mCity);
        dst.writeString(mPostalCode);
        dst.writeString(mState);
        dst.writeString(mStateAbbv);
        dst.writeString(mCountry);
        dst.writeString(mCountryAbbv);
        // The type is written last; readFromParcel reads it last to match.
        dst.writeInt(mType);

    }

    /** Enable Parcelable. */
    public static final Parcelable.Creator<CityStateCountryStrings> CREATOR = new Parcelable.Creator<CityStateCountryStrings>() {

        public CityStateCountryStrings createFromParcel(Parcel src) {
            return new CityStateCountryStrings(src);
        }

        public CityStateCountryStrings[] newArray(int size) {
            return new CityStateCountryStrings[size];
        }
    };

    /**
     * Gets executed when created.
     *
     * @param src source parcel
     */
    protected CityStateCountryStrings(Parcel src) {
        // Runs the no-arg constructor first so every field has a value before the parcel data is
        // read.
        this();
        readFromParcel(src);
    }

}
