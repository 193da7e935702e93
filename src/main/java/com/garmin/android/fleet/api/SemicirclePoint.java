package com.garmin.android.fleet.api;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * A point that uses semicircles as the unit instead of WGS-84 decimal degrees.
 */
public class SemicirclePoint implements Parcelable {

   /**
    * Log tag for errors raised while parsing geo URIs.
    */
   private static final String TAG = "SemicirclePoint";
   /**
    * Shared instance returned by fromGeoUri when a URI cannot be parsed.
    */
   public static final SemicirclePoint INVALID = new SemicirclePoint();
   /**
    * Marks an invalid coordinate. The int constructor clamps both axes above this value, so only
    * the no-argument constructor or a parcel can produce it.
    */
   private static final int INVALID_SEMICIRCLES = Integer.MIN_VALUE;

   private static final double MIN_NUM_DEGREES_LAT = -90;
   private static final double MIN_NUM_DEGREES = -180;

   private static final double MAX_NUM_DEGREES_LAT = 90;
   private static final double MAX_NUM_DEGREES = 180;

   /**
    * -2^31 / 2 = -1073741824, the south-pole latitude in semicircles.
    */
   private static final int MIN_LAT_SEMICIRCLES = -2147483648 / 2;
   /**
    * One above Integer.MIN_VALUE, so a clamped longitude never equals the invalid marker.
    */
   private static final int MIN_LON_SEMICIRCLES = -2147483647;

   private static final int MAX_LAT_SEMICIRCLES = 1073741824;
   private static final int MAX_LON_SEMICIRCLES = 2147483647;

   private int latitude;
   private int longitude;

   /**
    * Creates an invalid point. Invalid points are those created with
    * {@link Integer#MIN_VALUE} for latitude or longitude.
    */
   public SemicirclePoint(){
      latitude = INVALID_SEMICIRCLES;
      longitude = INVALID_SEMICIRCLES;
   }

   /**
    * Creates a point from its location.
    *
    * @param lat the location's latitude, in semicircles
    * @param lon the location's longitude, in semicircles
    */
   public SemicirclePoint(int lat, int lon) {
      // Latitude is clamped into [-1073741824, 1073741824]. An input of Integer.MIN_VALUE becomes
      // -1073741824 and therefore stays valid.
      if (lat > MAX_LAT_SEMICIRCLES) {
         lat = MAX_LAT_SEMICIRCLES;
      }else if (lat < MIN_LAT_SEMICIRCLES) {
         lat = MIN_LAT_SEMICIRCLES;
      }
      // Only the lower bound is checked. This lifts Integer.MIN_VALUE to -2147483647, so the
      // result is always valid.
      if (lon < MIN_LON_SEMICIRCLES) {
         lon = MIN_LON_SEMICIRCLES;
      }
      latitude = lat;
      longitude = lon;
   }

   /** Creates a point from another point. */
   public SemicirclePoint(SemicirclePoint point) {
      this(point.getLatitude(), point.getLongitude());
   }

   /** Converts an Android Location to a SemicirclePoint */
   public SemicirclePoint(Location location) {
      this(SemicirclePoint.fromDegrees(location.getLatitude(), location.getLongitude()));
   }

   /**
    * Creates a point from a location provided in decimal degrees.
    *
    * @param lat the location's latitude, in degrees
    * @param lon the location's longitude, in degrees
    */
   public static SemicirclePoint fromDegrees(double lat, double lon) {
      // Degrees are clamped before conversion so the product stays inside int range. For example,
      // 200 becomes 180, which maps to 2147483647.
      if (lon > MAX_NUM_DEGREES) {
         lon = MAX_NUM_DEGREES;
      }
      else if (lon < MIN_NUM_DEGREES) {
         lon = MIN_NUM_DEGREES;
      }

      if (lat > MAX_NUM_DEGREES_LAT) {
         lat = MAX_NUM_DEGREES_LAT;
      }
      else if (lat < MIN_NUM_DEGREES_LAT) {
         lat = MIN_NUM_DEGREES_LAT;
      }

      return new SemicirclePoint(degreesToSemicircles(lat), degreesToSemicircles(lon));
   }


   /** Creates a Point from a URI in "geo" format. */
   public static SemicirclePoint fromGeoUri(Uri location) {
      // The array is null when parsing threw an exception. Fewer than two parts means there is no
      // lat,lon pair.
      String[] geo_pos = getGeoPos(location);

      if( geo_pos == null || geo_pos.length <= 1 ) {
         return INVALID;
      }
      else {
         try {
            // A blank or non-numeric part throws NumberFormatException and yields INVALID.
            double lat = Double.parseDouble(geo_pos[0]);
            double lon = Double.parseDouble(geo_pos[1]);

            return new SemicirclePoint(degreesToSemicircles(lat), degreesToSemicircles(lon));
         }
         catch (NullPointerException e) {
            return INVALID;
         }
         catch (NumberFormatException e) {
            return INVALID;
         }
      }
   }

   private static String[] getGeoPos(Uri location) {
      try {
         String schemeSpecificPart = location.getSchemeSpecificPart();
         // Drops anything after '?', such as "z=zoom", so that only "lat,lon" remains.
         String[] parts_arr = schemeSpecificPart.split("\\?");
         String[] geo_pos = null;

         // Format: geo:lat,lon to geo:lat,lon?z=zoom (label)
         if (parts_arr.length >= 1) {
            geo_pos = parts_arr[0].split(",");
         }

         // Support query as a last resort
         // Format: geo:q=lat,lon or q=streetName,city
         if(geo_pos != null && geo_pos.length > 1 && geo_pos[0].equals("0") && geo_pos[1].equals("0")) {
            if (location.getQuery() != null && location.getQuery().length() > 2) {
               // substring(2) strips the leading "q=". For example, "q=45.1,-93.2(Home)" gives
               // ["45.1", "-93.2(Home)"].
               geo_pos = location.getQuery().substring(2).split(",");

               if (geo_pos != null) {
                  // Getting rid of the (label) that may be attached to a second geo_pos
                  if (geo_pos.length > 1 && geo_pos[1].contains("(")) {
                     geo_pos[1] = geo_pos[1].substring(0, geo_pos[1].indexOf("("));
                  }
               }
            }
         }

         return geo_pos;
      }
      catch (Exception e) {
         Log.e(TAG, "Exception in getGeoPos(): " + e );
      }

      return null;
   }

   /** Checks to see if this point is valid. */
   public boolean isValid() {
      return (latitude != INVALID_SEMICIRCLES && longitude != INVALID_SEMICIRCLES);
   }

   /** Returns the location's latitude, in semicircles. */
   public int getLatitude() {
      return latitude;
   }

   /** Returns the location's longitude, in semicircles. */
   public int getLongitude() {
      return longitude;
   }

   /** Returns the location, in semicircles, in the form (lat, lon) */
   @Override
   public String toString() {
      if( !isValid() ) {
         return "SemicirclePoint(INVALID)";
      }
      else {
         return "SemicirclePoint( " + getLatitude() + ", " + getLongitude() + ")";
      }
   }

   public Location toLocation() {
      // The empty string is passed as the provider name, and only latitude and longitude are set.
      Location newLocation = new Location("");
      newLocation.setLatitude(semicirclesToDegrees(getLatitude()));
      newLocation.setLongitude(semicirclesToDegrees(getLongitude()));
      return newLocation;
   }

   /** Two points are equal if they refer to the same location. */
   @Override
   public boolean equals(Object o) {
      if (o == null) return false;
      if (this == o) return true;

      SemicirclePoint other = null;
      try {
         other = (SemicirclePoint) o;
      } catch (ClassCastException ex) {
         return false;
      }

      if (this.latitude != other.latitude) return false;
      if (this.longitude != other.longitude) return false;

      return true;
   }

   /** Equal points, by latitude and longitude, give equal hash codes. */
   @Override
   public int hashCode() {
      return 31 * latitude + longitude;
   }

   public SemicirclePoint(Parcel in) {
      readFromParcel(in);
   }

   public void readFromParcel(Parcel in) {
      // Values are read in the same order writeToParcel writes them: latitude, then longitude.
      // They are not clamped on this path.
      latitude = in.readInt();
      longitude = in.readInt();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(latitude);
      dest.writeInt(longitude);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<SemicirclePoint> CREATOR =
           new Parcelable.Creator<SemicirclePoint>() {
              @Override
              public SemicirclePoint createFromParcel(Parcel in) {
                 return new SemicirclePoint(in);
              }

              @Override
              public SemicirclePoint[] newArray(int size) {
                 return new SemicirclePoint[size];
              }
           };

   /**
    * 2147483647 semicircles equal 180 degrees. The cast truncates toward zero, so 90 gives
    * 1073741823.5, which becomes 1073741823.
    */
   public static int degreesToSemicircles(double degrees) {
      return (int)( degrees * (MAX_LON_SEMICIRCLES / MAX_NUM_DEGREES) );
   }

   public static double semicirclesToDegrees(int semicircles) {
      // This is the inverse scale. A value of 1073741824 gives slightly over 90 degrees.
      return semicircles * (MAX_NUM_DEGREES / MAX_LON_SEMICIRCLES);
   }
}
