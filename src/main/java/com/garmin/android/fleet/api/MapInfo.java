package com.garmin.android.fleet.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The MapInfo class is used to hold information about a map product.
 */
public class MapInfo
{
    /**
	 * Multiplier used when combining hash codes.
	 */
	private static final int HASH_CODE_COMBINE = 31;

    /**
     * Length of a version string. (i.e. "2012.10")
     */
    private static final int MAP_VERSION_LEN = 7;

	/**
	 * The fullName contains the full name of the map, if any.
	 * The version may be in this string.
	 */
	private String fullName;

	/**
	 * The enabled status of the map product.
	 */
	private boolean enabled;

	/**
	 * The version parsed from the full name.
	 * Null if the full name contains no version.
	 */
	private String version;

	/**
	 * @param fullName Full name for the map information. This field can have any value,
	 *                 but version information will be extracted only if it matches
	 *                 \d{4}\.\d{2}
	 * @param enabled Enabled status
	 */
	public MapInfo(String fullName, boolean enabled) {
		this.fullName = fullName;
		this.enabled = enabled;
		this.version = null;

		// Must run after fullName is assigned, since the version is derived from it.
		parseVersion();
	}

	private void parseVersion() {
		if (this.fullName != null) {
			// Four digits, a dot and two digits; find() takes the first match anywhere, so "City
			// 2012.10 NA" yields "2012.10".
			Pattern p = Pattern.compile("\\d\\d\\d\\d\\.\\d\\d");
			Matcher m = p.matcher(this.fullName);
			if (m.find()) {
				// The fixed length 7 equals the pattern's match length, so this equals m.group().
				this.version = this.fullName.substring(m.start(), m.start() + MAP_VERSION_LEN);
			}
		}

	}

	/**
	 * Two MapInfo objects are equal if their enabled status and full names are equal.
	 *
	 * @param o MapInfo
	 * @return boolean
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MapInfo mapInfo = (MapInfo) o;
		if (enabled != mapInfo.enabled) return false;
		// version is left out because it is derived from fullName, which keeps equals consistent
		// with hashCode.
		if (fullName != null ? !fullName.equals(mapInfo.fullName) : mapInfo.fullName != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = (fullName != null ? fullName.hashCode() : 0);
		result = HASH_CODE_COMBINE * result + (enabled ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// May return null when the map has no full name.
		return fullName;
	}

	public String getFullName() {
		return fullName;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getVersion() {
		return version;
	}
}
