/*
 * Checks that a place's address is laid out by its country: full address, summary, street and
 * city-region strings for countries with their own layout, the fallback layout for a country
 * without one, and how the three-letter country code is found from a two-letter code or a country
 * name. Robolectric supplies the Android Address class on the JVM.
 */
package com.garmin.android.fleet.api;

import static org.junit.Assert.assertEquals;

import android.location.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AddressFormatterTest {

  /**
   * Builds a place whose address holds only the given parts. The country code is stored as passed,
   * so tests can feed a three-letter code, a two-letter code or null.
   */
  private static Place place(String countryCode, String countryName, String street, String postalCode,
      String city, String region) {
    Address address = new Address(Locale.ROOT);
    address.setCountryCode(countryCode);
    address.setCountryName(countryName);
    address.setThoroughfare(street);
    address.setPostalCode(postalCode);
    address.setLocality(city);
    address.setAdminArea(region);
    Place place = new Place();
    AddressAttribute.setAddress(place, address);
    return place;
  }

  private static Place berlin(String countryCode, String countryName) {
    return place(countryCode, countryName, "Unter den Linden 1", "10117", "Berlin", "Berlin");
  }

  @Test
  public void eachCountryGetsItsOwnFormat() {
    Place germany = berlin("DEU", "Deutschland");
    // In this layout the postal code comes before the city. The summary is the full address
    // without its last line, the country name.
    assertEquals("Unter den Linden 1\n10117 Berlin\nDeutschland", AddressFormatter.getFullAddress(germany));
    assertEquals("Unter den Linden 1\n10117 Berlin", AddressFormatter.getSummary(germany));
    assertEquals("Unter den Linden 1", AddressFormatter.getStreet(germany));
    assertEquals("10117 Berlin", AddressFormatter.getCityRegion(germany));

    Place us = place("USA", "United States", "1600 Pennsylvania Ave NW", "20500", "Washington", "DC");
    assertEquals("1600 Pennsylvania Ave NW\nWashington, DC 20500\nUnited States", AddressFormatter.getFullAddress(us));
    assertEquals("1600 Pennsylvania Ave NW\nWashington, DC 20500", AddressFormatter.getSummary(us));
    assertEquals("1600 Pennsylvania Ave NW", AddressFormatter.getStreet(us));
    // Here the city-region string leaves out the postal code, which the full address places after
    // the region.
    assertEquals("Washington, DC", AddressFormatter.getCityRegion(us));
  }

  @Test
  public void aCountryWithoutAFormatGetsTheDefaults() {
    Place italy = place("ITA", "Italia", "Via del Corso 1", "00186", "Roma", "Lazio");
    // The expected text has the same shape as the US layout: city, region, then postal code.
    assertEquals("Via del Corso 1\nRoma, Lazio 00186\nItalia", AddressFormatter.getFullAddress(italy));
    assertEquals("Roma, Lazio", AddressFormatter.getCityRegion(italy));
  }

  @Test
  public void twoLetterCodesAndCountryNamesFindTheirIso3Code() {
    assertEquals("DEU", AddressFormatter.getCountryCode(berlin("DE", null)));
    // A null code with the English country name still resolves, and the German layout then
    // applies, even though the other tests use the local name.
    assertEquals("DEU", AddressFormatter.getCountryCode(berlin(null, "Germany")));
    assertEquals("10117 Berlin", AddressFormatter.getCityRegion(berlin(null, "Germany")));
  }
}
