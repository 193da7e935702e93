package com.garmin.android.fleet.api;

import java.io.Serializable;

/**
 * Represents the Gross Weight of the vehicle. It provides methods that will
 * construct a class with the value in either pounds, kilograms, tons, or metric tons.
 * 
 * Instances of this class is not thread safe. Concurrent reads/writes must be synchronized by the API implementation.
 * 
 */
public abstract class Weight {
    /**
     * Scales values to hundredths, which gives every float weight a two-decimal resolution.
     */
    private static final float PRECISION_FACTOR = 100F;
    /**
     * Weight of the truck in pounds.
     */
    public static final class Pounds extends Weight implements Serializable {
        /**
         * The serial version id 
         */        
        public static final long serialVersionUID = 0L;

        /**
         * The differential weight amount of the pound weight. This is an integer value
         * only so that it avoids floating point issues for comparing/hashing.
         */
        private int value;
        /**
         * Weight in Pounds.
         * @param newValue  A differential weight amount
         */
        public Pounds(int newValue) {
            value = newValue;
        }

        /**
         * Compares this instance to the specified Weight instance.
         * @param other Object to be compared for equality. Must be instance of this class.
         * @return true if other is same type and same value
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null) {
                return false;
            }

            try {
                // Different unit classes never compare equal even when they describe the same
                // mass, for example Pounds(2205) and Kilograms(1000).
                Pounds otherWeight = (Pounds) other;
                // Use the fact integer values are direct comparisons to test
                return this.value == otherWeight.value;
            } catch (ClassCastException e) {
                // cannot cast other into this class
                return false;
            }
        }

        /**
         * Returns a hashcode for this weight instance.
         * @return seed for hash tables.
         */
        @Override
        public int hashCode() {
            // All Weight subclasses share this formula, so Pounds(n) and Kilograms(n) collide in
            // hash tables but are still unequal.
            return VehicleProfile.HASH_CODE_INITIALIZE * VehicleProfile.HASH_CODE_COMBINE + value;
        }

        /**
         * Gets the weight of this profile
         * @return value of this class
         */
        public int getValue() {
            return value;
        }

        /**
         * Converts this weight instance to a string.
         * Overriden from Object.toString().
         * @return String representation of this weight
         */
        @Override
        public String toString() {
            return String.format("%d pounds", value);
        }

        /**
         * Validates the weight.
         * @throws InvalidProfileException  Profile validation failed.
         */
        @Override
        public void validate() throws InvalidProfileException {
            // Zero, including the default Pounds(0) from the VehicleProfile constructor, fails,
            // and the limit is 2,000,000.
            if (getValue() <= 0 || getValue() > VehicleProfile.WEIGHT_MAX_VALUE_POUNDS) {
                throw new InvalidProfileException(String.format("Invalid weight of %d pounds. Must be > 0 and <= %d.",
                        getValue(), VehicleProfile.WEIGHT_MAX_VALUE_POUNDS));
            }
        }
    }

    /**
     * Weight of the truck in kilograms.
     */
    public static final class Kilograms extends Weight implements Serializable {
        /**
         * The serial version id 
         */
        public static final long serialVersionUID = 0L;
        /**
         * The differential weight amount of the kilogram weight. This is an integer value
         * so that it avoids floating point issues for comparing/hashing.
         */
        private int value;

        /**
         * Weight in Kilograms.
         * @param newValue  A differential weight amount
         */
        public Kilograms(int newValue) {
            value = newValue;
        }

        /**
         * Compares this instance to the specified Weight instance.
         * @param other Object to be compared for equality. Must be instance of this class.
         * @return true if other is same type and same value
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null) {
                return false;
            }

            try {
                Kilograms otherWeight = (Kilograms) other;
                // Use the fact integer values are direct comparisons to test
                return this.value == otherWeight.value;
            } catch (ClassCastException e) {
                // cannot cast other into this class
                return false;
            }
        }

        /**
         * Returns a hashcode for this weight instance.
         * @return seed for hash tables.
         */
        @Override
        public int hashCode() {
            return VehicleProfile.HASH_CODE_INITIALIZE * VehicleProfile.HASH_CODE_COMBINE + value;
        }

        /**
         * Gets the weight of this profile
         * @return value of this class
         */
        public int getValue() {
            return value;
        }

        /**
         * Converts this weight instance to a string.
         * Overriden from Object.toString().
         * @return String representation of this weight
         */
        @Override
        public String toString() {
            return String.format("%d kilograms", value);
        }

        /**
         * Validates the weight.
         * @throws InvalidProfileException  Profile validation failed.
         */
        @Override
        public void validate() throws InvalidProfileException {
            // Zero and negative values fail, and the limit is 1,000,000.
            if (getValue() <= 0 || getValue() > VehicleProfile.WEIGHT_MAX_VALUE_KILOGRAMS) {
                throw new InvalidProfileException(String.format("Invalid weight of %d kilograms. Must be > 0 and <= %d.",
                        getValue(), VehicleProfile.WEIGHT_MAX_VALUE_KILOGRAMS));
            }
        }
    }

    /**
     * Weight of the truck in metric tons.
     */
    public static final class MetricTons extends Weight implements Serializable {
        /**
         * The serial version id 
         */
        public static final long serialVersionUID = 0L;
        /**
         * The differential weight of the metric tons weight.
         */
        private float value;

        /**
         * Weight in Metric Tons.
         * This will round the value to 2 decimal places.
         * 
         * According {@link #validate()}, any value that is less than
         * or equal to 0 is not valid.
         * 
         * @param newValue  A differential weight amount
         */
        public MetricTons(float newValue) {
            // Rounds to two decimals, for example 12.345 becomes round(1234.5) / 100 = 12.35; any
            // float rounding left over is hidden by equals and hashCode, which compare the scaled
            // integer.
            value = Math.round(newValue * PRECISION_FACTOR) / PRECISION_FACTOR;
        }

        /**
         * Compares this instance to the specified Weight instance.
         * @param other Object to be compared for equality. Must be instance of this class.
         * @return true if other is same type and same value
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null) {
                return false;
            }

            try {
                MetricTons otherWeight = (MetricTons) other;
                // compare the values rounded to integers
                return Math.round(this.value * PRECISION_FACTOR) == Math.round(otherWeight.value * PRECISION_FACTOR);
            } catch (ClassCastException e) {
                // cannot cast other into this class
                return false;
            }
        }

        /**
         * Returns a hashcode for this weight instance.
         * @return seed for hash tables.
         */
        @Override
        public int hashCode() {
            return VehicleProfile.HASH_CODE_INITIALIZE * VehicleProfile.HASH_CODE_COMBINE
                    + Math.round(value * PRECISION_FACTOR);
        }

        /**
         * Gets the weight of this profile
         * @return value of this class
         */
        public float getValue() {
            return value;
        }

        /**
         * Converts this weight instance to a string.
         * Overriden from Object.toString().
         * @return String representation of this weight
         */
        @Override
        public String toString() {
            return String.format("%.2f metric tons", value);
        }

        /**
         * Validates the weight.
         * @throws InvalidProfileException  Profile validation failed.
         */
        @Override
        public void validate() throws InvalidProfileException {
            // Zero and negative values fail; the constructor rounding means anything below 0.005
            // becomes 0 and is rejected.
            if (getValue() <= 0.0f || getValue() > VehicleProfile.WEIGHT_MAX_VALUE_METRIC_TONS) {
                throw new InvalidProfileException(String.format(
                        "Invalid weight of %.2f metric tons. Must be > 0.0 and <= %.2f.", getValue(),
                        VehicleProfile.WEIGHT_MAX_VALUE_METRIC_TONS));
            }
        }
    }

    /**
     * Weight of the truck in Tons.
     */
    public static final class Tons extends Weight implements Serializable {
        /**
         * The serial version id 
         */
        public static final long serialVersionUID = 0L;
        /**
         * The differential weight of the tons weight.
         */
        private float value;

        /**
         * Weight in Tons.
         * This will round the value to 2 decimal places.
         * 
         * According {@link #validate()}, any value that is less than
         * or equal to 0 is not valid.
         * 
         * @param newValue  A differential weight amount
         */
        public Tons(float newValue) {
            // Rounds to two decimals in the same way as MetricTons, so 1.005 may become 1.0 or
            // 1.01 depending on how the float is represented.
            value = Math.round(newValue * PRECISION_FACTOR) / PRECISION_FACTOR;
        }

        /**
         * Compares this instance to the specified Weight instance.
         * @param other Object to be compared for equality. Must be instance of this class.
         * @return true if other is same type and same value
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null) {
                return false;
            }

            try {
                Tons otherWeight = (Tons) other;
                // compare the values rounded to integers
                return Math.round(this.value * PRECISION_FACTOR) == Math.round(otherWeight.value * PRECISION_FACTOR);
            } catch (ClassCastException e) {
                // cannot cast other into this class
                return false;
            }
        }

        /**
         * Returns a hashcode for this weight instance.
         * @return seed for hash tables.
         */
        @Override
        public int hashCode() {
            // Uses the same scaled integer as equals, so equal Tons always hash alike.
            return VehicleProfile.HASH_CODE_INITIALIZE * VehicleProfile.HASH_CODE_COMBINE
                    + Math.round(value * PRECISION_FACTOR);
        }

        /**
         * Gets the weight of this profile
         * @return value of this class
         */
        public float getValue() {
            return value;
        }

        /**
         * Converts this weight instance to a string.
         * Overriden from Object.toString().
         * @return String representation of this weight
         */
        @Override
        public String toString() {
            return String.format("%.2f tons", value);
        }

        /**
         * Validates the weight.
         * @throws InvalidProfileException  Profile validation failed.
         */
        @Override
        public void validate() throws InvalidProfileException {
            // The upper bound is the float 1168.45; because of float representation, a value
            // rounded to 1168.45 by the constructor is compared against the same float and passes.
            if (getValue() <= 0.0f || getValue() > VehicleProfile.WEIGHT_MAX_VALUE_TONS) {
                throw new InvalidProfileException(String.format("Invalid weight of %.2f tons. Must be > 0.0 and <= %.2f",
                        getValue(), VehicleProfile.WEIGHT_MAX_VALUE_TONS));
            }
        }
    }

    /**
     * Validates the weight.
     * @throws InvalidProfileException  Profile validation failed.
     */
    public abstract void validate() throws InvalidProfileException;    
}
