/*
 * Rejects empty or whitespace-only input; the input must be non-null, since trim is called on it
 * directly.
 */
package com.welmefen.app.validation;

import com.welmefen.app.R;

public class RequiredValidator implements InputValidator {

    @Override
    public boolean isInputValid(String input) {
        return input.trim().length() > 0;
    }

    @Override
    public int getErrorMessageResource() {
        return R.string.input_error_required;
    }
}
