package com.garmin.android.fleet.api;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Reads the per-country address formats used by {@link AddressFormatter} from the file
 * {@value #FORMAT_FILE} beside this class. The file is read once; every later call only fills
 * the maps it is given.
 */
public final class AddressFormatReader {
    private static final String TAG = "AddressFormatReader";
    private static final String FORMAT_FILE = "address_formats.xml";

    /** The four formats per ISO3 code, in the order full address, city region, summary, street. */
    private static HashMap<String, String>[] formats = null;

    private AddressFormatReader() {
        // Prevent instantiation.
    }

    /**
     * Fills the maps, keyed by upper-case ISO3 country code, with the formats of the file. A
     * missing or unreadable file leaves them empty, so the defaults of AddressFormatter apply.
     */
    public static void parseXmlFile(HashMap<String, String> iso3ToFullAddress,
            HashMap<String, String> iso3ToCityRegion, HashMap<String, String> iso3ToSummary,
            HashMap<String, String> iso3ToStreet) {
        HashMap<String, String>[] loaded = load();
        HashMap<String, String>[] targets = new HashMap[] {
                iso3ToFullAddress, iso3ToCityRegion, iso3ToSummary, iso3ToStreet };
        for (int i = 0; i < targets.length; i++) {
            // Each target is locked on its own, so two callers filling the same map cannot both
            // copy into it. A map that already holds entries is left as it is.
            synchronized (targets[i]) {
                if (targets[i].isEmpty()) {
                    targets[i].putAll(loaded[i]);
                }
            }
        }
    }

    private static synchronized HashMap<String, String>[] load() {
        // This is set before parsing, so a failed read is never retried. Every later call gets the
        // same empty maps.
        if (formats != null) {
            return formats;
        }
        formats = new HashMap[] { new HashMap<String, String>(), new HashMap<String, String>(),
                new HashMap<String, String>(), new HashMap<String, String>() };
        try (InputStream in = AddressFormatReader.class.getResourceAsStream(FORMAT_FILE)) {
            if (in == null) {
                Log.i(TAG, "No address format file, using the default formats.");
                return formats;
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Format tags count only after a country tag. Any that come before the first one are
            // skipped.
            String iso3 = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("country")) {
                    // A country without an iso3 attribute throws here, and the catch then drops
                    // every format read so far.
                    iso3 = parser.getAttributeValue(null, "iso3").toUpperCase();
                } else if (iso3 != null) {
                    int index = indexOf(tag);
                    if (index >= 0) {
                        // A repeated tag for the same country replaces the earlier value.
                        formats[index].put(iso3, parser.nextText().trim());
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not read the address formats, using the default formats.", e);
            // The maps are emptied rather than left half filled, so no country keeps a format from
            // a file that failed partway.
            for (HashMap<String, String> map : formats) {
                map.clear();
            }
        }
        return formats;
    }

    private static int indexOf(String tag) {
        switch (tag) {
            case "fullAddress": return 0;
            case "cityRegion": return 1;
            case "summary": return 2;
            case "street": return 3;
            default: return -1;
        }
    }
}
