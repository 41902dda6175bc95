package com.welmefen.app.validation;

/**
 * Form field validator. Most implementations accept null or blank input and leave emptiness to
 * RequiredValidator.
 */
public interface InputValidator {

    /**
     * Indicates whether the input satisfies the requirement of the validator
     * @param input The input
     * @return True if input validates, false otherwise
     */
    boolean isInputValid(String input);

    /**
     * Helper to get the string resource of the validator's error message
     * @return The error message's resource id
     */
    int getErrorMessageResource();
}
