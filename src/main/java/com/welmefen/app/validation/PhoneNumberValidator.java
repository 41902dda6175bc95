package com.welmefen.app.validation;

import com.welmefen.app.R;

import java.util.regex.Pattern;

/**
 * Accepts null or blank input, or 9 to 16 trimmed characters of digits, whitespace, '-' and '+':
 * "012 345 678" passes, "12345678" fails.
 */
public class PhoneNumberValidator implements InputValidator {

    private static final Pattern PATTERN_PHONE = Pattern.compile("^[0-9\\s\\-\\+]{9,16}$");

    @Override
    public boolean isInputValid(String input) {
        return null == input || input.trim().length() == 0 || PATTERN_PHONE.matcher(input.trim()).matches();
    }

    @Override
    public int getErrorMessageResource() {
        return R.string.input_error_phone;
    }
}
