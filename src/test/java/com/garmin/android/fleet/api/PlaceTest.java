/*
 * Checks how a Place is built from geo URIs and Intents and how its address attributes are stored.
 * It covers coordinate and name parsing, URIs that must give null, attributes on addresses with
 * and without an extras bundle, and one or several places carried through a marshalled Intent.
 * DataTypesTest reuses delivered and placeWithAddress.
 */
package com.garmin.android.fleet.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PlaceTest {

  /** Sends the intent through a parcel, as it would travel to another app. */
  static Intent delivered(Intent intent) {
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent received = Intent.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    // After unparcelling, the extras still hold Place objects in marshalled form. This class
    // loader lets the bundle find the Place classes when the extras are read.
    received.setExtrasClassLoader(Place.class.getClassLoader());
    return received;
  }

  static Place placeWithAddress() {
    Address address = new Address(Locale.US);
    // This address gets an extras bundle up front, unlike the one in
    // addressAttributesWorkOnAnAddressMadeWithoutExtras, so both cases are exercised.
    address.setExtras(new Bundle());
    address.setThoroughfare("Pennsylvania Ave NW");
    address.setLocality("Washington");
    address.setAdminArea("DC");
    address.setCountryCode("USA");
    Place place = new Place(SemicirclePoint.fromDegrees(38.8977, -77.0365));
    AddressAttribute.setAddress(place, address);
    place.setName("White House");
    AddressAttribute.setStreetNumber(place, "1600");
    AddressAttribute.setStreetName(place, "Pennsylvania Ave NW");
    AddressAttribute.setFullState(place, "District of Columbia");
    AddressAttribute.setDisplayPhoneNumber(place, "+1 202-456-1111");
    AddressAttribute.setIntersectionStreets(place, new ArrayList<>(Arrays.asList("15th St", "17th St")));
    return place;
  }

  @Test
  public void aGeoUriWithCoordinatesAndAZoomGivesAPlace() {
    // The zoom parameter is ignored. A URI without a name gives the default name expected below.
    Place place = Place.getFromGeoUri(Uri.parse("geo:52.37,-4.89?z=12"));

    assertEquals(52.37, place.getLat(), 1e-6);
    assertEquals(-4.89, place.getLon(), 1e-6);
    assertEquals("Coordinates", place.getName());
  }

  @Test
  public void aGeoUriWithWholeNegativeDegreesOrANameGivesThatPlace() {
    // Whole negative degrees have a sign but no decimal point, and must still parse.
    Place south = Place.getFromGeoUri(Uri.parse("geo:-33,-70"));
    assertEquals(-33, south.getLat(), 1e-6);
    assertEquals(-70, south.getLon(), 1e-6);

    Place named = new Place(SemicirclePoint.fromDegrees(52.37, 4.89));
    named.setName("Dam & Square");
    // The name goes out in the URI and comes back intact. The ampersand must be encoded so it is
    // not read as a query separator.
    Place back = Place.getFromGeoUri(named.getGeoUri());
    assertEquals("Dam & Square", back.getName());
    assertEquals(4.89, back.getLon(), 1e-6);
  }

  @Test
  public void addressAttributesWorkOnAnAddressMadeWithoutExtras() {
    Place place = new Place(SemicirclePoint.fromDegrees(52.37, 4.89));
    // Because this address has no extras, getters must give false or null rather than throw, and
    // setters must still store their values.
    AddressAttribute.setAddress(place, new Address(Locale.US));

    assertFalse(AddressAttribute.hasDisplayPhoneNumber(place));
    assertNull(AddressAttribute.getStreetName(place));
    AddressAttribute.setStreetNumber(place, "1");
    AddressAttribute.setStreetName(place, "Dam");
    AddressAttribute.setFullState(place, "Noord-Holland");
    AddressAttribute.setDisplayPhoneNumber(place, "+31 20 555 0100");
    assertEquals("1", AddressAttribute.getStreetNumber(place));
    assertEquals("Dam", AddressAttribute.getStreetName(place));
    assertEquals("Noord-Holland", AddressAttribute.getFullState(place));
    assertTrue(AddressAttribute.hasDisplayPhoneNumber(place));
  }

  @Test
  public void geoUrisThatAreNotCoordinatesGiveNothing() {
    // Null is expected for a text query instead of coordinates, for non-numeric coordinates, and
    // for any scheme other than geo.
    assertNull(Place.getFromGeoUri(Uri.parse("geo:0,0?q=Dam Square")));
    assertNull(Place.getFromGeoUri(Uri.parse("geo:north,south")));
    assertNull(Place.getFromGeoUri(Uri.parse("http://52.37,4.89")));
  }

  @Test
  public void aPlaceAndItsAddressComeBackFromAnIntent() {
    Intent intent = new Intent();
    placeWithAddress().attachToIntent(intent);

    // Every attribute set by placeWithAddress must come back after marshalling, including the
    // intersection streets in their order.
    Place place = Place.getFromIntent(delivered(intent));

    assertEquals("White House", place.getName());
    assertEquals(38.8977, place.getLat(), 1e-6);
    assertEquals("Washington", AddressAttribute.getAddress(place).getLocality());
    assertEquals("1600", AddressAttribute.getStreetNumber(place));
    assertEquals("Pennsylvania Ave NW", AddressAttribute.getStreetName(place));
    assertEquals("District of Columbia", AddressAttribute.getFullState(place));
    assertEquals("+1 202-456-1111", AddressAttribute.getDisplayPhoneNumber(place));
    assertEquals(Arrays.asList("15th St", "17th St"), AddressAttribute.getIntersectionStreets(place));
  }

  @Test
  public void severalPlacesComeBackFromAnIntentInTheirOrder() {
    Place first = new Place(SemicirclePoint.fromDegrees(1, 2));
    first.setName("first");
    Place second = new Place(SemicirclePoint.fromDegrees(3, 4));
    second.setName("second");
    Intent intent = new Intent();
    // Both places are attached as one array and must come back in the order given.
    Place.attachToIntent(intent, new Place[] { first, second });

    Place[] places = Place.getPlacesFromIntent(delivered(intent));

    assertArrayEquals(new String[] { "first", "second" }, new String[] { places[0].getName(), places[1].getName() });
    assertEquals(3, places[1].getLat(), 1e-6);
    // The single-place lookup is expected to give null on an intent that holds only an array of
    // places.
    assertNull(Place.getFromIntent(intent));
  }
}
