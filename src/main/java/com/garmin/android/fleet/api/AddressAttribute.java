package com.garmin.android.fleet.api;

import android.location.Address;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * AddressAttribute is a helper class used to cover and extend the use of Android addresses in the SDK. There
 * should be no need to create an instance of this class.
 */
public class AddressAttribute {

    /**
     * The Address is kept in the place attributes under its class name as the key.
     */
    static final String PLACE_ID                 = "android.location.Address";
    // Keys for additional address information kept in the address extras.
    static final String EXTRAS_STREET_NUM        = "street_num";
    static final String EXTRAS_STREET_NAME       = "street_name";
    static final String EXTRAS_FULL_STATE        = "full_state";

    /**
     * The display phone is kept in the Address extras, but intersection streets are kept directly
     * in the place attributes, so they work even when no Address is set.
     */
    private static final String EXTRAS_DISPLAY_PHONE_ID  = "display_phone";
    private static final String EXTRAS_INTERSECTION_STREETS  = "intersection_streets";

    /**
     * Obtains the {@link Address} attribute
     *
     * @param place
     *            - The {@link Place} containing the attribute
     * @return - The {@link Address} attribute
     */
    public static Address getAddress(Place place) {
        return place.getAttributes().getParcelable(PLACE_ID);
    }

    /**
     * Sets the {@link Address} attribute, or removes it if the value is <code>null</code>
     *
     * @param place
     *            - The {@link Place} containing the attribute
     * @param value
     *            - An {@link Address} location point
     */
    public static void setAddress(Place place, Address value) {
        if (value != null) {
            place.getAttributes().putParcelable(PLACE_ID, value);
        } else {
            place.getAttributes().remove(PLACE_ID);
        }
    }

    /**
     * Base method for testing existence of {@link Address} attribute
     *
     * @param place
     *            - The {@link Place} containing the attribute
     * @return True if the attribute exists.
     */
    public static boolean hasAddress(Place place) {
        return place.getAttributes().containsKey(PLACE_ID);
    }

    /**
     * Gets the extras of the {@link Address} attribute. An Address made without extras, as a
     * geocoder's is, gets an empty bundle first, so the accessors below can read and write it.
     */
    private static Bundle getExtras(Place place) {
        Address address = getAddress(place);
        if (address.getExtras() == null) {
            address.setExtras(new Bundle());
        }
        return address.getExtras();
    }

    /**
     * Gets the phone number in display format.
     */
    public static String getDisplayPhoneNumber(Place place) {
      // getAddress returns null when no Address is set, so this and every other accessor that
      // reads Address extras fail on a place with no Address. setAddress must be called first.
      return getExtras(place).getString(EXTRAS_DISPLAY_PHONE_ID);
    }

    /**
     * Sets the phone number in display format. A <code>null</code> or empty value removes it.
     *
     * @param value
     *          - The phone number.
     */
    public static void setDisplayPhoneNumber(Place place, String value) {
        if (value != null && value.length() > 0) {
            // The value is written into the extras of the Address stored in the place, so the
            // change shows through that Address with no need to store it again.
            getExtras(place).putString(EXTRAS_DISPLAY_PHONE_ID, value);
        } else {
            getExtras(place).remove(EXTRAS_DISPLAY_PHONE_ID);
        }
    }

    /**
     * Indicates the existence of the {@link #getDisplayPhoneNumber} attribute
     *
     * @return True if attribute is defined
     */
    public static boolean hasDisplayPhoneNumber(Place place) {
      return getExtras(place).containsKey(EXTRAS_DISPLAY_PHONE_ID);
    }

    /**
     * Gets the intersection streets.
     */
    public static ArrayList<String> getIntersectionStreets(Place place) {
      // Unlike the other getters, this reads the place attributes, not the Address extras.
      return place.getAttributes().getStringArrayList(EXTRAS_INTERSECTION_STREETS);
    }

    /**
     * Sets the intersection streets.
     *
     * @param value
     *          - The intersection streets.
     */
    public static void setIntersectionStreets(Place place, ArrayList<String> value) {
        // Unlike the other setters, a null value is stored as it is and not removed, so
        // hasIntersectionStreets still returns true afterwards.
        place.getAttributes().putStringArrayList(EXTRAS_INTERSECTION_STREETS, value);
    }

    /**
     * Indicates the existence of the {@link #getIntersectionStreets} attribute
     *
     * @return True if attribute is defined
     */
    public static boolean hasIntersectionStreets(Place place) {
      return place.getAttributes().containsKey(EXTRAS_INTERSECTION_STREETS);
    }

    /**
     * Gets the street address number.
     */
    public static String getStreetNumber(Place place) {
      return getExtras(place).getString(EXTRAS_STREET_NUM);
    }

    /**
     * Sets the street address number. A <code>null</code> or empty value removes it.
     *
     * @param value
     *          - The street address number.
     */
    public static void setStreetNumber(Place place, String value) {
        // An empty string counts as no value, so the has... check after a set with "" returns
        // false.
        if (value != null && value.length() > 0) {
            getExtras(place).putString(EXTRAS_STREET_NUM, value);
        } else {
            getExtras(place).remove(EXTRAS_STREET_NUM);
        }
    }

    /**
     * Indicates the existence of the {@link #getStreetNumber} attribute
     *
     * @return True if attribute is defined
     */
    public static boolean hasStreetNumber(Place place) {
      return getExtras(place).containsKey(EXTRAS_STREET_NUM);
    }

    /**
     * Gets the street address name.
     */
    public static String getStreetName(Place place) {
      return getExtras(place).getString(EXTRAS_STREET_NAME);
    }

    /**
     * Sets the street address name. A <code>null</code> or empty value removes it.
     *
     * @param value
     *          - The street address name.
     */
    public static void setStreetName(Place place, String value) {
        if (value != null && value.length() > 0) {
            getExtras(place).putString(EXTRAS_STREET_NAME, value);
        } else {
            getExtras(place).remove(EXTRAS_STREET_NAME);
        }
    }

    /**
     * Indicates the existence of the {@link #getStreetName} attribute
     *
     * @return True if attribute is defined
     */
    public static boolean hasStreetName(Place place) {
      return getExtras(place).containsKey(EXTRAS_STREET_NAME);
    }

    /**
     * Gets the full state name.
     */
    public static String getFullState(Place place) {
      return getExtras(place).getString(EXTRAS_FULL_STATE);
    }

    /**
     * Sets the full state name. A <code>null</code> or empty value removes it.
     *
     * @param value
     *          - The full state name.
     */
    public static void setFullState(Place place, String value) {
        if (value != null && value.length() > 0) {
            getExtras(place).putString(EXTRAS_FULL_STATE, value);
        } else {
            getExtras(place).remove(EXTRAS_FULL_STATE);
        }
    }

    /**
     * Indicates the existence of the {@link #getFullState} attribute
     *
     * @return True if attribute is defined
     */
    public static boolean hasFullState(Place place) {
      return getExtras(place).containsKey(EXTRAS_FULL_STATE);
    }
}
