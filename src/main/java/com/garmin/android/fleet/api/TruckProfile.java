package com.garmin.android.fleet.api;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A class to hold the values that build up a complete truck profile.
 */
public final class TruckProfile extends VehicleProfile implements Serializable {

    /** Serial UID for Serializable. It should be incremented with structural changes only. */
    public static final long serialVersionUID = 1L;

    /** Maximum height in meters. */
    public static final float HEIGHT_MAX_VALUE_METERS = 7.9F;

    /** Maximum height in FAI feet. */
    public static final int HEIGHT_MAX_VALUE_FAI_FEET = 25;

    /** Maximum width in meters. */
    public static final float WIDTH_MAX_VALUE_METERS = 7.5F;

    /** Maximum width in FAI feet. */
    public static final int WIDTH_MAX_VALUE_FAI_FEET = 24;

    /** Maximum length in meters. */
    public static final float LENGTH_MAX_VALUE_METERS = 50.0F;

    /** Maximum length in FAI feet. */
    public static final int LENGTH_MAX_VALUE_FAI_FEET = 164;

    /** Minimum FAI inches value. */
    public static final int FAI_INCHES_MIN_VALUE = 0;

    /** Maximum FAI inches value. */
    public static final int FAI_INCHES_MAX_VALUE = 12;

    /** Maximum weight in pounds. */
    public static final int WEIGHT_MAX_VALUE_POUNDS = 2000000;

    /** Maximum weight in tons. */
    public static final float WEIGHT_MAX_VALUE_TONS = 1168.45F;

    /** Maximum weight in metric tons. */
    public static final float WEIGHT_MAX_VALUE_METRIC_TONS = 1060.0F;

    /** Maximum weight in kilograms. */
    public static final int WEIGHT_MAX_VALUE_KILOGRAMS = 1000000;

    /** Maximum arrival time speed in meters per second. */
    public static final float ARRIVAL_TIME_SPEED_MAX_VALUE_MPS = 343.0F;

    /** Represents an unknown arrival time speed. */
    public static final float UNKNOWN_ARRIVAL_TIME_SPEED = 0.0F;

    /** Represents an invalid/unknown number of axles. */
    public static final int UNKNOWN_NUM_AXLES = 0;

    /** Minimum number of axles. */
    public static final int MIN_NUM_AXLES = 2;

    /** Maximum number of axles. */
    public static final int MAX_NUM_AXLES = 255;

    /** Maximum characters supported in the profile name field. */
    public static final int PROFILE_NAME_MAX_LENGTH = 48;

    /** Maximum characters supported in the VIN field. */
    public static final int TRACTOR_VIN_MAX_LENGTH = 17;

    /** Maximum characters supported in the tractor # field. */
    public static final int TRACTOR_NUMBER_MAX_LENGTH = 10;

    /** Maximum characters supported in the trailer # field. */
    public static final int TRAILER_NUMBER_MAX_LENGTH = 10;

    /** Maximum axle weight of the truck profile. A value of null represents an unknown axle
     * weight. */
    protected Weight maxWeightPerAxle;

    /** Number of axles for the truck profile. */
    protected int numAxles;

    /** Set of hazardous materials carried by the truck profile. */
    protected BitSet hazardousMaterials;

    /** The type of trailer for the truck profile. */
    protected TruckTrailers truckTrailers;

    /** The vehicle ID number of the physical vehicle. */
    protected String tractorVin;

    /** Number of the tractor of the truck profile. */
    protected String tractorNumber;

    /** Number of the trailer of the truck profile. */
    protected String trailerNumber;

    /** Type of the truck. */
    protected TruckTypes truckType;

    /** Tunnel restriction of the truck. */
    protected TunnelRestrictions tunnelRestriction;

    /** Type of carriage of the truck. */
    protected CarriageTypes carriageType;

    /** Explosive mass of the truck. */
    protected ExplosiveMasses explosiveMass;

    /** Indicates whether the vehicle carries materials that are considered harmful for water. */
    protected boolean harmfulForWater;

    /**
     * Construct a new truck profile.
     */
    public TruckProfile() {
        // The no-argument profile starts as a tractor with one trailer, no axle weight, an unknown
        // axle count and no hazardous materials; every text field starts null.
        super();
        vehicleType = VehicleTypes.TRACTOR;
        maxWeightPerAxle = null;
        numAxles = 0;
        // The bitset is always created here, so the hazardous material methods and the string
        // builder can read it without a null check.
        hazardousMaterials = new BitSet();
        hazardousMaterials.clear();
        truckTrailers = TruckTrailers.TRAILERS_ONE;
        tractorVin = null;
        tractorNumber = null;
        trailerNumber = null;
        harmfulForWater = false;
    }

    /**
     * Constructor used to create a new truck profile with the given name, dimensions and
     * weight.
     * 
     * @param profileName the vehicle profile name
     * @param vlength the vehicle length.
     * @param vwidth the vehicle width.
     * @param vheight the vehicle height.
     * @param vweight the vehicle weight.
     */
    public TruckProfile(
            final String profileName,
            final VehicleDimension vlength,
            final VehicleDimension vwidth,
            final VehicleDimension vheight,
            final Weight vweight) {
        // The same defaults are applied after the base constructor stores the name, dimensions and
        // gross weight, so both constructors produce equal truck fields.
        super(profileName, vlength, vwidth, vheight, vweight);
        vehicleType = VehicleTypes.TRACTOR;
        maxWeightPerAxle = null;
        numAxles = 0;
        hazardousMaterials = new BitSet();
        hazardousMaterials.clear();
        truckTrailers = TruckTrailers.TRAILERS_ONE;
        tractorVin = null;
        tractorNumber = null;
        trailerNumber = null;
        harmfulForWater = false;
    }

    /**
     * Compare to this TruckProfile and see if they match each other.
     * 
     * @param obj the object to compare with
     * 
     * @return true if they are equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // The base comparison runs first, so a null or a differently shaped object is expected to
        // be rejected before the cast below.
        if (!super.equals(obj))
            return false;
        TruckProfile profile = null;
        try {
            // A failed cast means the other object is not a truck profile, so it returns false
            // instead of throwing.
            profile = (TruckProfile) obj;
        } catch (ClassCastException e) {
            return false;
        }
        if (this.numAxles != profile.numAxles)
            return false;
        // Trailer options are compared by identity, which works because enum constants are
        // singletons.
        if (this.truckTrailers != profile.truckTrailers)
            return false;
        if (this.harmfulForWater != profile.harmfulForWater)
            return false;
        // Each text field counts as equal when both sides are null or both hold equal strings.
        if (this.tractorVin == null ?
                profile.tractorVin != null : !this.tractorVin.equals(profile.tractorVin))
            return false;
        if (this.tractorNumber == null ?
                profile.tractorNumber != null : !this.tractorNumber
                        .equals(profile.tractorNumber))
            return false;
        if (this.trailerNumber == null ?
                profile.trailerNumber != null : !this.trailerNumber
                        .equals(profile.trailerNumber))
            return false;
        if (this.maxWeightPerAxle == null ?
                profile.maxWeightPerAxle != null : !this.maxWeightPerAxle
                        .equals(profile.maxWeightPerAxle))
            return false;
        // Two bitsets are equal when they have the same bits set, so materials added in a
        // different order still compare equal.
        if (this.hazardousMaterials == null ?
                profile.hazardousMaterials != null : !this.hazardousMaterials
                        .equals(profile.hazardousMaterials))
            return false;
        // The four category fields may each be null when no value is set, so null on both sides
        // counts as equal.
        if (!enumsOrNullEqual(this.truckType, profile.truckType))
            return false;
        if (!enumsOrNullEqual(this.tunnelRestriction, profile.tunnelRestriction))
            return false;
        if (!enumsOrNullEqual(this.carriageType, profile.carriageType))
            return false;
        if (!enumsOrNullEqual(this.explosiveMass, profile.explosiveMass))
            return false;
        return true;
    }

    /**
     * Generate a hash code for this Object.
     * 
     * @return the calculated hash
     */
    @Override
    public int hashCode() {
        // Every field compared in equals also feeds the hash, so equal profiles give equal hashes.
        int hash = super.hashCode();
        hash = hash * HASH_CODE_COMBINE + (this.maxWeightPerAxle == null ? 0 : this.maxWeightPerAxle.hashCode());
        hash = hash * HASH_CODE_COMBINE + this.numAxles;
        hash = hash * HASH_CODE_COMBINE + (this.hazardousMaterials == null ?
                0 : this.hazardousMaterials.hashCode());
        hash = hash * HASH_CODE_COMBINE + (this.harmfulForWater ? 0 : 1);
        // A null trailer option, as an unknown trailer count leaves, hashes as 0.
        hash = hash * HASH_CODE_COMBINE + (this.truckTrailers == null ? 0 : this.truckTrailers.ordinal());
        hash = hash * HASH_CODE_COMBINE + (this.tractorVin == null ? 0 : this.tractorVin.hashCode());
        hash = hash * HASH_CODE_COMBINE + (this.tractorNumber == null ? 0 : this.tractorNumber.hashCode());
        hash = hash * HASH_CODE_COMBINE + (this.trailerNumber == null ? 0 : this.trailerNumber.hashCode());
        // The four category fields hash to their ordinal, or 0 when unset, so the first constant
        // and an unset value share a hash term.
        hash = hash
                * HASH_CODE_COMBINE
                + (this.truckType == null ? 0
                        : this.truckType.ordinal());
        hash = hash
                * HASH_CODE_COMBINE
                + (this.tunnelRestriction == null ? 0
                        : this.tunnelRestriction.ordinal());
        hash = hash
                * HASH_CODE_COMBINE
                + (this.carriageType == null ? 0 : this.carriageType
                        .ordinal());
        hash = hash
                * HASH_CODE_COMBINE
                + (this.explosiveMass == null ? 0
                        : this.explosiveMass.ordinal());
        return hash;
    }

    /**
     * Build a string representation of this TruckProfile.
     * 
     * @return a string with all the data values concatenated in the order of the parameters.
     */
    @Override
    public String toString() {
        // The initial capacity is only a starting size; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(STRING_BUF_INITIAL_SIZE);
        builder.append("TruckProfile(");
        builder.append(this.profileName);
        builder.append(", vehicleType=");
        // The vehicle type is read without a null check, so it has to be set before this is
        // called.
        builder.append(this.vehicleType.name());
        builder.append(", length=");
        builder.append(this.length);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", grossWeight=");
        builder.append(this.grossWeight);
        builder.append(", axleWeight=");
        builder.append(this.maxWeightPerAxle);
        builder.append(", numAxles=");
        builder.append(this.numAxles);
        builder.append(", maxSpeed=");
        // The speed is printed with two decimals and a mps suffix, for example 25.0 gives "25.00
        // mps".
        builder.append(String.format("%.2f mps", this.maxSpeed));
        builder.append(", hazMat=");
        // Materials print as names joined by a bar, or as EMPTY when none are set.
        this.appendHazMatString(builder);
        builder.append(", audibleAlerts=");
        this.appendAudibleAdvisoriesString(builder);
        builder.append(", noTrucksAllowedAlert=").append(this.alertNoTrucksAllowed);
        builder.append(", speedLimitChangeAlert=").append(this.alertSpeedLimitChange);
        builder.append(", trailers=").append(this.truckTrailers);
        builder.append(", tractorVin=").append(this.tractorVin);
        builder.append(", tractorNumber=").append(this.tractorNumber);
        builder.append(", trailerNumber=").append(this.trailerNumber);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void validate() throws InvalidProfileException {
        // Base checks run first, so a profile failing those never reaches the truck checks below.
        super.validate();

        // Only tractor and straight truck types pass, even though the type field can hold other
        // vehicle types.
        if (getVehicleType() != VehicleTypes.TRACTOR
                && getVehicleType() != VehicleTypes.STRAIGHT_TRUCK) {
            throw new InvalidProfileException("vehicle type must be a truck type");
        }

        // Weight checks go through the overridable method, so the axle weight is checked along
        // with the base weights.
        validateWeights();

        // Zero means unknown and is accepted; any other count has to lie between 2 and 255
        // inclusive, so 1 is rejected.
        if (this.numAxles != UNKNOWN_NUM_AXLES
                && (this.numAxles < MIN_NUM_AXLES || this.numAxles > MAX_NUM_AXLES)) {
            throw new InvalidProfileException(String
                    .format("Number of Axles must be between %d and %d", UNKNOWN_NUM_AXLES,
                            MAX_NUM_AXLES));
        }

        // Each identifier may be null, which means not set; only a string longer than its limit
        // fails.
        if (getTractorVin() != null && getTractorVin().length() > TRACTOR_VIN_MAX_LENGTH) {
            throw new InvalidProfileException(String.format(
                    "Tractor VIN string is too long. Maximum length is %d.",
                    TRACTOR_VIN_MAX_LENGTH));
        }

        if (getTractorNumber() != null
                && getTractorNumber().length() > TRACTOR_NUMBER_MAX_LENGTH) {
            throw new InvalidProfileException(String.format(
                    "Tractor number string is too long. Maximum length is %d.",
                    TRACTOR_NUMBER_MAX_LENGTH));
        }

        if (getTrailerNumber() != null
                && getTrailerNumber().length() > TRAILER_NUMBER_MAX_LENGTH) {
            throw new InvalidProfileException(String.format(
                    "Trailer number string is too long. Maximum length is %d.",
                    TRAILER_NUMBER_MAX_LENGTH));
        }
    }

    @Override
    protected void validateWeights() throws InvalidProfileException {
        super.validateWeights();

        // The axle weight is optional, so null passes, while a set weight has to pass its own
        // validation.
        if (getMaxWeightPerAxle() != null) {
            getMaxWeightPerAxle().validate();
        }
    }

    /**
     * Build a '|' separated string of the names of all, if any, Hazardous Materials.
     * 
     * @param builder the string builder to append the hazardous materials to.
     */
    private void appendHazMatString(StringBuilder builder) {
        // Nothing is appended after EMPTY, so the output never mixes the marker with names.
        if (this.hazardousMaterials.isEmpty()) {
            builder.append("EMPTY");
            return;
        }

        boolean first = true;
        // Names follow the order of the set returned by the getter, which is a hash set, so their
        // order is not fixed.
        for (TruckHazardousMaterials value : getHazardousMaterials()) {
            if (first)
                builder.append(value.name());
            else {
                // Every name after the first is preceded by a bar, for example A|B|C.
                builder.append('|');
                builder.append(value.name());
            }
            first = false;
        }
    }

    /**
     * Get the maximum axle weight.
     * 
     * @return the maximum axle weight.
     */
    public Weight getMaxWeightPerAxle() {
        return maxWeightPerAxle;
    }

    /**
     * Set the maximum axle weight.
     * 
     * @param weight the maximum axle weight.
     */
    public void setMaxWeightPerAxle(Weight weight) {
        maxWeightPerAxle = weight;
    }

    /**
     * Get the number of axles in the truck profile.
     * 
     * @return the number of axles.
     */
    public int getNumberOfAxles() {
        return numAxles;
    }

    /**
     * Set the number of axles in the truck profile.
     * 
     * @param axles the number of axles.
     */
    public void setNumberOfAxles(int axles) {
        // The count is stored as given; range checks happen only in validate.
        numAxles = axles;
    }

    /**
     * Get the number of trailers for the truck profile.
     * 
     * @return value for number of trailers.
     */
    public TruckTrailers getNumTrailers() {
        return truckTrailers;
    }

    /**
     * Set the number of trailers for the truck profile.
     * 
     * @param numTrailers the number of trailers.
     */
    public void setNumTrailers(TruckTrailers numTrailers) {
        // Any option, including null, is stored as given; the hash and string code allow for null.
        truckTrailers = numTrailers;
    }

    /**
     * Set the number of trailers for the truck profile if a b-double is present.
     * 
     * @param bDouble {@code true} if b-double if present, {@code false} if not.
     * @param numberOfTrailers the number of trailers used when a b-double is not present.
     */
    void setNumTrailers(boolean bDouble, int numberOfTrailers) {
        // For counts outside 0 to 9 the lookup returns null and that null is stored.
        setNumTrailers(bDouble
                ? TruckTrailers.TRAILERS_B_DOUBLE
                : TruckTrailers.valueOf(numberOfTrailers));
    }

    /**
     * Get whether the truck profile has a b-double trailer.
     * 
     * @return {@code true} if b-double is present, {@code false} if not.
     */
    boolean isBDouble() {
        return truckTrailers == TruckTrailers.TRAILERS_B_DOUBLE;
    }

    /**
     * Get the number of trailers for the truck profile.
     * 
     * @return the number of trailers.
     * @see TruckTrailers#getNumberOfTrailers()
     */
    int getNumberOfTrailers() {
        // A null trailer field counts as zero trailers, and a b-double reports its own count of
        // -1.
        return truckTrailers == null
                ? 0
                : truckTrailers.getNumberOfTrailers();
    }

    /**
     * Returns the set of {@code TruckHazardousMaterials}.
     * 
     * @return the set of hazardous materials.
     */
    public Set<TruckHazardousMaterials> getHazardousMaterials() {
        // if list is empty return an empty set.
        if (this.hazardousMaterials.isEmpty())
            return Collections.emptySet();
        // build a set from the hazardousMaterials bitset container.
        HashSet<TruckHazardousMaterials> matSet = new HashSet<TruckHazardousMaterials>();
        // The bit at each constant's ordinal marks that material, so the set holds only materials
        // whose bits are set.
        for (TruckHazardousMaterials value : TruckHazardousMaterials.values()) {
            if (this.hazardousMaterials.get(value.ordinal()))
                matSet.add(value);
        }
        // A new set is built on each call, so changing it does not change the profile.
        return matSet;
    }

    /**
     * Adds a {@code TruckHazardousMaterials} to the set of hazardous materials.
     * 
     * @param value the hazardous material to add.
     */
    public void addHazardousMaterials(TruckHazardousMaterials value) {
        // Adding a material twice leaves the same single bit set.
        this.hazardousMaterials.set(value.ordinal());
    }

    /**
     * Remove a {@code TruckHazardousMaterials} from the set of hazardous materials.
     * 
     * @param value the hazardous material to remove.
     */
    public void removeHazardousMaterials(TruckHazardousMaterials value) {
        // Removing a material that is not present has no effect.
        this.hazardousMaterials.set(value.ordinal(), false);
    }

    /**
     * Get the number of hazardous material restrictions.
     * 
     * @return number of hazardous material restrictions.
     */
    public int getHazardousMaterialsCount() {
        // The count is the number of set bits, which equals the size of the set from the getter.
        return this.hazardousMaterials.cardinality();
    }

    /**
     * Sets a single hazardous material if it's a known material and ignores it otherwise.
     * 
     * @param value the ordinal value of the {@code TruckHazardousMaterials}.
     */
    void setSingleHazMat(int value) {
        // All earlier materials are cleared first, so at most one remains afterwards.
        hazardousMaterials.clear();
        // Ordinals outside the enum range leave the set empty instead of throwing.
        if (value >= 0 && value < TruckHazardousMaterials.values().length) {
            addHazardousMaterials(TruckHazardousMaterials.values()[value]);
        }
    }

    /**
     * Sets the hazardous materials bits, storing known materials and ignoring unknown ones.
     * 
     * @param mask the hazardous materials mask.
     */
    void setMultipleHazMat(int mask) {
        // The mask replaces earlier materials instead of adding to them.
        hazardousMaterials.clear();
        for (TruckHazardousMaterials value : TruckHazardousMaterials.values()) {
            // Bit n of the mask selects the material with ordinal n, for example mask 5 selects
            // ordinals 0 and 2; bits beyond the enum's size are dropped.
            if ((1 << value.ordinal() & mask) != 0)
                addHazardousMaterials(value);
        }
    }

    /**
     * Get the hazard materials bitmask.
     * 
     * @return a hazardous materials bit mask.
     */
    int getHazMatBitmask() {
        // Bit i of the result matches the material with ordinal i, for example ordinals 0 and 3
        // give 9.
        int mask = 0;
        // Only bits below 32 fit in an int, so the loop stops at whichever is smaller, the bitset
        // length or 32.
        for (int i = 0; i < hazardousMaterials.length() && i < 32; ++i)
            mask += hazardousMaterials.get(i) ? 1 << i : 0;
        return mask;
    }

    /**
     * Returns the Set of {@code TruckAudibleAdvisories}.
     * 
     * @return the advisories.
     */
    @Override
    public Set<TruckAudibleAdvisories> getAudibleAdvisories() {
        return super.getAudibleAdvisories();
    }

    /**
     * Adds a new {@code TruckAudibleAdvisories} to the list of {@code TruckAudibleAdvisories}.
     * 
     * @param value the advisory to add to the list.
     */
    @Override
    public void addAudibleAdvisory(TruckAudibleAdvisories value) {
        super.addAudibleAdvisory(value);
    }

    /**
     * Remove an {@code TruckAudibleAdvisories} from the set of advisories.
     * 
     * @param value the advisory to remove from the list.
     */
    @Override
    public void removeAudibleAdvisory(TruckAudibleAdvisories value) {
        super.removeAudibleAdvisory(value);
    }

    /**
     * Determines whether all the known audible advisories have been added.
     * 
     * @return {@code true} if all the known audible advisories have been added, {@code false} if
     *         not.
     */
    @Override
    public boolean isAllAudibleAdvisoriesSet() {
        return super.isAllAudibleAdvisoriesSet();
    }

    /**
     * Sets a single audible advisory if it's a known advisory and ignores it otherwise.
     * 
     * @param value the ordinal value of the {@code TruckAudibleAdvisories} to set.
     */
    @Override
    void addAudibleAdvisory(int value) {
        super.addAudibleAdvisory(value);
    }

    /**
     * Get the audible advisories bitmask.
     * 
     * @return an audible advisories bit mask of 1's for known ordinals set and 0's for all
     *         ordinals not set.
     */
    @Override
    int getAudibleAdvisoriesBitmask() {
        return super.getAudibleAdvisoriesBitmask();
    }

    /**
     * Get the setting for the No trucks Allowed alert.
     * 
     * @return true for alerts on, false for alerts off.
     */
    @Override
    public boolean isAlertNoTrucksAllowed() {
        return super.isAlertNoTrucksAllowed();
    }

    /**
     * Sets the alert for no trucks allowed onto roads.
     * 
     * @param flag true for alerts on, false for alerts off.
     */
    @Override
    public void setAlertNoTrucksAllowed(boolean flag) {
        super.setAlertNoTrucksAllowed(flag);
    }

    /**
     * Get the setting for the speed limit changed alert.
     * 
     * @return true for alerts on, false for alerts off.
     */
    @Override
    public boolean isAlertSpeedLimitChange() {
        return super.isAlertSpeedLimitChange();
    }

    /**
     * Sets the alert for speed limit changes while on roads.
     * 
     * @param flag true for alert on, false for alert off.
     */
    @Override
    public void setAlertSpeedLimitChange(boolean flag) {
        super.setAlertSpeedLimitChange(flag);
    }

    /**
     * Get the vehicle ID number associated with the physical vehicle this profile represents.
     * 
     * @return the tractor VIN.
     */
    public String getTractorVin() {
        return tractorVin;
    }

    /**
     * Set the vehicle ID number associated with the physical vehicle this profile represents.
     * 
     * @param value the tractor VIN.
     */
    public void setTractorVin(String value) {
        tractorVin = value;
    }

    /**
     * Get the tractor number associated with the profile.
     * 
     * @return the tractor number.
     */
    public String getTractorNumber() {
        return tractorNumber;
    }

    /**
     * Set the tractor number associated with the profile.
     * 
     * @param value the tractor number.
     */
    public void setTractorNumber(String value) {
        tractorNumber = value;
    }

    /**
     * Get the trailer number associated with the profile.
     * 
     * @return the trailer number.
     */
    public String getTrailerNumber() {
        return trailerNumber;
    }

    /**
     * Set the trailer number associated with the profile.
     * 
     * @param value the trailer number.
     */
    public void setTrailerNumber(String value) {
        trailerNumber = value;
    }

    /**
     * Get the truck type.
     * 
     * @return the truck type.
     */
    public TruckTypes getTruckType() {
        return truckType;
    }

    /**
     * Set the truck type.
     * 
     * @param value the truck type.
     */
    public void setTruckType(TruckTypes value) {
        truckType = value;
    }

    /**
     * Returns the ordinal of the truck type or 0 if none is set.
     * 
     * @return the truck type ordinal or 0 if none is set.
     */
    int getTruckTypeOrdinal() {
        // An unset type and the first constant both give 0, so this ordinal alone does not tell
        // them apart.
        return getTruckType() == null
                ? 0
                : getTruckType().ordinal();
    }

    /**
     * Sets the truck type. If the value is not a known ordinal, none is set.
     * 
     * @param value the truck type ordinal to set.
     */
    void setTruckType(int value) {
        // Ordinals outside the enum range clear the type instead of throwing.
        if (value >= 0 && value < TruckTypes.values().length) {
            setTruckType(TruckTypes.values()[value]);
        } else {
            setTruckType(null);
        }
    }

    /**
     * Get the tunnel restriction.
     * 
     * @return the tunnel restriction.
     */
    public TunnelRestrictions getTunnelRestriction() {
        return tunnelRestriction;
    }

    /**
     * Set the tunnel restriction.
     * 
     * @param value the tunnel restriction.
     */
    public void setTunnelRestriction(TunnelRestrictions value) {
        tunnelRestriction = value;
    }

    /**
     * Returns the ordinal of the tunnel restriction or 0 if none is set.
     * 
     * @return the tunnel restriction ordinal or 0 if none is set.
     */
    int getTunnelRestrictionOrdinal() {
        // An unset restriction and the first constant both give 0.
        return getTunnelRestriction() == null
                ? 0
                : getTunnelRestriction().ordinal();
    }

    /**
     * Sets the tunnel restriction. If the value is not a known ordinal, none is set.
     * 
     * @param value the tunnel restriction ordinal to set.
     */
    void setTunnelRestriction(int value) {
        // Ordinals outside the enum range clear the restriction.
        if (value >= 0 && value < TunnelRestrictions.values().length) {
            setTunnelRestriction(TunnelRestrictions.values()[value]);
        } else {
            setTunnelRestriction(null);
        }
    }

    /**
     * Get the carriage type.
     * 
     * @return the carriage type.
     */
    public CarriageTypes getCarriageType() {
        return carriageType;
    }

    /**
     * Set the carriage type.
     * 
     * @param value the carriage type.
     */
    public void setCarriageType(CarriageTypes value) {
        carriageType = value;
    }

    /**
     * Returns the ordinal of the carriage type or 0 if none is set.
     * 
     * @return the carriage type ordinal or 0 if none is set.
     */
    int getCarriageTypeOrdinal() {
        // An unset carriage type and the first constant both give 0.
        return getCarriageType() == null
                ? 0
                : getCarriageType().ordinal();
    }

    /**
     * Sets the carriage type. If the value is not a known ordinal, none is set.
     * 
     * @param value the carriage type ordinal to set.
     */
    void setCarriageType(int value) {
        // Ordinals outside the enum range clear the carriage type.
        if (value >= 0 && value < CarriageTypes.values().length) {
            setCarriageType(CarriageTypes.values()[value]);
        } else {
            setCarriageType(null);
        }
    }

    /**
     * Get the explosive mass.
     * 
     * @return the explosive mass.
     */
    public ExplosiveMasses getExplosiveMass() {
        return explosiveMass;
    }

    /**
     * Set the explosive mass.
     * 
     * @param value the explosive mass.
     */
    public void setExplosiveMass(ExplosiveMasses value) {
        explosiveMass = value;
    }

    /**
     * Returns the ordinal of the explosive mass or 0 if none is set.
     * 
     * @return the explosive mass ordinal or 0 if none is set.
     */
    int getExplosiveMassOrdinal() {
        // An unset mass and the first constant both give 0.
        return getExplosiveMass() == null
                ? 0
                : getExplosiveMass().ordinal();
    }

    /**
     * Sets the explosive mass. If the value is not a known ordinal, none is set.
     * 
     * @param value the explosive mass ordinal to set.
     */
    void setExplosiveMass(int value) {
        // Ordinals outside the enum range clear the explosive mass.
        if (value >= 0 && value < ExplosiveMasses.values().length) {
            setExplosiveMass(ExplosiveMasses.values()[value]);
        } else {
            setExplosiveMass(null);
        }
    }

    /**
     * Determines whether the vehicle carries materials that are considered harmful for water.
     * 
     * @return {@code true} if the vehicle carries harmful for water goods, {@code false} if it
     *         doesn't.
     */
    public boolean isHarmfulForWater() {
        return harmfulForWater;
    }

    /**
     * Sets the harmful for water flag.
     * 
     * @param value {@code true} if the vehicle carries harmful for water goods, {@code false} if
     *            it doesn't.
     */
    public void setHarmfulForWater(boolean value) {
        harmfulForWater = value;
    }
}
