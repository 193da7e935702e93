package com.garmin.android.fleet.api;

import java.io.Serializable;

/**
 * Vehicle dimension representing the length, width, or height of a vehicle.
 */
public abstract class VehicleDimension {

	/** Imperial to metric conversion constants */
	static final int INCHES_PER_FOOT = 12;
	static final double METERS_TO_INCHES = 39.37;

	private static final float PRECISION_FACTOR = 100.0F;

	/**
	 * Vehicle dimension represented as a combination of feet and inches.
	 */
	public final static class FeetAndInches extends VehicleDimension implements
			Serializable {
		public static final long serialVersionUID = 0L;

		private int feet;
		private int inches;

		/**
		 * Constructs a new vehicel dimension.
		 * 
		 * @param feet
		 *            - number of feet for dimension
		 * @param inches
		 *            - number of inches for dimension
		 */
		public FeetAndInches(int feet, int inches) {
			this.feet = feet;
			this.inches = inches;
		}

		/**
		 * Returns the dimension as number of inches only.
		 */
		private int getInchesOnly() {
			// Neither value is range-checked here, so negative or out-of-range parts still produce
			// a total. validate is what enforces the ranges.
			return (this.feet * INCHES_PER_FOOT) + this.inches;
		}

		@Override
		public boolean equals(Object arg) {
			if (this == arg) {
				return true;
			}

			if (arg == null) {
				return false;
			}

			FeetAndInches instance = null;

			try {
				instance = (FeetAndInches) arg;
			} catch (ClassCastException cce) {
				return false;
			}

			// Equality compares total inches, so 1 foot 0 inches equals 0 feet 12 inches. hashCode
			// uses the same total to stay consistent with this.
			return this.getInchesOnly() == instance.getInchesOnly();
		}

		@Override
		public int hashCode() {
			return VehicleProfile.HASH_CODE_INITIALIZE * VehicleProfile.HASH_CODE_COMBINE + getInchesOnly();
		}

		/**
		 * Gets the number of feet.
		 * 
		 * @return the number of feet.
		 */
		public int getFeet() {
			return feet;
		}

		/**
		 * Gets the number of inches.
		 * 
		 * @return the number of inches.
		 */
		public int getInches() {
			return inches;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			return String.format("%d feet %d inches", this.feet, this.inches);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected boolean isMetric() {
			return false;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected int toCentimeters() {
			// Total inches divided by inches per meter gives meters, and the precision factor of
			// 100 turns that into centimeters. For example, 10 feet 6 inches is 126 inches, 126 /
			// 39.37 is about 3.2004 meters, and rounding gives 320 centimeters.
			return (int) Math.round((((this.feet * INCHES_PER_FOOT) + this.inches) / METERS_TO_INCHES)
					* PRECISION_FACTOR);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void validate(ValidationType type) throws InvalidProfileException {
			switch (type) {
			case LENGTH:
				// 0 - 12 inches
				if ((this.getInches() < VehicleProfile.FAI_INCHES_MIN_VALUE)
						|| (this.getInches() > VehicleProfile.FAI_INCHES_MAX_VALUE)) {
					throw new InvalidProfileException(String.format(
							"Invalid length of %d inches. Must be >= %d and <= %d.",
							this.getInches(), VehicleProfile.FAI_INCHES_MIN_VALUE,
							VehicleProfile.FAI_INCHES_MAX_VALUE));
				}
				// > 0 and <= 164 feet
				if ((this.getFeet() <= 0)
						|| (this.getFeet() > VehicleProfile.LENGTH_MAX_VALUE_FAI_FEET
								|| (this.getFeet() == VehicleProfile.LENGTH_MAX_VALUE_FAI_FEET && this
								.getInches() != 0))) {
					throw new InvalidProfileException(String.format(
							"Invalid length of %d feet. Must be > 0 and <= %d.",
							this.getFeet(), VehicleProfile.LENGTH_MAX_VALUE_FAI_FEET));
				}
				break;

			case WIDTH:
				// 0 - 12 inches
				if ((this.getInches() < VehicleProfile.FAI_INCHES_MIN_VALUE)
						|| (this.getInches() > VehicleProfile.FAI_INCHES_MAX_VALUE)) {
					throw new InvalidProfileException(String.format(
							"Invalid width of %d inches. Must be >= %d and <= %d.",
							this.getInches(), VehicleProfile.FAI_INCHES_MIN_VALUE,
							VehicleProfile.FAI_INCHES_MAX_VALUE));
				}
				// > 0 and <= 24 feet
				if ((this.getFeet() <= 0)
						|| (this.getFeet() > VehicleProfile.WIDTH_MAX_VALUE_FAI_FEET
								|| (this.getFeet() == VehicleProfile.WIDTH_MAX_VALUE_FAI_FEET && this
								.getInches() != 0))) {
					throw new InvalidProfileException(String.format(
							"Invalid width of %d feet. Must be > 0 and <= %d.",
							this.getFeet(), VehicleProfile.WIDTH_MAX_VALUE_FAI_FEET));
				}
				break;

			case HEIGHT:
				// 0 - 12 inches
				if ((this.getInches() < VehicleProfile.FAI_INCHES_MIN_VALUE)
						|| (this.getInches() > VehicleProfile.FAI_INCHES_MAX_VALUE)) {
					throw new InvalidProfileException(String.format(
							"Invalid height of %d inches. Must be >= %d and <= %d.",
							this.getInches(), VehicleProfile.FAI_INCHES_MIN_VALUE,
							VehicleProfile.FAI_INCHES_MAX_VALUE));
				}
				// > 0 and <= 25 feet
				if ((this.getFeet() <= 0)
						|| (this.getFeet() > VehicleProfile.HEIGHT_MAX_VALUE_FAI_FEET
								|| (this.getFeet() == VehicleProfile.HEIGHT_MAX_VALUE_FAI_FEET && this
								.getInches() != 0))) {
					throw new InvalidProfileException(String.format(
							"Invalid height of %d feet. Must be > 0 and <= %d.",
							this.getFeet(), VehicleProfile.HEIGHT_MAX_VALUE_FAI_FEET));
				}
				break;

			// UNDEFINED and any other type check only that the inches are in 0 to 12 and the feet
			// are positive, with no upper bound.
			default:
				// 0 - 12 inches
				if ((this.getInches() < VehicleProfile.FAI_INCHES_MIN_VALUE)
						|| (this.getInches() > VehicleProfile.FAI_INCHES_MAX_VALUE)) {
					throw new InvalidProfileException(String.format(
							"Invalid dimension of %d inches. Must be >= %d and <= %d.",
							this.getInches(), VehicleProfile.FAI_INCHES_MIN_VALUE,
							VehicleProfile.FAI_INCHES_MAX_VALUE));
				}
				// > 0 feet
				if ((this.getFeet() <= 0)) {
					throw new InvalidProfileException(String.format(
							"Invalid dimension of %d feet. Must be > 0.",
							this.getFeet()));
				}
				break;
			}
		}
	}

	/**
	 * Vehicle dimension in meters.
	 */
	public final static class Meters extends VehicleDimension implements
			Serializable {
		public static final long serialVersionUID = 0L;

		private float value;

		/**
		 * Constructs a new vehicel dimension instance using the given value in
		 * meters.
		 * 
		 * @param arg
		 *            the dimension in meters.
		 */
		public Meters(float arg) {
			// The value is stored rounded to two decimals, so 3.456f is kept as about 3.46.
			// equals, hashCode and toCentimeters all round with the same factor of 100, which
			// keeps them consistent with each other.
			this.value = Math.round(arg * PRECISION_FACTOR)
					/ PRECISION_FACTOR;
		}

		@Override
		public boolean equals(Object arg) {
			if (this == arg) {
				return true;
			}

			if (arg == null) {
				return false;
			}

			Meters instance = null;

			try {
				instance = (Meters) arg;
			} catch (ClassCastException cce) {
				return false;
			}

			// Comparing rounded hundredths rather than raw floats lets values that differ only by
			// float error still compare equal, and this matches the integer used in hashCode.
			return (Math.round(this.value * PRECISION_FACTOR) == Math
					.round(instance.value * PRECISION_FACTOR));
		}

		@Override
		public int hashCode() {
			return VehicleProfile.HASH_CODE_INITIALIZE * VehicleProfile.HASH_CODE_COMBINE
					+ Math.round(this.value * PRECISION_FACTOR);
		}

		/**
		 * Gets the dimension in meters.
		 * 
		 * @return the dimension in meters.
		 */
		public float getValue() {
			return value;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			return String.format("%.2f meters", this.value);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected boolean isMetric() {
			return true;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected int toCentimeters() {
			return Math.round(this.value * PRECISION_FACTOR);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void validate(ValidationType type) throws InvalidProfileException {
			switch (type) {

			case LENGTH:
				// > 0.0 and <= 50.0 meters
				if ((this.getValue() <= 0.0f)
						|| (this.getValue() > VehicleProfile.LENGTH_MAX_VALUE_METERS)) {
					throw new InvalidProfileException(String.format(
							"Invalid length of %.2f meters. Must be > 0.0 and <= %.2f.",
							this.getValue(), VehicleProfile.LENGTH_MAX_VALUE_METERS));
				}
				break;

			case WIDTH:
				// > 0.0 and <= 7.5 meters
				if ((this.getValue() <= 0.0f) || (this.getValue() > VehicleProfile.WIDTH_MAX_VALUE_METERS)) {
					throw new InvalidProfileException(String.format(
							"Invalid width of %.2f meters. Must be > 0.0 and <= %.2f.",
							this.getValue(), VehicleProfile.WIDTH_MAX_VALUE_METERS));
				}
				break;

			case HEIGHT:
				// > 0.0 and <= 7.9 meters
				if ((this.getValue() <= 0.0f)
						|| (this.getValue() > VehicleProfile.HEIGHT_MAX_VALUE_METERS)) {
					throw new InvalidProfileException(String.format(
							"Invalid height of %.2f meters. Must be > 0.0 and <= %.2f.",
							this.getValue(), VehicleProfile.HEIGHT_MAX_VALUE_METERS));
				}
				break;

			// UNDEFINED checks only that the value is positive.
			default:
				// > 0.0
				if (this.getValue() <= 0.0f) {
					throw new InvalidProfileException(String.format(
							"Invalid dimension of %.2f. Must be > 0.0.",
							this.getValue()));
				}
				break;
			}
		}
	}

	/**
	 * validate switches on this enum, and any type that has no case of its own falls into the
	 * default, positive-only checks.
	 */
	public enum ValidationType {
		/** default - an invalid selected choice */
		UNDEFINED,
			/** validates length */
			LENGTH,
			/** validates width */
			WIDTH,
			/** validates height */
			HEIGHT
	}

	/**
	 * For internal use only. Returns whether or not the dimension originally
	 * came from a metric dimension.
	 * 
	 * @return true if the dimension originally came from metric source.
	 */
	protected abstract boolean isMetric();

	/**
	 * For internal use only. Converts dimension to centimeters.
	 * 
	 * @return Dimension in centimeter
	 */
	protected abstract int toCentimeters();

	/**
	 * Determines whether or not the dimension is valid.
	 * 
	 * @param type
	 *            - length | width | height
	 * @throws InvalidProfileException
	 *             - InvalidProfileException
	 */
	public abstract void validate(ValidationType type)
			throws InvalidProfileException;
}
