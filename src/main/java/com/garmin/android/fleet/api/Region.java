package com.garmin.android.fleet.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents a search region.
 *
 */
public class Region extends SearchResult {
    /** Creator for the parcel implementation. */
    public static final Parcelable.Creator<Region>
    CREATOR = new Parcelable.Creator<Region>() {

        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };

    // Region Types
    public final static int CITY_REGION = 0;
    public final static int COUNTRY_REGION = 1;
    public final static int POSTAL_CODE_REGION = 2;
    public final static int STATE_REGION = 3;

    /**
     * mSearchAll is not parcelled, so it is false again after unparcelling.
     */
    boolean mSearchAll = false;

    /**
     * Default no arg constructor.
     */
    public Region() {
    }

    /**
     * Constructor from a parcel.
     *
     * @param source
     */
    protected Region(Parcel source) {
        super(source);
    }

    /**
     * Convert our Region result into a tuple of strings that can be used to create a user visible
     * address.
     *
     * @return A post layout safe representation of a city, country, and state from a search result.
     */
    public CityStateCountryStrings toCityStateCountryStrings() {
        String name = "";
        String suburb = "";
        String stateName = "";
        String stateAbbr = "";
        String countryName = "";
        String zipcode = "";
        int type = CityStateCountryStrings.TYPE_CITY;
        // For a state the name is left empty and the type is TYPE_STATE.
        if (!isState()) {
            // getName may be null here, unlike the empty-string defaults above.
            name = getName();
        } else {
            type = CityStateCountryStrings.TYPE_STATE;
        }

        // All three lookups throw NullPointerException when no Address is attached.
        stateName = getFullStateName();
        stateAbbr = getStateName();
        countryName = getCountry();

        return new CityStateCountryStrings(name, suburb, stateName,
                stateAbbr, countryName, zipcode, type);
    }

    /**
     * This method returns a string that will be user visible. It combines the region name and the
     * state abbreviation when both are present; otherwise only the region name is returned.
     *
     * @return The name of the city, followed by the state abbreviation if there is one.
     */
    public String getCityName() {
        String name = getName();
        // Both the name and the state must be non-null, or length() throws. Example: "Olathe" with
        // "KS" gives "Olathe, KS".
        String state = getStateName();
        // start with region name
        if (name.length() > 0 && state.length() > 0) {
            name += ", " + state;
        }
        return name;
    }

    /**
     * Does this city have postal codes that are extended (i.e. have a suffix)?
     *
     * @return True if postal codes have a suffix, false otherwise.
     */
    public boolean hasExtendedPostalCodes() {
        // Locale flags come from the attributes bundle and default to false when absent.
        return getAttributes().getBoolean("have_extended_postal_codes", false);
    }

    /**
     * In this locale, is the street name placed before the number?
     *
     * @return True if street names have to appear before the numbers, false otherwise.
     */
    public boolean isStreetNameFirst() {
        return getAttributes().getBoolean("street_name_first", false);
    }

    /**
     * In this locale, must the postal code portion of the address appear before the city?
     *
     * @return True if the postal code and city in an address must be reversed, false otherwise.
     */
    public boolean isPostalCodeReversed() {
        return getAttributes().getBoolean("reverse_postal_code", false);
    }

    /**
     * A convenience method to get the country name.
     *
     * @return A String containing the country name from an address.
     */
    public String getCountry() {
        // Assumes an Address is attached; otherwise this throws.
        return AddressAttribute.getAddress(this).getCountryName();
    }

    /**
     * Determines if a region object is for a state.
     *
     * @return A boolean whether or not this is a state.
     */
    public boolean isState() {
        return getAttributes().getBoolean("is_state", false);
    }

    /**
     * Returns the state abbreviation.
     *
     * @return A string containing the state abbreviation.
     */
    private String getStateName() {
        return AddressAttribute.getAddress(this).getAdminArea();
    }

    /**
     * Returns the full state name.
     *
     * @return The full name of this state.
     */
    public String getFullStateName() {
        // Defaults to "" only when the key is missing; null Address extras throw.
        return AddressAttribute.getAddress(this).getExtras().getString("full_state", "");
    }

    /**
     * Identifies the type of region represented.
     *
     * @return An integer identifying the region type from the list of constants.
     */
    public int getRegionType() {
        // A missing type defaults to CITY_REGION.
        return getAttributes().getInt("csc_region_type", CITY_REGION);
    }

    /**
     * This method returns a string that will be user visible. It returns a description of the
     * region, which includes the region type. The region types are city, state, country, and
     * postal.
     *
     * @return The name to be displayed to the user.
     */
    public String getDisplayName() {
        switch (getRegionType()) {
            case CITY_REGION:
                return getCityName();

            case STATE_REGION:
                return getFullStateName();

            case COUNTRY_REGION:
                return getCountry();

            case POSTAL_CODE_REGION:
                // A fixed placeholder, not the postal code value.
                return "<Postcal Code>";
        }

        // Reached for any type outside the four constants.
        return "<Invalid Region Type>";
    }

    /**
     * Marks the result as matching all criteria.
     *
     * @param val A boolean.
     */
    public void setSearchAll(boolean val) {
        mSearchAll = val;
    }

    /**
     * Determines if this is a search all result.
     *
     * @return A boolean whether or not this is a search all result.
     */
    public boolean isSearchAll() {
        return mSearchAll;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

}
