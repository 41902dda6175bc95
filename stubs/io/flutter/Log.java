// Stand-in for Flutter's io.flutter.Log: forwards to android.util.Log.
package io.flutter;

public final class Log {

    public static void e(String tag, String message, Throwable tr) {
        android.util.Log.e(tag, message, tr);
    }
}
