/*
 * Connects Android and Dart over Flutter platform channels. One string message channel carries the
 * login credentials as a JSON object with email, password and url keys. Two method channels listen
 * for calls from Dart: one logs out, the other restarts at the splash screen.
 * configureLoginChannel has to run before sendLoginCredentialsToFlutter, because the send uses the
 * channel field that it sets. Messages arrive only when the channel names match on both sides.
 */
package com.welmefen.app.flutter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.welmefen.app.Preferences;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.splash.SplashActivity;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StringCodec;

import java.util.HashMap;

import org.json.JSONObject;

public class FlutterChannelService {

    /**
     * Stays null until configureLoginChannel runs; each call replaces it with a channel on the
     * given messenger.
     */
    private BasicMessageChannel<String> loginChannelToFlutter;

    public void configureLoginChannel(@NonNull BinaryMessenger binaryMessenger) {
        this.loginChannelToFlutter = new BasicMessageChannel<>(binaryMessenger, "loginCredentialsChannel", StringCodec.INSTANCE);
    }

    public void sendLoginCredentialsToFlutter(@NonNull String email, @NonNull String password, @NonNull String url) {
        HashMap<String, String> flutterMap = new HashMap<String, String>() {{
            put("email", email);
            put("password", password);
            put("url", url);
        }};

        sendMapDataToChannel(this.loginChannelToFlutter, flutterMap);
    }

    public void configureLogoutChannel(@NonNull Activity activity, BinaryMessenger binaryMessenger) {
        final String LOGOUT_CHANNEL = "logoutChannel";

        new MethodChannel(binaryMessenger, LOGOUT_CHANNEL).setMethodCallHandler(logoutHandler(activity));
    }

    public void configureMaintenanceReboot(@NonNull Activity activity, BinaryMessenger binaryMessenger) {
        final String MAINTENANCE_CHANNEL = "maintenanceRebootChannel";

        new MethodChannel(binaryMessenger, MAINTENANCE_CHANNEL).setMethodCallHandler(maintenanceRebootHandler(activity));
    }

    private void sendMapDataToChannel(@NonNull BasicMessageChannel<String> channel, @NonNull HashMap<String, String> flutterMap) {
        // StringCodec sends the JSON text as UTF-8, and no reply handler is given, so nothing is
        // awaited.
        channel.send((new JSONObject(flutterMap)).toString());
    }

    private MethodChannel.MethodCallHandler logoutHandler(final @NonNull Activity activity) {
        return (methodCall, result) -> {
            if (methodCall.method.equals("logout")) {
                Preferences pref = Preferences.getInstance(activity);
                // Clearing the CSRF token, the last email and the password hash means the next
                // ComfortFlutterActivity launch sends empty credentials to Dart.
                pref.storeCSRF(null);
                pref.storeLastEmailAddress(null);
                pref.storePwdHash(null);
                Intent cIntent = new Intent(activity, LoginActivity.class);
                activity.startActivity(cIntent);
                // Replying before finish lets the Dart call complete while this activity is still
                // alive.
                result.success(true);
                activity.finish();
            } else {
                // Any other method on this channel gets notImplemented, which Dart receives as a
                // MissingPluginException.
                result.notImplemented();
            }
        };
    }

    private MethodChannel.MethodCallHandler maintenanceRebootHandler(final @NonNull Activity activity) {
        return (methodCall, result) -> {
          if (methodCall.method.equals("maintenanceReboot")) {
              // Opens the splash screen afresh, then replies and finishes this activity, in the
              // same order as the logout path.
              Intent cIntent = new Intent(activity, SplashActivity.class);
              activity.startActivity(cIntent);
              result.success(true);
              activity.finish();
          } else {
              result.notImplemented();
          }
        };
    }
}
