/*
 * Accepts null, blank, or a trimmed value matching Patterns.EMAIL_ADDRESS, so only a non-empty
 * malformed address fails and gets the email error string.
 */
package com.welmefen.app.validation;

import android.util.Patterns;

import com.welmefen.app.R;

public class EmailValidator implements InputValidator {

    @Override
    public boolean isInputValid(String input) {
        return null == input || input.trim().length() == 0 || Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches();
    }

    @Override
    public int getErrorMessageResource() {
        return R.string.input_error_email;
    }
}
