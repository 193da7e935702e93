package com.garmin.android.fleet.api;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

/**
 * A class to represent system properties.
 *
 */
public class SystemProperties {

   /**
    * All of the known Fleet models.
    */
   public static class MODEL {
      public static final String FLEET_660 = "fleet 660";
      public static final String FLEET_670 = "fleet 670";
      public static final String FLEET_770 = "fleet770";
      public static final String FLEET_780 = "fleet780";
      public static final String FLEET_790 = "fleet790";
   }

   /**
    * All of the known Fleet API versions.
    */
   public static class FLEET_API_VERSIONS {
      public static final int FLEET_6x0_BASE_1 = 1;
      public static final int FLEET_6x0_BASE_2 = 2;
      public static final int FLEET_6x0_BASE_3 = 3;
      public static final int FLEET_6x0_BASE_4 = 4;
      public static final int FLEET_6x0_BASE_5 = 5;
      public static final int FLEET_6x0_BASE_6 = 6;

      public static final int FLEET_7x0_MP = 10;

      public static final int FLEET_7x0_DR1 = 20;
      public static final int FLEET_7x0_DR2 = 21;
      public static final int FLEET_7x0_DR3 = 22;
      public static final int FLEET_7x0_DR4 = 23;
   }

   /**
    * Tracks the newest entry in FLEET_API_VERSIONS. The numbering leaves gaps between model
    * families, so a new release must keep codes increasing.
    */
   public static final int FLEET_API_VERSION_CODE = FLEET_API_VERSIONS.FLEET_7x0_DR4;
   public static final String FLEET_API_VERSION_NAME = "2.03";


   private Bundle properties;

   /**
    * The bundle is kept by reference, not copied. Later changes to it are visible through this
    * object.
    */
   public SystemProperties(Bundle properties) {
      this.properties = properties;
   }

   /**
    * Query system properties.
    * @param key the property key
    *
    * @return the value of the requested field, or null if not supported
    */
   public String getProperty(String key) {
      // Returns null when the key is absent or its value is not a String.
      return properties.getString(key);
   }

   /**
    * Gets a set of the possible keys to {@link #getProperty(String)}.
    * @return an unmodifiable set of the property keys
    */
   public Set<String> getPropertyKeys() {
      // Callers cannot modify the key set through this view.
      return Collections.unmodifiableSet(properties.keySet());
   }
}
