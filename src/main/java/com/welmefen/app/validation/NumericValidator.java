package com.welmefen.app.validation;

import com.welmefen.app.R;

import java.util.regex.Pattern;

/**
 * Accepts null or blank input, or trimmed input made only of ASCII digits: " 42 " passes, while
 * "4.2" and "-1" fail.
 */
public class NumericValidator implements InputValidator {

    private static final Pattern PATTERN_NUMERIC = Pattern.compile("^[0-9]+$");

    @Override
    public boolean isInputValid(String input) {
        return null == input || input.trim().length() == 0 || PATTERN_NUMERIC.matcher(input.trim()).matches();
    }

    @Override
    public int getErrorMessageResource() {
        return R.string.input_error_numeric;
    }
}
