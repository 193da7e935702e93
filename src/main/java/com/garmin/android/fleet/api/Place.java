package com.garmin.android.fleet.api;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is meant to convey a geo-point location of interest, a route destination, or
 * current location.
 *
 */
public class Place implements Parcelable {
    /**
     * Removes a single attached Place from the extras of an Intent.
     *
     * @param intent
     *            Intent to remove the parcel from.
     */
    public static void removePlaceFromIntent(Intent intent) {
        // Throws if intent is null; an intent with no extras is a no-op through the Bundle
        // overload.
        removePlaceFromBundle(intent.getExtras());
    }

    /**
     * Removes a single attached Place from a Bundle.
     *
     * @param extras
     *            Bundle to remove the parcel from.
     */
    public static void removePlaceFromBundle(Bundle extras) {
        if (extras != null) {
            extras.remove(INTENT_PLACE_EXTRAS_ID);
        }
    }

    /**
     * Removes an attached Place array from the extras of an Intent.
     *
     * @param intent
     *            Intent to remove the parcel array from.
     */
    public static void removePlacesFromIntent(Intent intent) {
        removePlacesFromBundle(intent.getExtras());
    }

    /**
     * Removes an attached Place array from a Bundle.
     *
     * @param extras
     *            Bundle to remove the parcel array from.
     */
    public static void removePlacesFromBundle(Bundle extras) {
        if (extras != null) {
            extras.remove(INTENT_PLACE_ARRAY_EXTRAS_ID);
        }
    }

    /**
     * De-parcels a Place object from an Intent object.
     *
     * @param intent
     *            Intent to get parcel from.
     * @return Place object.
     */
    public static Place getFromIntent(Intent intent) {
        // Returns null when the intent has no extras or no single Place under the Place key; an
        // attached Place array is not consulted.
        return getFromBundle(intent.getExtras());
    }

	/**
	 * De-parcels a Place object from a Bundle object.
	 * 
	 * @param bundle
	 *            Bundle to get parcel from.
	 * @return A Place object.
	 */
    public static Place getFromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // Only the single-Place key is read, so a Place array attached with attachToIntent(Intent,
        // Place[]) is not found here.
        return bundle.getParcelable(Place.INTENT_PLACE_EXTRAS_ID);
    }

    /**
     * Parses a geo URI and returns a Place object. The expected format can be found in docs for geo
     * URIs.
     *
     * @param geoUri
     *            the geoUri to create our Place object from.
     * @return A Place object or null.
     */
    public static Place getFromGeoUri(Uri geoUri) {
        double lat = 0;
        double lon = 0;
        boolean isValid = true;

        // Only the "geo" scheme is accepted, in any letter case; getScheme() is null for a
        // relative Uri, which throws here.
        if (!geoUri.getScheme().equalsIgnoreCase("geo")) {
            return null;
        }

        // Group 1 is latitude, group 2 longitude and group 3 the digits after "?z="; any other "?"
        // or ";" tail is allowed but ignored. Example: "12.5,-3" matches with lat 12.5 and lon -3.
        Pattern pattern = Pattern.compile("\\A" + "(-?(?:[0-9]*\\.[0-9]+|[0-9]+))" + ","
                + "(-?(?:[0-9]*\\.[0-9]+|[0-9]+))"
                + "(?:" + "(?:\\?z=([0-9]+)+.*)" + "|" + "(?:[\\?;]+.*)" + ")?" + "\\z");

        // The scheme-specific part still holds the query, so "?z=..." and "?n=..." reach the
        // pattern.
        Matcher matcher = pattern.matcher(geoUri.getSchemeSpecificPart());

        if (matcher.matches()) {
            try {
                lat = Double.parseDouble(matcher.group(1));
            } catch (Exception e) {
                isValid = false;
            }
        } else {
            isValid = false;
        }

        if (isValid) {
            try {
                lon = Double.parseDouble(matcher.group(2));
            } catch (Exception e) {
                isValid = false;
            }
        }

        Integer zValue = null;

        // group(3) is only read after a successful match; calling it on a failed matcher would
        // throw.
        String z = isValid ? matcher.group(3) : null;
        if (isValid && z != null && z.length() > 0) {
            try {
                zValue = Integer.valueOf(z);
            } catch (NumberFormatException e) {
                isValid = false;
            }
        }

        String name = null;

        String query = geoUri.getEncodedQuery();
        // A name query "n=...", as getGeoUri writes it, names the Place up to the next parameter;
        // the zoom and the address parameters after it are ignored.
        if (isValid && query != null && query.startsWith("n=")) {
            name = Uri.decode(query.substring(2).split("&")[0]);
        }

        // A search query "q=..." is no point of these coordinates, so it returns null, as does any
        // parse failure.
        if (!isValid || query != null && query.startsWith("q=")) {
            return null;
        }

        // The degrees pass through semicircles, so the stored position can differ slightly from
        // the text in the URI.
        Place place = new Place(SemicirclePoint.fromDegrees(lat, lon));
        // Without a name in the URI the name is the literal "Coordinates".
        place.setName(name != null && name.length() > 0 ? name : "Coordinates");
        return place;
    }

    /**
     * Determines if a place has been attached to an intent.
     *
     * @param intent
     *            Intent object to check for parcel.
     * @return Boolean.
     */
    public static boolean hasPlaceAttached(Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return false;
        }
        return bundle.containsKey(Place.INTENT_PLACE_EXTRAS_ID);
    }

    /**
     * Attaches the supplied Place array to an Intent.
     *
     * @param intent
     *            Intent to attach the parcel array to.
     * @param places
     *            Places to attach.
     */
    public static void attachToIntent(Intent intent, final Place[] places) {
        // Replaces any array already stored under the array key; a null array is stored as null.
        intent.putExtra(INTENT_PLACE_ARRAY_EXTRAS_ID, places);
    }

    /**
     * De-parcels Place objects from an Intent, and creates a new array with those objects.
     *
     * @param intent
     *            Intent to get parcel from.
     */
    public static Place[] getPlacesFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        // Reads only the array key, never the single-Place key.
        Parcelable[] parcelables = extras.getParcelableArray(INTENT_PLACE_ARRAY_EXTRAS_ID);

        if (parcelables != null) {
            int size = parcelables.length;
            Place[] newArray = new Place[size];
            // Throws ArrayStoreException if any element is not a Place; a zero-length array gives
            // an empty result, not null.
            System.arraycopy(parcelables, 0, newArray, 0, size);
            return newArray;
        }

        return null;
    }

    /**
     * Determines if a place array has been attached to an intent.
     *
     * @param intent
     *            Intent object to check for parcel.
     * @return Boolean.
     */
    public static boolean hasPlacesAttached(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return false;
        }
        return bundle.containsKey(Place.INTENT_PLACE_ARRAY_EXTRAS_ID);
    }

    /**
     * Extras keys for a single attached Place and for an attached Place array.
     */
    protected static final String INTENT_PLACE_EXTRAS_ID = "com.garmin.android.location.Place";
    protected static final String INTENT_PLACE_ARRAY_EXTRAS_ID = "com.garmin.android.location.Place[]";
    /**
     * TAG shares the single-Place key string.
     */
    protected static final String TAG = Place.INTENT_PLACE_EXTRAS_ID;

    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(final Parcel source) {
            return new Place(source);
        }

        @Override
        public Place[] newArray(final int size) {
            return new Place[size];
        }
    };

    // Keys
    private static final String NAME = "com.garmin.android.location.Name";
    private static final String LATITUDE = "com.garmin.android.location.Latitude";
    private static final String LONGITUDE = "com.garmin.android.location.Longitude";
    private static final String TIMESTAMP = "timestamp";
    private static final String HAS_LATITUDE = "com.garmin.android.location.HasLatitude";
    private static final String HAS_LONGITUDE = "com.garmin.android.location.HasLongitude";

    /**
     * mAttributes holds attached objects such as the Address and SearchResult; mData holds the
     * name and coordinates.
     */
    private Bundle mAttributes = new Bundle();
    private Bundle mData = new Bundle();

    public Place() {
    }

    /**
     * A null location leaves both coordinates unset, so getLat and getLon throw until set.
     */
    public Place(final Location location) {
        if (location != null) {
            setLatitudeDegrees(location.getLatitude());
            setLongitudeDegrees(location.getLongitude());
        }
    }

    public Place(final SemicirclePoint position) {
        setPosition(position);
    }

    /**
     * Creates a copy of a Place.
     *
     * @param other
     *            Place to copy attributes from.
     */
    private Place(final Place other) {
        copy(other);
    }

    /**
     * Clones this Place object.
     *
     * @return Place object.
     */
    @Override
    public Place clone() {
        return new Place(this);
    }

    /**
     * Populates this Place object with the supplied Place object attributes.
     *
     * @param that
     *            Object whose attributes will be copied into this Place object.
     */
    public void copy(final Place that) {
        // Bundle.clone is shallow, so nested Parcelables such as the Address are shared with the
        // source Place.
        this.mData = (Bundle) that.mData.clone();
        this.mAttributes = (Bundle) that.mAttributes.clone();
    }

    /**
     * Returns a Bundle object for inspecting attributes of the implementing class.
     *
     * @return A Bundle object.
     */
    public Bundle getAttributes() {
        return mAttributes;
    }

    /**
     * Replaces this place's attribute bundle.
     * @param attributes
     */
    public void setAttributes(Bundle attributes) {
        // Replaces by reference; a null bundle makes later attribute lookups throw.
        mAttributes = attributes;
    }

    /**
     * Returns the name of this object.
     *
     * @return The name of this object.
     */
    public String getName() {
        // An attached Address takes priority over the stored name, even when its feature name is
        // null.
        if (AddressAttribute.getAddress(this) != null) {
            return AddressAttribute.getAddress(this).getFeatureName();
        } else {
            return mData.getString(NAME);
        }
    }

    /**
     * Sets the name of this object.
     *
     * @param name
     *            A name string.
     */
    public void setName(String name) {
        // Written to both the Address and mData so the name holds if the Address is later removed.
        Address address = AddressAttribute.getAddress(this);
        if (address != null) {
            address.setFeatureName(name);
        }
        mData.putString(NAME, name);
    }

    /**
     * Returns the latitude of this object.
     *
     * @return Latitude in degrees.
     */
    public double getLat() {
        // Address coordinates win over mData; with neither set this throws, so check hasLatitude
        // first.
        Address address = AddressAttribute.getAddress(this);
        if (address != null && address.hasLatitude()) {
            return address.getLatitude();
        } else if (mData.getBoolean(HAS_LATITUDE)) {
            return mData.getDouble(LATITUDE);
        } else {
            throw new IllegalStateException("No latitude exists for this place");
        }
    }

    /**
     * Returns the latitude of this object in semicircles.
     *
     * @return Latitude as semicircle.
     */
    public int getLatitude() {
        // Throws IllegalStateException when no latitude is set.
        return SemicirclePoint.degreesToSemicircles(getLat());
    }

    /**
     * Returns the longitude of this object.
     *
     * @return Longitude in degrees.
     */
    public double getLon() {
        Address address = AddressAttribute.getAddress(this);
        if (address != null && address.hasLongitude()) {
            return address.getLongitude();
        } else if (mData.getBoolean(HAS_LONGITUDE)) {
            return mData.getDouble(LONGITUDE);
        } else {
            throw new IllegalStateException("No longitude exists for this place");
        }
    }

    /**
     * Returns the longitude of this object in semicircles.
     *
     * @return Longitude as semicircle.
     */
    public int getLongitude() {
        return SemicirclePoint.degreesToSemicircles(getLon());
    }

    /**
     * Sets the latitude of this object.
     *
     * @param value
     *            Latitude value in semicircles.
     */
    public void setLatitude(int value) {
        // Semicircles are converted to degrees; degrees are what mData stores.
        setLatitudeDegrees(SemicirclePoint.semicirclesToDegrees(value));
    }

    /**
     * Sets the latitude of this object.
     *
     * @param valueInDegrees
     *            Latitude in degrees.
     */
    public void setLatitudeDegrees(double valueInDegrees) {
        Address address = AddressAttribute.getAddress(this);
        if (address != null) {
            address.setLatitude(valueInDegrees);
        }
        // The HAS flag is required because getDouble returns 0 for a missing key, and 0 is a valid
        // coordinate.
        mData.putDouble(LATITUDE, valueInDegrees);
        mData.putBoolean(HAS_LATITUDE, true);
    }

    /**
     * Sets the longitude of this object.
     *
     * @param value
     *            Longitude value in semicircles.
     */
    public void setLongitude(int value) {
        setLongitudeDegrees(SemicirclePoint.semicirclesToDegrees(value));
    }

    /**
     * Sets the longitude of this object.
     *
     * @param valueInDegrees
     *            Longitude in degrees.
     */
    public void setLongitudeDegrees(double valueInDegrees) {
        Address address = AddressAttribute.getAddress(this);
        if (address != null) {
            address.setLongitude(valueInDegrees);
        }
        mData.putDouble(LONGITUDE, valueInDegrees);
        mData.putBoolean(HAS_LONGITUDE, true);
    }

    /**
     * Sets the latitude and longitude of this object.
     *
     * @param position
     *            SemicirclePoint object.
     */
    public void setPosition(SemicirclePoint position) {
        // Throws if position is null; both axes are always marked as set together.
        Address address = AddressAttribute.getAddress(this);
        if (address != null) {
            address.setLatitude(SemicirclePoint.semicirclesToDegrees(position.getLatitude()));
            address.setLongitude(SemicirclePoint.semicirclesToDegrees(position.getLongitude()));
        }
        mData.putDouble(LATITUDE, SemicirclePoint.semicirclesToDegrees(position.getLatitude()));
        mData.putDouble(LONGITUDE, SemicirclePoint.semicirclesToDegrees(position.getLongitude()));
        mData.putBoolean(HAS_LATITUDE, true);
        mData.putBoolean(HAS_LONGITUDE, true);
    }

    /**
     * Returns a boolean indicating whether latitude has been set.
     *
     * @return Returns true if the latitude attribute has a value, false otherwise.
     */
    public boolean hasLatitude(){
        Address address = AddressAttribute.getAddress(this);
        if (address != null && address.hasLatitude()) {
            return true;
        }

        return mData.getBoolean(HAS_LATITUDE);
    }

    /**
     * Returns a boolean indicating whether longitude has been set.
     *
     * @return Returns true if the longitude attribute has a value, false otherwise.
     */
    public boolean hasLongitude(){
        Address address = AddressAttribute.getAddress(this);
        if (address != null && address.hasLongitude()) {
            return true;
        }

        return mData.getBoolean(HAS_LONGITUDE);
    }

    /**
     * Clears the attribute for latitude so that hasLatitude will return false.
     */
    public void clearLatitude(){
        // The flag is written false explicitly, and an attached Address loses its latitude too.
        Address address = AddressAttribute.getAddress(this);
        if (address != null) {
            address.clearLatitude();
        }
        mData.putBoolean(HAS_LATITUDE, false);
        mData.remove(LATITUDE);
    }

    /**
     * Clears the attribute for longitude so that hasLongitude will return false.
     */
    public void clearLongitude(){
        Address address = AddressAttribute.getAddress(this);
        if (address != null) {
            address.clearLongitude();
        }
        mData.putBoolean(HAS_LONGITUDE, false);
        mData.remove(LONGITUDE);
    }

    /*
     * Generates a geo URI with the name and address specified.
     *
     * @return a new geoUri from this Place object.
     */
    public Uri getGeoUri() {
        // Returns null unless both coordinates exist, so getLat and getLon below cannot throw.
        if (!hasLatitude() || !hasLongitude()) {
            return null;
        }
        StringBuilder b = new StringBuilder();

        b.append("geo:");
        b.append(getLat());
        b.append(",");
        b.append(getLon());

        String name = getName();

        boolean appendName = false;
        if (AddressAttribute.hasAddress(this)) {
            // Formatting runs first so the full address text exists for the prefix test.
            AddressFormatter.formatAddress(this);
            String s = AddressFormatter.getFullAddress(this);
            // A null name is compared as "", which every string starts with, so only an empty
            // address forces appendName.
            if (!TextUtils.isEmpty(s) && s.startsWith(name != null ? name.trim() : "")) {
                // the formatted address already starts with the name
            } else {
                appendName = true;
            }
        } else {
            appendName = true;
        }

        boolean usedAmp = false;

        // only add the name if the formatted address doesn't already begin with it
        if (appendName && name != null) {
            b.append("?n=");
            b.append(Uri.encode(name));
            usedAmp = true;
        }

        if (AddressAttribute.hasAddress(this)) {
            if (!usedAmp) {
                // usedAmp marks that the query has begun, so the first parameter gets "?" and
                // later ones "&".
                b.append("?");
            }
            else {
                b.append("&");
            }
            usedAmp = true;

            Address address = AddressAttribute.getAddress(this);
            // The indices run from 0 through the maximum inclusive; the parameters are numbered
            // a1, a2, and so on. With no lines the maximum is -1 and none are emitted.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); ++i) {
                b.append("a" + (i + 1) + "=");
                b.append(Uri.encode(address.getAddressLine(i)));
                if (i != address.getMaxAddressLineIndex()) {
                    b.append("&");
                }
            }
            if ( address.getPhone() != null ) {
                if (!usedAmp) {
                    b.append("?");
                }
                else {
                    b.append("&");
                }
                usedAmp = true;
                b.append("t=");
                b.append(Uri.encode(address.getPhone()));
            }
        }
        return Uri.parse(b.toString());
    }

    /**
     * Attach this Place object to the supplied Intent.
     *
     * @param intent
     *            Intent to attach parcel to.
     */
    public void attachToIntent(Intent intent) {
        // Stores under the single-Place key, so getFromIntent and hasPlaceAttached find it.
        intent.putExtra(INTENT_PLACE_EXTRAS_ID, this);
    }

    /**
     * Attaches a parcel to a Bundle.
     *
     * @param bundle
     *            Bundle to set parcel to.
     */
    public void attachToBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.putParcelable(INTENT_PLACE_EXTRAS_ID, this);
        }
    }

    /**
     * Convenience method to get the Address attribute of this object.
     *
     * @return Address object.
     */
    public Address toAddress() {
        return AddressAttribute.getAddress(this);
    }

    /**
     * Converts a Place parcel to a Location parcel.
     *
     * @return A Location object if both latitude and longitude have been set, otherwise null.
     */
    public Location toLocation() {
        if (hasLatitude() == false || hasLongitude() == false) {
            // this place is not really a location
            return null;
        }
        // The provider string is fixed; the result carries only latitude and longitude.
        Location loc = new Location("ITEM_LOCATION");
        loc.setLatitude(getLat());
        loc.setLongitude(getLon());

        return loc;
    }

    /**
     * Returns a SemicirclePoint object based on the latitude and longitude set for this Place
     * object.
     *
     * @return
     *         <ul>
     *         <li>SemicirclePoint.INVALID -- If this Place has no position set.</li>
     *         <li>SemicirclePoint object -- If this Place has a valid position.</li>
     *         </ul>
     */
    public SemicirclePoint toSemicirclePoint() {
        if (hasLatitude() == false || hasLongitude() == false) {
            // this place is not really a position, yet
            return SemicirclePoint.INVALID;
        }

        // Each axis is rounded into semicircles, so converting back to degrees can differ
        // slightly.
        return new SemicirclePoint(getLatitude(), getLongitude());
    }

    /**
     * Returns a string representation of this place.
     */
    @Override
    public String toString() {
        // getName may be null and shows as "null"; an unset position prints
        // SemicirclePoint.INVALID.
        return "Place: " + getName() + "- " + toSemicirclePoint();
    }

    protected Place(final Parcel source) {
        // Sets up the default bundles before the parcel contents overwrite them.
        this();
        readFromParcel(source);
    }

    public void readFromParcel(final Parcel source) {
        ClassLoader classLoader = Place.class.getClassLoader();
        // The Place class loader lets the nested Parcelables in the attributes, such as Address or
        // SearchResult, be rebuilt; mData holds only primitives and strings.
        mAttributes = source.readBundle(classLoader);
        mData = source.readBundle();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order, attributes then data, must match the read order in readFromParcel.
        mAttributes.writeToParcel(dest, flags);
        mData.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        int combinedFlags = 0;
        // The flags from both bundles are ORed so a file descriptor in either one is reported.
        combinedFlags |= mAttributes.describeContents();
        combinedFlags |= mData.describeContents();
        return combinedFlags;
    }
}
