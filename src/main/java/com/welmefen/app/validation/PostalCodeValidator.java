package com.welmefen.app.validation;

import com.welmefen.app.R;

/**
 * Accepts null or blank input, or input of at least six characters after trimming, the same rule
 * PasswordValidator applies.
 */
public class PostalCodeValidator implements InputValidator {
    @Override
    public boolean isInputValid(String input) {
        return null == input || input.trim().length() == 0 || input.trim().length() >= 6;
    }

    @Override
    public int getErrorMessageResource() {
        return R.string.input_error_postal;
    }
}
