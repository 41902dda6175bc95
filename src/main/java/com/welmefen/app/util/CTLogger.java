/*
 * Forwards messages to android.util.Log at info, debug, warn and error levels, always under one
 * fixed tag, so the app's output can be filtered together.
 */
package com.welmefen.app.util;

import android.util.Log;

public class CTLogger {

    private static final String LOGGER_TAG = "WelmefenComfortTouch";

    public static void info(String message){
        Log.i(LOGGER_TAG, message);
    }

    public static void debug(String message){
        Log.d(LOGGER_TAG, message);
    }

    public static void warn(String message){
        Log.w(LOGGER_TAG, message);
    }

    public static void error(String message){
        Log.e(LOGGER_TAG, message);
    }
}
