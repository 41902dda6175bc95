/*
 * Hides or shows the soft keyboard for a view through the system InputMethodManager and does
 * nothing for a null view. It also strips a phone number down to digits and '+'.
 */
package com.welmefen.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputUtil {

    // The view is usually getCurrentFocus(), which may be null.
    public static void hideKeyboard(View view) {
        if (view != null) {
            getInputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            // SHOW_IMPLICIT makes this an implicit request rather than one the user forced.
            getInputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Keeps only digits and '+'; null stays null.
     */
    public static String extractValidPhoneNumber(String phoneNumber) {
        // Every other character is dropped, so "+31 (0)6-1234" becomes "+31061234"; a '+' is kept
        // wherever it appears.
        return phoneNumber == null ? null : phoneNumber.replaceAll("[^0-9+]", "");
    }

    private static InputMethodManager getInputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
