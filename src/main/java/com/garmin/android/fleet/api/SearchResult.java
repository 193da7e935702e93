package com.garmin.android.fleet.api;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents a search result.
 *
 */
public class SearchResult extends Place {

    /** Creator for the parcel implementation. */
    public static final Parcelable.Creator<SearchResult>
    CREATOR = new Parcelable.Creator<SearchResult>() {

        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    private final static String SEARCH_RESULT_ID = "com.garmin.android.fleet.api.SearchResult";
    protected final static String PROP_LAT = "lat";
    protected final static String PROP_LON = "lon";

    /**
     * Extracts the SearchResult object from a Place parcel, which is based on a bundle, the search
     * result was pushed into.
     *
     * @param place A Place object that contains the supplied SearchResult object.
     *
     * @return A SearchResult object.
     */
    public static SearchResult getSearchResult(Place place) {
        // The SearchResult is nested in the attributes bundle, separate from the intent keys.
        return place.getAttributes().getParcelable(SEARCH_RESULT_ID);
    }

    /**
     * Removes a SearchResult parcel from a Place that was attached to a bundle.
     *
     * @param place A Place object that contains the supplied SearchResult object.
     */
    public static void removeSearchResult(Place place) {
        place.getAttributes().remove(SEARCH_RESULT_ID);
    }

    /**
     * A convenience routine for attaching a SearchResult object to a Place object.
     *
     * @param place A Place object that the SearchResult object will be attached to.
     * @param sr The SearchResult object to attach to the supplied Place object.
     */
    public static void setSearchResult(Place place, SearchResult sr) {
        // Replaces any earlier attached SearchResult.
        place.getAttributes().putParcelable(SEARCH_RESULT_ID, sr);
    }

    /**
     * Determines if a SearchResult object is attached to a Place object
     *
     * @param place The Place object whose parcel will be tested for a SearchResult parcel.
     * 
     * @return <ul>
     *             <li>Boolean.TRUE -- If the Place parcel has a SearchResult parcel attached to
     *                 it.</li>
     *             <li>Boolean.FALSE -- If the Place parcel does not have a SearchResult parcel
     *                 attached to it.</li>
     *         </ul>
     */
    public static boolean hasSearchResult(Place place) {
        return place.getAttributes().containsKey(SEARCH_RESULT_ID);
    }

    /**
     * De-parcels a SearchResult parcel from an intent.
     *
     * @param intent Intent whose extras will be searched for a parcel.
     *
     * @return
     *         <ul>
     *         <li>A SearchResult object -- If a parcel exists.</li>
     *         <li>null -- If no parcel exists.</li>
     *         </ul>
     */
    public static SearchResult getFromIntent(Intent intent) {
        return getFromBundle(intent.getExtras());
    }

    /**
     * De-parcels a SearchResult parcel from a bundle.
     *
     * @param extras Bundle whose extras will be searched for a parcel.
     *
     * @return
     *         <ul>
     *         <li>A SearchResult object -- If a parcel exists.</li>
     *         <li>null -- If no parcel exists.</li>
     *         </ul>
     */
    public static SearchResult getFromBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }
        // Shares the single-Place key, so whatever Place subclass is stored there is cast on
        // return; a plain Place throws ClassCastException.
        return extras.getParcelable(SearchResult.INTENT_PLACE_EXTRAS_ID);
    }

    /**
     * Returns an array of SearchResult objects, which are de-parcelled from the Place array
     * attached to an intent.
     *
     * @param intent Intent object to get parcel from.
     *
     * @return Array of de-parcelled SearchResult objects.
     */
    public static SearchResult[] getSearchResultsFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        // Reads the same array key that Place.attachToIntent(Intent, Place[]) writes.
        Parcelable[] parcelables = extras.getParcelableArray(Place.INTENT_PLACE_ARRAY_EXTRAS_ID);

        if (parcelables != null) {
            int size = parcelables.length;
            SearchResult[] newArray = new SearchResult[size];
            // Throws ArrayStoreException if any element is not a SearchResult, such as a plain
            // Place.
            System.arraycopy(parcelables, 0, newArray, 0, size);
            return newArray;
        }

        return null;
    }

    /**
     * Default no arg constructor.
     */
    public SearchResult() {
        super();
    }

    /**
     * Creates an instance of the SearchResult class using a Location object.
     *
     * @param location Location object to get attributes from.
     */
    public SearchResult(final Location location) {
        super(location);
    }

    /**
     * Creates an instance of this class using a SemicirclePoint object.
     *
     * @param position SemicirclePoint object to get attributes from.
     */
    public SearchResult(final SemicirclePoint position) {
        super(position);
    }

    /**
     * Creates an instance of the SearchResult class based on the attributes of another SearchResult
     * object.
     *
     * @param other SearchResult object to get attributes from.
     */
    private SearchResult(final SearchResult other) {
        // Bundles are shallow-copied, the same as Place.copy.
        copy(other);
    }

    /**
     * Clones a SearchResult object.
     *
     * @return SearchResult object containing a clone of its parent.
     */
    @Override
    public SearchResult clone() {
        return new SearchResult(this);
    }

    protected SearchResult(final Parcel source) {
        // The default bundles are set first, then replaced by the parcel contents.
        this();
        readFromParcel(source);
    }

    @Override
    public void readFromParcel(final Parcel source) {
        super.readFromParcel(source);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }
}
