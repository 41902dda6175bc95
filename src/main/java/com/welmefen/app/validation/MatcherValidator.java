/*
 * Validates input by comparing it, after trimming, with a stored value, either directly or after
 * passing it through Hash.sha1 for the PasswordHash type, and picks the error message resource by
 * type.
 */
package com.welmefen.app.validation;

import com.welmefen.app.R;
import com.welmefen.app.util.Hash;

public class MatcherValidator implements InputValidator {

    private String mToMatch;
    private Type mType;

    public MatcherValidator(String stringToMatch, Type type) {
        mToMatch = stringToMatch;
        mType = type;
    }

    /**
     * Enum to indicate if the input should be matched against email, password or password hash
     */
    public enum Type {
        Email,
        Password,
        PasswordHash
    }

    @Override
    public boolean isInputValid(String input) {
        boolean result = true;
        // Null or whitespace-only input passes; only non-blank input is compared, and then
        // mToMatch must be non-null. Example: " abc " matches "abc".
        if (input != null && input.trim().length() != 0) {
            if (mType == Type.PasswordHash) {
                String hashedInput = Hash.sha1(input.trim());
                result = hashedInput.equals(mToMatch.trim());
            } else {
                result = input.trim().equals(mToMatch.trim());
            }
        }
        return result;
    }

    @Override
    public int getErrorMessageResource() {
        // The three cases cover every Type, so no non-null mType reaches the trailing 0.
        switch (mType) {
            case Email:
                return R.string.input_error_matcher_email;
            case Password:
                return R.string.input_error_matcher_password;
            case PasswordHash:
                return R.string.input_error_password_incorrect;
        }

        return 0;
    }

    public void setStringToMatch(String stringToMatch) {
        mToMatch = stringToMatch;
    }
}
