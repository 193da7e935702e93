package com.garmin.android.fleet.api;

import java.io.Serializable;

/**
 * Specifies a container class that keeps track of bus profiles. This is used to specify bus configurations to application
 * navigation that trigger different routing based on bus size and weight.
 */
public final class BusProfile extends VehicleProfile implements Serializable {
    /** The serialization ID so that serialization can reliably encode and decode this object. */
    public static final long serialVersionUID = 0;

    /** Indicate whether the bus is Tempo 100 approved; always false by default. */
    protected boolean tempo100Approved;

    /**
     * Constructs a BusProfile object with the default disabled parameters.
     *
     * @see VehicleProfile
     */
    public BusProfile() {
        // Fields not set here keep the defaults of the VehicleProfile no-arg constructor.
        this.vehicleType = VehicleTypes.BUS;
        this.tempo100Approved = false;
    }

    /**
     * Constructs a BusProfile object with essential parameters that are required for bus navigation.
     *
     * @param profileName unique name used to identify and apply bus profile settings
     * @param length length of the bus
     * @param width width of the bus
     * @param height height of the bus
     * @param grossWeight gross weight of the bus
     * @see VehicleProfile
     */
    public BusProfile(String profileName, VehicleDimension length, VehicleDimension width, VehicleDimension height,
        Weight grossWeight) {
        super(profileName, length, width, height, grossWeight);
        this.vehicleType = VehicleTypes.BUS;
        this.tempo100Approved = false;
    }

    /**
     * Checks to verify that the object is equal to this BusProfile object.
     *
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object that) {
        // The superclass check runs first; the cast below only matters once that passes.
        if (!super.equals(that)) {
            return false;
        }

        try {
            BusProfile obj = (BusProfile) that;

            if (vehicleType != obj.vehicleType) {
                return false;
            }

            if (tempo100Approved != obj.tempo100Approved) {
                return false;
            }
        } catch (ClassCastException e) {
            return false;
        }

        return true;
    }

    /**
     * Returns a hash code for the object.
     *
     * @return a hash code for the object
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();

        if (vehicleType == null) {
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            // Uses the ordinal, so reordering VehicleTypes changes hash values.
            result = HASH_CODE_COMBINE * result + vehicleType.ordinal();
        }

        if (tempo100Approved) {
            // Mixes in 0 when approved and 1 when not; either choice keeps equal objects hashing
            // alike.
            result = HASH_CODE_COMBINE * result + 0;
        } else {
            result = HASH_CODE_COMBINE * result + 1;
        }

        return result;
    }

    /**
     * Returns a string represented by a BusProfileObject.
     *
     * @return a string represented by a BusProfileObject
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(STRING_BUF_INITIAL_SIZE);

        b.append("BusProfile(");
        b.append(this.profileName);
        // Throws NullPointerException if vehicleType has been set to null.
        b.append(", vehicleType=").append(this.vehicleType.name());
        b.append(", length=").append(this.length);
        b.append(", width=").append(this.width);
        b.append(", height=").append(this.height);
        b.append(", grossWeight=").append(this.grossWeight);
        b.append(", maxSpeed=").append(String.format("%.2f mps", maxSpeed));
        b.append(", audibleAlerts=");
        appendAudibleAdvisoriesString(b);
        b.append(", noTrucksAllowedAlert=").append(this.alertNoTrucksAllowed);
        b.append(", speedLimitChangeAlert=").append(this.alertSpeedLimitChange);
        b.append(", tempo100Approved=").append(String.valueOf(this.tempo100Approved));
        b.append(')');
        return b.toString();
    }

    /**
     * Checks the validity of this Bus Profile. If the validation fails, an InvalidProfileException is thrown providing
     * a text message to specifically explain what is invalid.
     *
     * @throws InvalidProfileException InvalidProfileException
     */
    @Override
    public void validate() throws InvalidProfileException {
        super.validate();

        // Rejects a BusProfile whose vehicle type was changed away from BUS after construction.
        if (getVehicleType() != VehicleTypes.BUS) {
            throw new InvalidProfileException("vehicle type must be BUS");
        }
    }

    /**
     * Returns whether the bus is Tempo 100 approved; false if not; true if approved.
     *
     * @return whether the bus is Tempo 100 approved: false if not, true if approved
     */
    public boolean isTempo100Approved() {
        return tempo100Approved;
    }

    /**
     * Specifies whether the bus is Tempo 100 approved; false if not; true if approved.
     *
     * @param tempo100Approved whether the bus is Tempo 100 approved
     */
    public void setTempo100Approved(boolean tempo100Approved) {
        this.tempo100Approved = tempo100Approved;
    }
}
