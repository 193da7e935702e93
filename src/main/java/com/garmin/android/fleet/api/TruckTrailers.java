package com.garmin.android.fleet.api;

/**
 * Possible Truck trailer options.
 */
public enum TruckTrailers {
    
    /** Value that defines if a b-double is present. */
    TRAILERS_B_DOUBLE(-1),

    /** Value that corresponds to a number of trailers of zero. */
    TRAILERS_NONE(0),

    /** Value that corresponds to a number of trailers of one. */
    TRAILERS_ONE(1),

    /** Value that corresponds to a number of trailers of two. */
    TRAILERS_TWO(2),

    /** Value that corresponds to a number of trailers of three. */
    TRAILERS_THREE(3),

    /** Value that corresponds to a number of trailers of four. */
    TRAILERS_FOUR(4),

    /** Value that corresponds to a number of trailers of five. */
    TRAILERS_FIVE(5),

    /** Value that corresponds to a number of trailers of six. */
    TRAILERS_SIX(6),

    /** Value that corresponds to a number of trailers of seven. */
    TRAILERS_SEVEN(7),

    /** Value that corresponds to a number of trailers of eight. */
    TRAILERS_EIGHT(8),

    /** Value that corresponds to a number of trailers of nine. */
    TRAILERS_NINE(9);
    
    /** The number of trailers of the {@code TruckTrailer}. */
    private final int numberOfTrailers;
    
    /**
     * Creates a new {@code TruckTrailers} for the specified number of trailers.
     * 
     * @param numberOfTrailers the number of trailers
     */
    private TruckTrailers(final int numberOfTrailers) {
        // Each constant carries a trailer count separate from its ordinal; the b-double constant
        // carries -1, so its count cannot be read from its position.
        this.numberOfTrailers = numberOfTrailers;
    }

    /**
     * Gets the number of trailers of this {@code TruckTrailers}.
     * 
     * @return the number of trailers
     */
    public int getNumberOfTrailers() {
        // Callers receive -1 for a b-double, so this value is not always a real trailer count.
        return numberOfTrailers;
    }

    /**
     * Gets the corresponding {@code TruckTrailers} for the specified number of trailers.
     * 
     * @param numberOfTrailers the number of trailers.
     * 
     * @return the corresponding {@code TruckTrailers} for the specified number of trailers,
     *         or null if there is none
     */
    static TruckTrailers valueOf(final int numberOfTrailers) {
        // This lookup takes a trailer count, not an ordinal, for example 2 gives the two-trailer
        // constant.
        switch (numberOfTrailers) {
        case 0:
            return TRAILERS_NONE;
        case 1:
            return TRAILERS_ONE;
        case 2:
            return TRAILERS_TWO;
        case 3:
            return TRAILERS_THREE;
        case 4:
            return TRAILERS_FOUR;
        case 5:
            return TRAILERS_FIVE;
        case 6:
            return TRAILERS_SIX;
        case 7:
            return TRAILERS_SEVEN;
        case 8:
            return TRAILERS_EIGHT;
        case 9:
            return TRAILERS_NINE;
        // Negative counts and counts above nine have no constant; -1 also returns null, so a
        // b-double cannot be reached by count.
        default:
            return null;
        }
    }
}
