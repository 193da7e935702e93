package com.garmin.android.fleet.api;

/**
 * An exception class that represents a collection of configuration programming errors. Currently the errors include
 * {@link #MSG_MISSING_KEY}, {@link #MSG_VALUE_NOT_SUPPORTED}, {@link #MSG_VALUE_MAX_LENGTH_EXCEEDED}, and
 * {@link #MSG_VALUE_OUT_OF_RANGE}.
 *
 * @hide
 */
public class ConfigurationException extends Exception {

    private static final long serialVersionUID = -3702872749180480211L;

    public static final String MSG_MISSING_KEY = "Missing required key: ";

    public static final String MSG_VALUE_NOT_SUPPORTED = "Value not supported: ";

    public static final String MSG_VALUE_MAX_LENGTH_EXCEEDED = "Value exceeded maximum length of ";

    public static final String MSG_VALUE_OUT_OF_RANGE = "Value out of range: ";

    private String key;

    private String value;

    /** Constructs exception with no specified detail message. */
    public ConfigurationException() {
        key = null;
        value = null;
    }

    /**
     * Constructs exception with the specified detail message.
     *
     * @param message detail message
     */
    public ConfigurationException(String message) {
        super(message);
        key = null;
        value = null;
    }

    /**
     * Constructs exception with the specified detail message and key.
     *
     * @param message detail message
     * @param key key
     */
    public ConfigurationException(String message, String key) {
        // Message and key are joined with no separator, so the prefix constants end in ": " to
        // supply one.
        super(message + key);
        this.key = key;
        value = null;
    }

    /**
     * Constructs exception with the specified message, key, and value.
     *
     * @param message detailed message
     * @param key key
     * @param value value
     */
    public ConfigurationException(String message, String key, String value) {
        // Gives "<message><value> (<key>)", e.g. "Value not supported: 7 (mode)".
        super(message + value + " (" + key + ")");
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the key.
     *
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * Returns the value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

}
