// Stand-in for DBFlow 4's StringUtils: only the null-or-empty check the app calls.
package com.raizlabs.android.dbflow;

public class StringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
