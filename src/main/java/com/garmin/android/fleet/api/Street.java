package com.garmin.android.fleet.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Street subclass of {@link SearchResult}. A Street contains the Prefixes, Body and Suffixes that belong to the
 * Street. Those street results can be discovered using {@link Street#getPrefixes()}, {@link Street#getBody()},
 * and {@link Street#getSuffixes()} respectively. The street results that match the search query can be found using
 * {@link Street#getMatchedPrefixes()} and {@link Street#getMatchedSuffixes()}, however the get MatchedXXXX()
 * methods will return null if no results match what is being searched.
 */
public final class Street extends SearchResult {

   public Street() { }

   /**
    * Builds "prefix name (suffixes)". For example, "N", "Main" and "St" give "N Main (St)". Empty
    * parts are omitted along with their separators.
    */
   public String getLabel() {
      StringBuilder label = new StringBuilder();

      // Only matched prefixes are used. There is no fallback to all prefixes.
      String prefixes = getMatchedPrefixes();
      if( prefixes != null && prefixes.length() > 0 ) {
         label.append(prefixes);
         label.append(' ');
      }

      label.append(super.getName());

      String suffixes = getMatchedSuffixes();
      // Matched suffixes are preferred. If none matched, the full suffix list is shown.
      if( suffixes == null || suffixes.length() == 0 ) {
         suffixes = getSuffixes();
      }

      if( suffixes != null && suffixes.length() > 0 ) {
         label.append(" (");
         label.append(suffixes);
         label.append(')');
      }

      return label.toString();
   }

   @Override public String toString() {
      return "Street : { " + getLabel() + " }";
   }

   public String getPrefixes() {
      // All street parts are read from the attributes bundle of SearchResult by fixed keys. A key
      // that is absent yields null.
      return getAttributes().getString("street_prefix");
   }

   public String getMatchedPrefixes() {
      return getAttributes().getString("street_matched_prefix");
   }

   public String getSuffixes() {
      return getAttributes().getString("street_suffix");
   }

   public String getMatchedSuffixes() {
      return getAttributes().getString("street_matched_suffix");
   }

   public String getBody() {
      return getAttributes().getString("street_body");
   }

   protected Street(Parcel in) {
      super(in);
   }

   @Override public void readFromParcel(Parcel in) {
      super.readFromParcel(in);
   }

   @Override public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
   }

   @Override public int describeContents() {
      return super.describeContents();
   }

   public static final Parcelable.Creator<Street> CREATOR = new Parcelable.Creator<Street>() {
      @Override
      public Street createFromParcel(Parcel in) {
         return new Street(in);
      }

      @Override
      public Street[] newArray(int size) {
         return new Street[size];
      }
   };
}
