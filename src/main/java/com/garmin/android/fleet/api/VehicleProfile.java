package com.garmin.android.fleet.api;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Base class of Truck Navigation Profiles {@link TruckNavigationProfile}<br>
 * Contains only fields common for all types of profiles.<br>
 * 
 * Instances of this class are not thread safe. Concurrent modification
 * of an instance must be synchronized by the API implementation. 
 * 
 */
public abstract class VehicleProfile implements Serializable {
    /**
     * The serial version id 
     */
    public static final long serialVersionUID = 0L;
    /**
     * Maximum length of profile name in number of characters.
     */
    public static final int PROFILE_NAME_MAX_LENGTH = 48;
    /**
     * Maximum weight of the vehicle which can be represented in pounds.
     * This is 1000 tons or 2,000,000 pounds.
     */
    public static final int WEIGHT_MAX_VALUE_POUNDS = 2000000;
    /**
     * Maximum tons of the vehicle.
     */
    public static final float WEIGHT_MAX_VALUE_TONS = 1168.45f;
    /**
     * Maximum weight of the vehicle which can be represented in kilograms.
     * This is 1000 tons or 1,000,000 kilograms.
     */
    public static final int WEIGHT_MAX_VALUE_KILOGRAMS = 1000000;
    /**
     * Maximum weight of the vehicle which can be represented in metric tons.
     */
    public static final float WEIGHT_MAX_VALUE_METRIC_TONS = 1060;
    /**
     * The maximum length in meters of a vehicle.<br>
     * This value is implementation specific.
     */
    public static final float LENGTH_MAX_VALUE_METERS = 50;
    /**
     * The maximum height in meters of a vehicle.<br>
     * This value is implementation specific.
     */
    public static final float HEIGHT_MAX_VALUE_METERS = 7.9f;

    /**
     * The maximum width in meters of a vehicle.<br>
     * This value is implementation specific.
     */
    public static final float WIDTH_MAX_VALUE_METERS = 7.5f;

    /**
     * Maximum length in feet of the vehicle (FAI value)
     */
    public static final int LENGTH_MAX_VALUE_FAI_FEET = 164;

    /**
     * Maximum height in feet of the vehicle (FAI value)
     */
    public static final int HEIGHT_MAX_VALUE_FAI_FEET = 25;

    /**
     * Maximum width in feet of the vehicle (FAI value)
     */
    public static final int WIDTH_MAX_VALUE_FAI_FEET = 24;
    
    /**
     * Min value for FAI inches
     */
    public static final int FAI_INCHES_MIN_VALUE = 0;
    
    /**
     * Max value for FAI inches
     */
    public static final int FAI_INCHES_MAX_VALUE = 12;

    /**
     * This is the maximum speed to be used in arrival time calculations.
     * With this value we guarantee that arrival time calculation can be always processed.
     */
    public static final float ARRIVAL_TIME_SPEED_MAX_VALUE_MPS = 343.0f;

    /**
     * This value is for unknown maximum speed. This value is for when
     * null is used with methods that take primitive values.
     */
    public static final float UNKNOWN_ARRIVAL_TIME_SPEED = 0f;
    
    /* Constants used for hashCode() */
    /** @hide */
    protected static final int HASH_CODE_INITIALIZE = 17;
    /** @hide */
    protected static final int HASH_CODE_COMBINE = 37;
    /** @hide */
    protected static final float EPSILON = 0.1f;
    /** @hide */
    protected static final float CM_TO_METERS = 100f;
    /** @hide */
    protected static final int STRING_BUF_INITIAL_SIZE = 1024;
    /** @hide */
    protected static final String DEFAULT_PROFILE_NAME = "Default";

    /**
     * Unique name of the profile.
     */
    protected String profileName;
    /**
     * Type of the vehicle.
     */
    protected VehicleTypes vehicleType;
    /**
     * Length of the vehicle.
     */
    protected VehicleDimension length;
    /**
     * Width of the vehicle.
     */
    protected VehicleDimension width;
    /**
     * Height of the vehicle.
     */
    protected VehicleDimension height;
    /**
     * Gross weight of the vehicle.
     */
    protected Weight grossWeight;
    /**
     * Maximum speed for arrival time calculations.
     * The range is from UNKNOWN_ARRIVAL_TIME_SPEED meters per second
     * (no maximum speed defined) to ARRIVAL_TIME_SPEED_MAX_VALUE_MPS meters per second.
     */
    protected float maxSpeed;
    /**
     * Enabled/disabled audible advisories for the vehicle.
     */
    protected BitSet audibleAdvisories;
    /**
     * Flag to notify of no trucks allowed or vehicle size exceeds allowed dimensions alerts
     */
    protected boolean alertNoTrucksAllowed;

    /**
     * Flag to notify of speed limit change alerts
     */
    protected boolean alertSpeedLimitChange;

    /**
     * Default constructor.
     * Sets all vehicle dimensions and weight to 0. The maximum speed
     * to UNKNOWN_ARRIVAL_TIME_SPEED, profile name to DEFAULT_PROFILE_NAME
     * and clears all audible advisories. The vehicle type is set to TRACTOR.
     */
    public VehicleProfile() {
        // The default profile name is valid, but the zero dimensions and zero weight fail
        // validate() until they are replaced.
        profileName = DEFAULT_PROFILE_NAME;
        vehicleType = VehicleTypes.TRACTOR;
        length = new VehicleDimension.FeetAndInches(0, 0);
        width = new VehicleDimension.FeetAndInches(0, 0);
        height = new VehicleDimension.FeetAndInches(0, 0);
        grossWeight = new Weight.Pounds(0);
        maxSpeed = UNKNOWN_ARRIVAL_TIME_SPEED;
        audibleAdvisories = new BitSet();
        // A new BitSet is already empty, so this clear call has no effect.
        audibleAdvisories.clear();
        alertNoTrucksAllowed = true;
        alertSpeedLimitChange = true;
    }

    /**
     * Creates a vehicle profile.
     * @param profileName    Unique profile name.
     * @param vehicleLength  Length of the vehicle.
     * @param vehicleWidth   Width of the vehicle.
     * @param vehicleHeight  Height of the vehicle.
     * @param weight         Gross weight of the vehicle.
     */
    public VehicleProfile(String profileName, VehicleDimension vehicleLength, VehicleDimension vehicleWidth,
            VehicleDimension vehicleHeight, Weight weight) {
        // The arguments are stored as given without a null check; any nulls surface only in
        // validate().
        this.profileName = profileName;
        vehicleType = VehicleTypes.TRACTOR;
        length = vehicleLength;
        width = vehicleWidth;
        height = vehicleHeight;
        grossWeight = weight;
        maxSpeed = UNKNOWN_ARRIVAL_TIME_SPEED;
        audibleAdvisories = new BitSet();
        audibleAdvisories.clear();
        alertNoTrucksAllowed = true;
        alertSpeedLimitChange = true;
    }

    /**
     * Compares this vehicle profile instance with another profile.
     * The comparisons of floats is based on EPSILON
     * @param other   profile to be compared for equality.
     * @return true   if the two instances are same otherwise returns false.
     * @see #hashCode()
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }

        VehicleProfile otherProfile;
        // The cast stands in for an instanceof check, so any VehicleProfile subclass can compare
        // equal to another subclass when only these base fields match.
        try {
            otherProfile = (VehicleProfile) other;
        } catch (final ClassCastException e) {
            // cannot cast other into this class
            return false;
        }
        if (this.vehicleType != otherProfile.vehicleType) {
            return false;
        }
        if (this.alertNoTrucksAllowed != otherProfile.alertNoTrucksAllowed) {
            return false;
        }
        if (this.alertSpeedLimitChange != otherProfile.alertSpeedLimitChange) {
            return false;
        }
        // Speeds closer than EPSILON (0.1 m/s) count as equal, so 20.00 and 20.05 match, but the
        // comparison is not transitive: 20.00 matches 20.08 and 20.08 matches 20.16, yet 20.00 and
        // 20.16 differ.
        if (Math.abs(this.maxSpeed - otherProfile.maxSpeed) >= EPSILON) {
            return false;
        }
        // cheaper comparisons first
        if (this.profileName == null ? otherProfile.profileName != null : !this.profileName
                .equals(otherProfile.profileName)) {
            return false;
        }
        if (this.length == null ? otherProfile.length != null : !this.length.equals(otherProfile.length)) {
            return false;
        }
        if (this.width == null ? otherProfile.width != null : !this.width.equals(otherProfile.width)) {
            return false;
        }
        if (this.height == null ? otherProfile.height != null : !this.height.equals(otherProfile.height)) {
            return false;
        }
        if (this.grossWeight == null ? otherProfile.grossWeight != null : !this.grossWeight
                .equals(otherProfile.grossWeight)) {
            return false;
        }

        if ((this.audibleAdvisories == null && otherProfile.audibleAdvisories != null)
                || (this.audibleAdvisories != null && otherProfile.audibleAdvisories == null)) {
            return false;
        }
        if (this.audibleAdvisories != null && otherProfile.audibleAdvisories != null) {
            // A profile with the ALL advisory bit set and one with every individual advisory bit
            // set are treated as equal here, so the raw bit sets are compared only when this side
            // is not "all".
            if (isAllAudibleAdvisoriesSet()) {
                if (!otherProfile.isAllAudibleAdvisoriesSet()) {
                    return false;
                }
            } else if (!this.audibleAdvisories.equals(otherProfile.audibleAdvisories)) {
                return false;
            }
        }

        // if all are equal, everything is the same!
        return true;
    }

    /**
     * Compare enums allowing for null Enum values.
     * If either o1 or o2 is null then the other one must
     * be null or the first enum constant of the enum.
     *
     * @param o1 Enum to compare
     * @param o2 Enum to compare
     * @return true if equal otherwise false
     */
    protected <T extends Enum<T>> boolean enumsOrNullEqual(Enum<T> o1, Enum<T> o2) {
        // A null enum is treated as the constant with ordinal 0, so null and the first constant
        // compare equal; this is not symmetric with plain equals on two non-null values.
        if (o1 == null) {
            if (o2 == null) {
                // both null are the same
                return true;
            } else {
                // o1 is null then o2 must be first enum
                return (o2.ordinal() == 0);
            }
        } else if (o2 == null) {
            // o2 is null then o1 must be first enum
            return (o1.ordinal() == 0);
        }
        // o1 and o2 are not null compare normally
        return o1.equals(o2);
    }

    /**
     * Returns a hashcode for this vehicle profile instance.
     * @return  computed hashcode of this vehicle profile instance
     * @see #equals(Object)
     */
    @Override
    public int hashCode() {
        int result = HASH_CODE_INITIALIZE;

        // the "bits" are set by using the ordinal value (or hash value)
        // then summing that with previous result multiplied by HASH_CODE_COMBINE.
        if (profileName != null) {
            result = HASH_CODE_COMBINE * result + profileName.hashCode();
        } else {
            result = HASH_CODE_COMBINE * result + 0;
        }
        if (vehicleType == null) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            // The ordinal rather than the enum's identity hash is used, so the value stays the
            // same across runs and processes.
            result = HASH_CODE_COMBINE * result + vehicleType.ordinal();
        }

        if (length == null) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            result = HASH_CODE_COMBINE * result + length.hashCode();
        }
        if (width == null) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            result = HASH_CODE_COMBINE * result + width.hashCode();
        }

        if (height == null) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            result = HASH_CODE_COMBINE * result + height.hashCode();
        }

        if (grossWeight == null) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            result = HASH_CODE_COMBINE * result + grossWeight.hashCode();
        }

        // An empty set and a null set both contribute 0; equals still keeps null and empty apart,
        // which is allowed because unequal objects may share a hash.
        if (audibleAdvisories == null || audibleAdvisories.isEmpty()) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            // Hashes every "all advisories" state to the same value 1, mirroring equals, so both
            // ways of expressing "all" land in the same bucket.
            if (isAllAudibleAdvisoriesSet()) {
                result = HASH_CODE_COMBINE * result + 1;
            } else {
                result = HASH_CODE_COMBINE * result + audibleAdvisories.hashCode();
            }
        }

        // A true flag adds 0 and a false flag adds 1, so the default profile (both true) adds
        // nothing for these two fields.
        if (this.alertNoTrucksAllowed) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            result = HASH_CODE_COMBINE * result + 1;
        }

        if (this.alertSpeedLimitChange) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            result = HASH_CODE_COMBINE * result + 1;
        }

        // The speed adds nothing: equals takes speeds closer than EPSILON as equal, so any bucket
        // of speeds would split some equal profiles, such as 19.99 and 20.05, apart.
        result = HASH_CODE_COMBINE * result + 0;
        return result;
    }

    /**
     * Validates the profile. The following are checked: <ul>
     * <li>profile name is specified and correct length</li>
     * <li>vehicle Type is specified</li>
     * <li>length, width, and height are valid and specified</li>
     * <li>weight is specified and valid</li>
     * <li>Maximum speed for arrival time contains a valid value</li>
     * </ul>
     * @throws InvalidProfileException if details are not valid 
     */
    public void validate() throws InvalidProfileException {
        if (getName() == null) {
            throw new InvalidProfileException("profile name must not be null");
        } else if (getName().length() <= 0 || getName().length() > PROFILE_NAME_MAX_LENGTH) {
            throw new InvalidProfileException(String.format(
                    "Invalid profile name length of %d. Must be > 0 and <= %d.", getName().length(),
                    PROFILE_NAME_MAX_LENGTH));
        }

        if (getVehicleType() == null) {
            throw new InvalidProfileException("vehicle type must not be null");
        }

        // Dimensions are checked before weight, so a profile with both faults reports the
        // dimension error.
        validateDimensions();
        validateWeights();

        // Zero (UNKNOWN_ARRIVAL_TIME_SPEED) passes and means no maximum; negative values and
        // values above 343 m/s fail.
        if (maxSpeed < 0.0f || maxSpeed > ARRIVAL_TIME_SPEED_MAX_VALUE_MPS) {
            throw new InvalidProfileException(String.format("Max Speed must be between 0 and %.2f",
                    ARRIVAL_TIME_SPEED_MAX_VALUE_MPS));
        }

    }

    /**
     * Validates the dimensions of this profile.
     * @throws InvalidProfileException if details of the dimensions are not valid.
     * @see #validate()
     * @hide
     */
    protected void validateDimensions() throws InvalidProfileException {

        // Null checks come first because each dimension's validate call would otherwise
        // dereference null.
        if (getLength() == null || getWidth() == null || getHeight() == null) {
            throw new InvalidProfileException("length, width and height must not be null");
        }
        // validate the dimensions
        getLength().validate(VehicleDimension.ValidationType.LENGTH);
        getWidth().validate(VehicleDimension.ValidationType.WIDTH);
        getHeight().validate(VehicleDimension.ValidationType.HEIGHT);
    }

    /**
     * Validates the weight of this profile.
     * @throws InvalidProfileException if details of the weight is not valid.
     * @see #validate()
     * @hide
     */
    protected void validateWeights() throws InvalidProfileException {
        if (getGrossWeight() == null) {
            throw new InvalidProfileException("gross weight must not be null");
        }
        getGrossWeight().validate();
    }

    /**
     * Appends the names of the audible advisories set for this instance. The names
     * use the pipe character '|' to separate the items.
     * @param advisories builder the names are appended to. Must not be null.
     * @hide
     */
    protected void appendAudibleAdvisoriesString(StringBuilder advisories) {
        boolean firstAdvisory = true;
        // get the set only once and use it
        // multiple times
        Set<TruckAudibleAdvisories> advisorySet = getAudibleAdvisories();
        for (TruckAudibleAdvisories advisory : advisorySet) {
            if (firstAdvisory) {
                advisories.append(advisory.name());
                firstAdvisory = false;
            } else {
                advisories.append('|');
                advisories.append(advisory.name());
            }
        }
        return;
    }

    /**
     * Gets the name of this profile.
     * @return name of this profile
     */
    public String getName() {
        return profileName;
    }

    /**
     * Sets the name of this profile.
     * @param newProfileName unique name for this profile
     */
    public void setName(String newProfileName) {
        profileName = newProfileName;
    }

    /**
     * Gets the vehicle type of this profile.
     * @return vehicle type of this profile
     */
    public VehicleTypes getVehicleType() {
        return vehicleType;
    }

    /**
     * Sets a vehicle type for this profile.
     * @param newVehicleType vehicle type for this profile
     */
    public void setVehicleType(VehicleTypes newVehicleType) {
        vehicleType = newVehicleType;
    }

    /**
     * Gets the ordinal of the vehicle type. If {@link #vehicleType} is null then 
     * return 0 which should be the first value of the enum.
     * @return ordinal of the vehicle type
     * @see #setVehicleType(int)
     * @hide
     */
    int getVehicleTypeOrdinal() {
        int result = 0;

        if (vehicleType != null) {
            result = vehicleType.ordinal();
        }

        return result;
    }

    /**
     * Sets the vehicle type of this profile.
     * @param ordinalValue  Ordinal value of the enum
     * @see #getVehicleTypeOrdinal()
     * @hide
     */
    void setVehicleType(int ordinalValue) {
        // An out-of-range ordinal falls back to TRACTOR instead of throwing, matching the
        // constructors' default type.
        if (ordinalValue < 0 || ordinalValue >= VehicleTypes.values().length) {
            setVehicleType(VehicleTypes.TRACTOR);
        } else {
            setVehicleType(VehicleTypes.values()[ordinalValue]);
        }
    }
    
    /**
     * Gets gross weight of this profile
     * @return gross weight of this profile
     */
    public Weight getGrossWeight() {
        return grossWeight;
    }

    /**
     * Sets the gross weight of this profile
     * @param newGrossWeight gross weight of this profile
     */
    public void setGrossWeight(Weight newGrossWeight) {
        grossWeight = newGrossWeight;
    }

    /**
     * Gets the maximum speed in meters per second used
     * in arrival time calculations.
     * 
     * @return maximum speed in meters per second. Valid range is UNKNOWN_ARRIVAL_TIME_SPEED or
     *         a value larger than that and up to ARRIVAL_TIME_SPEED_MAX_VALUE_MPS in 
     *         meters per second.
     */
    public float getMaxArrivalTimeSpeed() {
        return maxSpeed;
    }

    /**
     * Sets the maximum speed used in arrival time calculations.
     * @param newMaxSpeed maximum speed in meters per second. Valid range is from 
     *         UNKNOWN_ARRIVAL_TIME_SPEED up to ARRIVAL_TIME_SPEED_MAX_VALUE_MPS in 
     *         meters per second.
     */
    public void setMaxArrivalTimeSpeed(float newMaxSpeed) {
        maxSpeed = newMaxSpeed;
    }

    /**
     * Gets the length of the vehicle.
     * @return Length of the vehicle
     */
    public VehicleDimension getLength() {
        return length;
    }

    /**
     * Sets the length of the vehicle.
     * @param vehicleLength length of the vehicle
     */
    public void setLength(VehicleDimension vehicleLength) {
        length = vehicleLength;
    }

    /**
     * Gets the width of the vehicle.
     * @return Width of the vehicle
     */
    public VehicleDimension getWidth() {
        return width;
    }

    /**
     * Sets the width of the vehicle.
     * @param vehicleWidth width of the vehicle
     */
    public void setWidth(VehicleDimension vehicleWidth) {
        width = vehicleWidth;
    }

    /**
     * Gets the height of the vehicle.
     * @return Height of the vehicle
     */
    public VehicleDimension getHeight() {
        return height;
    }

    /**
     * Sets the height of the vehicle.
     * @param vehicleHeight Height of the vehicle
     */
    public void setHeight(VehicleDimension vehicleHeight) {
        height = vehicleHeight;
    }

    /**
     * Creates a VehicleDimension object from value in centimeters
     * given the value and the isMetric flag.
     * @param value integer of the value of the vehicle dimension (length, height, or width) in centimeters
     * @param isMetric true to create a value in meters otherwise US units
     * @return VehicleDimension.Meters or VehicleDimension.FeetAndInches instance
     * @hide
     */
    protected static VehicleDimension fromCentimeters(int value, boolean isMetric) {

        if (isMetric) {
            // it is meters so just convert value to meters value
            return new VehicleDimension.Meters(value / CM_TO_METERS);
        } else {
            // it is US units of 0' 0"
            // first convert value to inches
            long inches = Math.round((value * VehicleDimension.METERS_TO_INCHES) / CM_TO_METERS);

            // Inches are split into whole feet and a 0 to 11 inch remainder, which keeps the
            // result within FAI_INCHES_MIN_VALUE and FAI_INCHES_MAX_VALUE.
            int feet = (int) (inches / VehicleDimension.INCHES_PER_FOOT);

            inches = inches % VehicleDimension.INCHES_PER_FOOT;

            return new VehicleDimension.FeetAndInches(feet, (int) inches);
        }

    }

    /**
     * Sets the length of the vehicle in centimeters.
     * @param value integer of the length of the vehicle in centimeters
     * @param isMetric true to store the value in meters otherwise US units (feet and inches)
     * @hide
     */
    void setLength(int value, boolean isMetric) {
        setLength(fromCentimeters(value, isMetric));
    }

    /**
     * Sets the width of the vehicle in centimeters.
     * @param value integer of the width of the vehicle in centimeters
     * @param isMetric true to store the value in meters otherwise US units (feet and inches)
     * @hide
     */
    void setWidth(int value, boolean isMetric) {
        setWidth(fromCentimeters(value, isMetric));
    }

    /**
     * Sets the height of the vehicle in centimeters.
     * @param value integer of the height of the vehicle in centimeters
     * @param isMetric true to store the value in meters otherwise US units (feet and inches)
     * @hide
     */
    void setHeight(int value, boolean isMetric) {
        setHeight(fromCentimeters(value, isMetric));
    }

    /**
     * Gets set of audible advisories to avoid during navigation.
     * @return set of audible advisories to avoid during navigation
     */
    public Set<TruckAudibleAdvisories> getAudibleAdvisories() {

        Set<TruckAudibleAdvisories> advisorySet = new HashSet<TruckAudibleAdvisories>();
        final TruckAudibleAdvisories[] advisoriesArray = TruckAudibleAdvisories.values();
        // iterate through advisories and add any that
        // are marked as set.
        for (final TruckAudibleAdvisories advisory : advisoriesArray) {
            // Bits at ordinals that have no matching enum constant are never reported, even though
            // they still affect equals and hashCode.
            if (audibleAdvisories.get(advisory.ordinal())) {
                advisorySet.add(advisory);
            }
        }

        return advisorySet;
    }

    /**
     * Adds an audible advisory to avoid during navigation.  For new profiles, call
     * this method once for every audible advisory that should not be present on routes.<br />
     * For existing profiles, once an advisory receives its first call for add or remove, then 
     * unless the advisory is set to remove or add, both methods must be called for every advisory.<br />
     * The intent is to indicate what audible advisories are to be avoided during navigation<br />
     * @param advisoryToAvoid audible advisory to avoid
     */
    public void addAudibleAdvisory(TruckAudibleAdvisories advisoryToAvoid) {
        // Throws NullPointerException on a null advisory because ordinal() is called on it.
        audibleAdvisories.set(advisoryToAvoid.ordinal());
    }

    /**
     * Remove an audible advisory to avoid during navigation. Once an advisory receives its first call for add 
     * or remove, then method must be called for every advisory that should not be present on routes. 
     * The intent is to indicate that only used during profile editing.<br />
     * @param advisoryToAvoid audible advisory to remove
     */
    public void removeAudibleAdvisory(TruckAudibleAdvisories advisoryToAvoid) {
        audibleAdvisories.set(advisoryToAvoid.ordinal(), false);
    }

    /**
     * Determines if this instance should include
     * all audible advisories. If the ordinal value
     * {@link TruckAudibleAdvisories#AUDIBLE_ADVISORIES_ALL}
     * is true then all of them must be on. Otherwise
     * check that all the remaining bitsets are on (true).
     * @return true if should be enabled otherwise false
     * @hide
     */
    public boolean isAllAudibleAdvisoriesSet() {
        // unfortunately need to iterate and check for 
        // everything together due to potential new values
        // being added to the enum array.
        if (audibleAdvisories.get(TruckAudibleAdvisories.AUDIBLE_ADVISORIES_ALL.ordinal())) {
            // case when user added this one so just return true
            // for this property.
            return true;
        }

        // need to iterate and check everything. Anything set to false means
        // this should be false.
        boolean isAllAdvisories = true;
        // The ALL constant is skipped because its own bit was already checked above; every other
        // constant must be set for this to return true.
        for (TruckAudibleAdvisories advisory : TruckAudibleAdvisories.values()) {
            if (advisory != TruckAudibleAdvisories.AUDIBLE_ADVISORIES_ALL
                    && !audibleAdvisories.get(advisory.ordinal())) {
                isAllAdvisories = false;
                break;
            }
        }
        return isAllAdvisories;
    }

    /**
     * Allows for avoiding an audible advisory.
     * @param advisoryToAvoid  Value of the advisory. Same as the Enum ordinal.
     * @see #addAudibleAdvisory(TruckAudibleAdvisories)
     * @hide 
     */
    void addAudibleAdvisory(int advisoryToAvoid) {
        // need to make sure it is valid so the test is simple.
        if (advisoryToAvoid >= 0 && advisoryToAvoid < TruckAudibleAdvisories.values().length) {
            addAudibleAdvisory(TruckAudibleAdvisories.values()[advisoryToAvoid]);
        }
    }

    /**
     * Gets the raw value of the audible advisories bit field.
     * @return raw value of audibleAdvisories
     */
    int getAudibleAdvisoriesBitmask() {

        int mask = 0;
        // Only the lowest Integer.SIZE (32) bits fit in the int, so any advisory with an ordinal
        // of 32 or more is silently dropped from the mask.
        for (int advisory = 0; advisory < audibleAdvisories.length() && advisory < Integer.SIZE; advisory++) {
            // 2 to the power of advisory
            mask += audibleAdvisories.get(advisory) ? 1 << advisory : 0;
        }
        return mask;
    }

    /**
     * @return true if enabled otherwise false
     */
    public boolean isAlertNoTrucksAllowed() {
        return alertNoTrucksAllowed;
    }

    /**
     * @param alertNoTrucksAllowed the alertNoTrucksAllowed to set
     */
    public void setAlertNoTrucksAllowed(boolean alertNoTrucksAllowed) {
        this.alertNoTrucksAllowed = alertNoTrucksAllowed;
    }

    /**
     * @return true if enabled otherwise false
     */
    public boolean isAlertSpeedLimitChange() {
        return alertSpeedLimitChange;
    }

    /**
     * @param alertSpeedLimitChange the alertSpeedLimitChange to set
     */
    public void setAlertSpeedLimitChange(boolean alertSpeedLimitChange) {
        this.alertSpeedLimitChange = alertSpeedLimitChange;
    }

    /**
     * Converts vehicle profile instance to string.
     * Overriden from Object.toString().
     * @return string of vehicle profile instance
     */
    @Override
    public abstract String toString();
}
