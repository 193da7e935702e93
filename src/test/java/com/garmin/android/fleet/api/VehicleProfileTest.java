/*
 * Checks validation, equality and units of vehicle profiles. Each broken rule must throw
 * InvalidProfileException with its exact message, and weights and dimensions are range-checked per
 * unit. Equal profiles must hash alike, trailer counts and bitmasks must map to their enums, and
 * dimensions must convert between centimetres, meters and feet and inches. Plain JUnit, with no
 * Android runtime.
 */
package com.garmin.android.fleet.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.EnumSet;

public class VehicleProfileTest {

  /**
   * Builds a metric truck that passes validation. Each test changes one field of a fresh copy, so
   * only the rule under test can fail.
   */
  private static TruckProfile truck() {
    return new TruckProfile("Truck", new VehicleDimension.Meters(16.5f), new VehicleDimension.Meters(2.55f),
        new VehicleDimension.Meters(4), new Weight.Kilograms(40000));
  }

  /**
   * Fails if validate returns normally; otherwise it compares the message word for word, so any
   * change to a message's text breaks these tests.
   */
  private static void assertInvalid(String message, VehicleProfile profile) {
    try {
      profile.validate();
      fail("expected: " + message);
    } catch (InvalidProfileException e) {
      assertEquals(message, e.getMessage());
    }
  }

  private static void assertInvalid(String message, VehicleDimension dimension, VehicleDimension.ValidationType type) {
    try {
      dimension.validate(type);
      fail("expected: " + message);
    } catch (InvalidProfileException e) {
      assertEquals(message, e.getMessage());
    }
  }

  @Test
  public void aTruckProfileBuiltWithItsSettersValidates() throws Exception {
    // Starts from the no-argument constructor and mixes feet and inches, pounds and tons, showing
    // that the setters alone yield a valid profile.
    TruckProfile profile = new TruckProfile();
    profile.setName("Tanker 7");
    profile.setVehicleType(VehicleTypes.STRAIGHT_TRUCK);
    profile.setLength(new VehicleDimension.FeetAndInches(40, 6));
    profile.setWidth(new VehicleDimension.FeetAndInches(8, 6));
    profile.setHeight(new VehicleDimension.FeetAndInches(13, 6));
    profile.setGrossWeight(new Weight.Pounds(60000));
    profile.setMaxWeightPerAxle(new Weight.Tons(10));
    profile.setNumberOfAxles(5);
    profile.setTractorVin("1FUJGLDR12LM12345");
    profile.setMaxArrivalTimeSpeed(25);
    profile.addHazardousMaterials(TruckHazardousMaterials.FLAMMABLE_LIQUIDS);

    profile.validate();
  }

  @Test
  public void profilesOutOfTheirRulesAreRefused() {
    TruckProfile profile = truck();
    profile.setName(null);
    assertInvalid("profile name must not be null", profile);
    // Reusing the profile is fine here, since only its name breaks a rule. Null and empty names
    // give different messages.
    profile.setName("");
    assertInvalid("Invalid profile name length of 0. Must be > 0 and <= 48.", profile);

    profile = truck();
    profile.setVehicleType(null);
    assertInvalid("vehicle type must not be null", profile);
    // A truck profile refuses BUS, and a bus profile refuses anything other than BUS, as the end
    // of this test checks.
    profile.setVehicleType(VehicleTypes.BUS);
    assertInvalid("vehicle type must be a truck type", profile);

    profile = truck();
    profile.setHeight(null);
    assertInvalid("length, width and height must not be null", profile);

    profile = truck();
    profile.setGrossWeight(null);
    assertInvalid("gross weight must not be null", profile);

    profile = truck();
    // Zero is refused, and the message states the range in pounds with an exclusive lower bound.
    profile.setMaxWeightPerAxle(new Weight.Pounds(0));
    assertInvalid("Invalid weight of 0 pounds. Must be > 0 and <= 2000000.", profile);

    profile = truck();
    profile.setMaxArrivalTimeSpeed(344);
    assertInvalid("Max Speed must be between 0 and 343.00", profile);

    profile = truck();
    profile.setNumberOfAxles(1);
    assertInvalid("Number of Axles must be between 0 and 255", profile);

    profile = truck();
    // Each string here is one character over its limit: 18 for the VIN, 11 for each number.
    profile.setTractorVin("123456789012345678");
    assertInvalid("Tractor VIN string is too long. Maximum length is 17.", profile);
    profile = truck();
    profile.setTractorNumber("12345678901");
    assertInvalid("Tractor number string is too long. Maximum length is 10.", profile);
    profile = truck();
    profile.setTrailerNumber("12345678901");
    assertInvalid("Trailer number string is too long. Maximum length is 10.", profile);

    BusProfile bus = new BusProfile("Bus", new VehicleDimension.Meters(12), new VehicleDimension.Meters(2.5f),
        new VehicleDimension.Meters(3.2f), new Weight.MetricTons(18));
    bus.setVehicleType(VehicleTypes.TRACTOR);
    assertInvalid("vehicle type must be BUS", bus);
  }

  @Test
  public void weightsAndDimensionsOutOfTheirRangesAreRefused() {
    // One weight is too heavy in kilograms, one is zero in metric tons, and one is too heavy in
    // tons. Only the refusal is checked, not the message.
    for (Weight weight : new Weight[] { new Weight.Kilograms(1000001), new Weight.MetricTons(0),
        new Weight.Tons(1200) }) {
      TruckProfile profile = truck();
      profile.setGrossWeight(weight);
      try {
        profile.validate();
        fail(weight + " must be refused");
      } catch (InvalidProfileException expected) {
      }
    }

    // Inches must be 0 to 12. The test expects 164 ft 1 in to be refused even though 164 feet is
    // within the stated limit.
    assertInvalid("Invalid length of 13 inches. Must be >= 0 and <= 12.",
        new VehicleDimension.FeetAndInches(10, 13), VehicleDimension.ValidationType.LENGTH);
    assertInvalid("Invalid length of 164 feet. Must be > 0 and <= 164.",
        new VehicleDimension.FeetAndInches(164, 1), VehicleDimension.ValidationType.LENGTH);
    assertInvalid("Invalid width of 25 feet. Must be > 0 and <= 24.",
        new VehicleDimension.FeetAndInches(25, 0), VehicleDimension.ValidationType.WIDTH);
    assertInvalid("Invalid height of 0 feet. Must be > 0 and <= 25.",
        new VehicleDimension.FeetAndInches(0, 6), VehicleDimension.ValidationType.HEIGHT);
    assertInvalid("Invalid dimension of 0 feet. Must be > 0.",
        new VehicleDimension.FeetAndInches(0, 0), VehicleDimension.ValidationType.UNDEFINED);
    // The metric limits are 50.00 m long, 7.50 m wide and 7.90 m high, and values are printed with
    // two decimals.
    assertInvalid("Invalid length of 50.01 meters. Must be > 0.0 and <= 50.00.",
        new VehicleDimension.Meters(50.01f), VehicleDimension.ValidationType.LENGTH);
    assertInvalid("Invalid width of 7.60 meters. Must be > 0.0 and <= 7.50.",
        new VehicleDimension.Meters(7.6f), VehicleDimension.ValidationType.WIDTH);
    assertInvalid("Invalid height of 8.00 meters. Must be > 0.0 and <= 7.90.",
        new VehicleDimension.Meters(8), VehicleDimension.ValidationType.HEIGHT);
    assertInvalid("Invalid dimension of 0.00. Must be > 0.0.",
        new VehicleDimension.Meters(0), VehicleDimension.ValidationType.UNDEFINED);
  }

  @Test
  public void profilesWhoseSpeedsEqualsTakesAsEqualHashAlike() {
    TruckProfile slower = truck();
    // The two speeds differ, yet equals treats the profiles as equal, so hashCode must agree or
    // hash collections would split them.
    slower.setMaxArrivalTimeSpeed(19.99f);
    TruckProfile faster = truck();
    faster.setMaxArrivalTimeSpeed(20.05f);

    assertEquals(slower, faster);
    assertEquals(slower.hashCode(), faster.hashCode());
  }

  @Test
  public void trailersAreLookedUpByCount() {
    TruckProfile profile = truck();
    // false with 2 gives TRAILERS_TWO and a count of 2, and a B-double gives -1. A count with no
    // matching enum gives null and 0, and hashCode and toString must still work with that null.
    profile.setNumTrailers(false, 2);
    assertEquals(TruckTrailers.TRAILERS_TWO, profile.getNumTrailers());
    assertEquals(2, profile.getNumberOfTrailers());
    profile.setNumTrailers(true, 2);
    assertTrue(profile.isBDouble());
    assertEquals(-1, profile.getNumberOfTrailers());
    profile.setNumTrailers(false, 10);
    assertNull(profile.getNumTrailers());
    assertEquals(0, profile.getNumberOfTrailers());
    profile.hashCode();
    assertTrue(profile.toString().contains("trailers=null"));
  }

  @Test
  public void hazardousMaterialsAndAdvisoriesRoundTripThroughTheirBitmasks() {
    TruckProfile profile = truck();
    // 0b101 sets bits 0 and 2, the ordinals of EXPLOSIVES and FLAMMABLE_LIQUIDS, and the mask
    // reads back unchanged.
    profile.setMultipleHazMat(0b101);
    assertEquals(EnumSet.of(TruckHazardousMaterials.EXPLOSIVES, TruckHazardousMaterials.FLAMMABLE_LIQUIDS),
        profile.getHazardousMaterials());
    assertEquals(0b101, profile.getHazMatBitmask());
    // Setting a single material by an ordinal one past the last constant leaves no materials at
    // all, including the two set above.
    profile.setSingleHazMat(TruckHazardousMaterials.values().length);
    assertEquals(0, profile.getHazardousMaterialsCount());

    assertFalse(profile.isAllAudibleAdvisoriesSet());
    profile.addAudibleAdvisory(TruckAudibleAdvisories.SHARP_CURVE.ordinal());
    // The out-of-range ordinal is ignored, so the mask holds only the SHARP_CURVE bit: 1 << 1 = 2.
    profile.addAudibleAdvisory(TruckAudibleAdvisories.values().length);
    assertEquals(1 << TruckAudibleAdvisories.SHARP_CURVE.ordinal(), profile.getAudibleAdvisoriesBitmask());
    assertFalse(profile.isAllAudibleAdvisoriesSet());
    for (TruckAudibleAdvisories advisory : TruckAudibleAdvisories.values()) {
      if (advisory != TruckAudibleAdvisories.AUDIBLE_ADVISORIES_ALL) {
        profile.addAudibleAdvisory(advisory);
      }
    }
    assertTrue(profile.isAllAudibleAdvisoriesSet());

    // A profile given AUDIBLE_ADVISORIES_ALL directly must equal, and hash like, one given every
    // single advisory.
    TruckProfile all = truck();
    all.addAudibleAdvisory(TruckAudibleAdvisories.AUDIBLE_ADVISORIES_ALL);
    assertTrue(all.isAllAudibleAdvisoriesSet());
    assertEquals(all, profile);
    assertEquals(all.hashCode(), profile.hashCode());
  }

  @Test
  public void dimensionsConvertBetweenTheirUnits() {
    TruckProfile profile = truck();
    // With false, 320 cm becomes about 126 in, that is 10 ft 6 in, which converts back to 320.
    // With true, 405 cm becomes 4.05 m.
    profile.setLength(320, false);
    assertEquals(new VehicleDimension.FeetAndInches(10, 6), profile.getLength());
    assertEquals(320, profile.getLength().toCentimeters());
    profile.setHeight(405, true);
    assertEquals(new VehicleDimension.Meters(4.05f), profile.getHeight());
    assertEquals(405, profile.getHeight().toCentimeters());
    // 12 inches equal 1 foot, and metric tons that differ by 0.004 compare equal.
    assertEquals(new VehicleDimension.FeetAndInches(1, 0), new VehicleDimension.FeetAndInches(0, 12));
    assertEquals(new Weight.MetricTons(12.344f), new Weight.MetricTons(12.34f));
  }
}
