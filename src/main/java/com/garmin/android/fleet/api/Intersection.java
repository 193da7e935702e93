/*
 * Presents a search result as a street intersection, reading its street names and its city, state
 * and postal code through AddressAttribute rather than storing them. The class keeps no fields of
 * its own, so parceling is wholly handled by SearchResult.
 */
package com.garmin.android.fleet.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Intersection extends SearchResult {
	public Intersection() {
		super();
	}

	public ArrayList<String> getStreets() {
		return AddressAttribute.getIntersectionStreets(this);
	}

	/**
	 * Each street getter fetches the list again and returns the entry at its index, or null when
	 * the list is too short; for example, two streets make getStreet3 return null.
	 */
	public String getStreet1() {
		ArrayList<String> streets = getStreets();
		if (streets.size() > 0) {
			return streets.get(0);
		} else {
			return null;
		}
	}

	public String getStreet2() {
		ArrayList<String> streets = getStreets();
		if (streets.size() > 1) {
			return streets.get(1);
		} else {
			return null;
		}
	}

	public String getStreet3() {
		ArrayList<String> streets = getStreets();
		if (streets.size() > 2) {
			return streets.get(2);
		} else {
			return null;
		}
	}

	public String getStreet4() {
		ArrayList<String> streets = getStreets();
		if (streets.size() > 3) {
			return streets.get(3);
		} else {
			return null;
		}
	}

	public String getStreet5() {
		ArrayList<String> streets = getStreets();
		if (streets.size() > 4) {
			return streets.get(4);
		} else {
			return null;
		}
	}

	public String getCity() {
		return AddressAttribute.getAddress(this).getLocality();
	}

	public String getState() {
		return AddressAttribute.getAddress(this).getAdminArea();
	}

	public String getPostalCode() {
		return AddressAttribute.getAddress(this).getPostalCode();
	}

	@Override
	public String toString() {
		String s = super.toString();
		// City, state and postal code go on one line, then each street on its own line.
		s += "\nIntersection: " + getCity() + ", " + getState() + ", " + getPostalCode();
		for (String street : getStreets()) {
			s+="\n"+street;
		}
		return s;
	}

	@Override
	public int describeContents() {
		return super.describeContents();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Used by CREATOR so that unparceling goes through SearchResult but still yields an
	 * Intersection.
	 */
	protected Intersection(Parcel in) {
		super(in);
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
	}

	public static final Parcelable.Creator<Intersection> CREATOR =
			new Parcelable.Creator<Intersection>() {
				@Override
				public Intersection createFromParcel(Parcel in) {
					return new Intersection(in);
				}

				@Override
				public Intersection[] newArray(int size) {
					return new Intersection[size];
				}
			};
}
