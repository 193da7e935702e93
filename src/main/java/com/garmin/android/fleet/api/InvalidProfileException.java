package com.garmin.android.fleet.api;

/**
 * Thrown when a vehicle profile, or one of its dimensions or weights, breaks a validation rule.
 */
public class InvalidProfileException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the exception with the rule that was broken.
     *
     * @param message detail message
     */
    public InvalidProfileException(String message) {
        // The message is the text of the broken rule. The tests compare it word for word.
        super(message);
    }
}
