/*
 * Checks the data types passed to and from the navigation service. Each Parcelable must come back
 * from a parcel with its fields, and equal points and breadcrumbs must hash alike. Turn
 * information must survive an Intent that has been marshalled, and semicircle coordinates must
 * convert to and from degrees and geo URIs.
 */
package com.garmin.android.fleet.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DataTypesTest {

  /**
   * Rewinds the parcel to position 0 before reading, so the creator starts at the written data
   * instead of past its end. The parcel is recycled once the copy is built.
   */
  private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    T back = creator.createFromParcel(parcel);
    parcel.recycle();
    return back;
  }

  /**
   * Sets an empty address, a position and a name on any Place subclass, so the round trips below
   * run with all three present.
   */
  private static <T extends Place> T named(T place, String name) {
    AddressAttribute.setAddress(place, new Address(Locale.US));
    place.setPosition(SemicirclePoint.fromDegrees(45.1, -93.2));
    place.setName(name);
    return place;
  }

  @Test
  public void parcelRoundTripsKeepEveryField() {
    SemicirclePoint point = new SemicirclePoint(123456, -654321);
    assertEquals(point, roundTrip(point, SemicirclePoint.CREATOR));

    TripPoint tripPoint = roundTrip(new TripPoint(point, TripPoint.TripPointType.SHAPING, "via"), TripPoint.CREATOR);
    assertEquals(point, tripPoint.getLocation());
    assertEquals(TripPoint.TripPointType.SHAPING, tripPoint.getType());
    assertEquals("via", tripPoint.getName());

    // Reuses the fully filled place from PlaceTest, so address attributes such as the street
    // number must survive the parcel along with the name and position.
    Place place = roundTrip(PlaceTest.placeWithAddress(), Place.CREATOR);
    assertEquals("White House", place.getName());
    assertEquals(-77.0365, place.getLon(), 1e-6);
    assertEquals("1600", AddressAttribute.getStreetNumber(place));

    assertEquals("result", roundTrip(named(new SearchResult(), "result"), SearchResult.CREATOR).getName());
    Region region = named(new Region(), "Olathe");
    // getRegionType is expected to return the value stored under this attributes key after the
    // round trip.
    region.getAttributes().putInt("csc_region_type", Region.STATE_REGION);
    assertEquals(Region.STATE_REGION, roundTrip(region, Region.CREATOR).getRegionType());
    assertEquals("66061", roundTrip(named(new PostalCode(), "66061"), PostalCode.CREATOR).getName());
    Street street = named(new Street(), "Main");
    street.getAttributes().putString("street_matched_suffix", "St");
    // The label joins the name with the matched suffix from the attributes, in parentheses.
    assertEquals("Main (St)", roundTrip(street, Street.CREATOR).getLabel());
    Intersection intersection = named(new Intersection(), "crossing");
    AddressAttribute.setIntersectionStreets(intersection, new ArrayList<>(Arrays.asList("A", "B")));
    Intersection crossing = roundTrip(intersection, Intersection.CREATOR);
    assertEquals("B", crossing.getStreet2());
    assertEquals(45.1, crossing.getLat(), 1e-6);

    CityStateCountryStrings city = roundTrip(new CityStateCountryStrings("Olathe", "66061", "Kansas", "KS",
        "United States", "US", CityStateCountryStrings.TYPE_CITY), CityStateCountryStrings.CREATOR);
    // With the city type the name is the city plus the state abbreviation. With the state type
    // below, it is the full state plus the country code.
    assertEquals("Olathe, KS", city.getName());
    assertEquals(CityStateCountryStrings.TYPE_CITY, city.getCityStateCountryType());
    CityStateCountryStrings state = roundTrip(new CityStateCountryStrings("Olathe", "66061", "Kansas", "KS",
        "United States", "US", CityStateCountryStrings.TYPE_STATE), CityStateCountryStrings.CREATOR);
    assertEquals("Kansas, US", state.getName());
    assertEquals("KS", state.getAbbv());
  }

  @Test
  public void equalPointsAndBreadcrumbsAreFoundInHashSets() {
    // Two points with the same coordinates collapse to one set entry, and a breadcrumb rebuilt
    // from equal arguments is found. This needs equals and hashCode to agree on every field.
    Set<SemicirclePoint> points = new HashSet<>(Arrays.asList(new SemicirclePoint(1, 2), new SemicirclePoint(1, 2)));
    assertEquals(1, points.size());

    Set<Breadcrumb> trail = new HashSet<>();
    trail.add(new Breadcrumb(new SemicirclePoint(1, 2), 13.5f, 90, 1000L));
    assertTrue(trail.contains(new Breadcrumb(new SemicirclePoint(1, 2), 13.5f, 90, 1000L)));
  }

  @Test
  public void turnInformationTravelsOnAnIntent() {
    TurnInformation sent = new TurnInformation(true, "Keep left", TurnArrow.TURN_ARROW_BEAR_KEEP_LEFT,
        new TurnDistance(0.3f, TurnDistance.Units.DISTANCE_UNIT_KM, 1), "12:30",
        new Speed(80, Speed.Units.SPEED_UNIT_KPH), new SpeedLimitSign(new Speed(100, Speed.Units.SPEED_UNIT_KPH)));
    Intent intent = new Intent(TurnInformation.ACTION_TURN_INFORMATION);
    sent.attachAsExtra(intent);

    // The intent is marshalled first, as between apps, so each turn field must be written as an
    // extra that survives that trip.
    TurnInformation received = TurnInformation.fromIntent(PlaceTest.delivered(intent));

    assertTrue(received.isNavigating());
    assertEquals("Keep left", received.getNavigationMessage());
    assertEquals(TurnArrow.TURN_ARROW_BEAR_KEEP_LEFT, received.getNextTurnArrow());
    assertEquals(0.3f, received.getNextTurnDistance().getDistance(), 0);
    assertEquals(TurnDistance.Units.DISTANCE_UNIT_KM, received.getNextTurnDistance().getUnits());
    assertEquals(1, received.getNextTurnDistance().getPrecision());
    assertEquals("12:30", received.getArrivalTimeText());
    assertEquals(80, received.getCurrentSpeed().getSpeed(), 0);
    assertEquals(Speed.Units.SPEED_UNIT_KPH, received.getCurrentSpeed().getUnits());
    assertEquals(100, received.getSpeedLimitSign().getSpeedLimit().getSpeed(), 0);
  }

  @Test
  public void anIntentWithoutTurnExtrasGivesTheDefaults() {
    TurnInformation received = TurnInformation.fromIntent(new Intent());

    assertFalse(received.isNavigating());
    assertEquals(TurnArrow.TURN_ARROW_EXIT_UNSPECIFIED, received.getNextTurnArrow());
    // assertSame requires the shared constants themselves, not equal copies, whenever the extras
    // are missing.
    assertSame(TurnDistance.INVALID_TURN_DISTANCE, received.getNextTurnDistance());
    assertSame(Speed.UNKNOWN_SPEED, received.getCurrentSpeed());
    assertSame(SpeedLimitSign.UNKNOWN_SPEED_LIMIT, received.getSpeedLimitSign());
  }

  @Test
  public void semicirclesAndDegreesConvertBothWays() {
    // The expected values are not symmetric at the pole: 90 degrees gives 1073741823, while
    // 1073741824 reads back as 90. A mid-range value such as 52.37 still round-trips within 1e-6.
    assertEquals(1073741823, SemicirclePoint.degreesToSemicircles(90));
    assertEquals(-1073741823, SemicirclePoint.degreesToSemicircles(-90));
    assertEquals(90, SemicirclePoint.semicirclesToDegrees(1073741824), 1e-6);
    assertEquals(52.37, SemicirclePoint.semicirclesToDegrees(SemicirclePoint.degreesToSemicircles(52.37)), 1e-6);
    // Out-of-range degrees are clamped: latitude 95 gives the same value as 90, and longitude 200
    // gives Integer.MAX_VALUE.
    assertEquals(new SemicirclePoint(1073741823, 2147483647), SemicirclePoint.fromDegrees(95, 200));

    assertEquals(SemicirclePoint.fromDegrees(52.37, 4.89), SemicirclePoint.fromGeoUri(Uri.parse("geo:52.37,4.89?z=12")));
    // Coordinates in the query take the place of the 0,0 in the path, and the label in parentheses
    // is ignored.
    assertEquals(SemicirclePoint.fromDegrees(45.1, -93.2),
        SemicirclePoint.fromGeoUri(Uri.parse("geo:0,0?q=45.1,-93.2(Home)")));
    // A URI with no coordinates gives the shared INVALID instance, while even the lowest int pair
    // counts as valid.
    assertSame(SemicirclePoint.INVALID, SemicirclePoint.fromGeoUri(Uri.parse("geo:here")));
    assertFalse(SemicirclePoint.INVALID.isValid());
    assertTrue(new SemicirclePoint(Integer.MIN_VALUE, Integer.MIN_VALUE).isValid());
  }
}
