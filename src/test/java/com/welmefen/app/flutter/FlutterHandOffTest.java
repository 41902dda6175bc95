/*
 * Checks an account whose login leads to ComfortFlutterActivity. It must hand the login details to
 * the Flutter side over a message channel, and the Flutter logout and maintenance-reboot channels
 * must send the app back to login or to the splash screen. logInTo2_0 submits the login and builds
 * the activity the login screen started as a ComfortFlutterActivity.
 */
package com.welmefen.app.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welmefen.app.Preferences;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.splash.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterHandOffTest extends StandInTestCase {

    private ComfortFlutterActivity logInTo2_0() throws Exception {
        LoginActivity login = submitLogin("eva@example.com", "welkom04");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ComfortFlutterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void arch2AccountIsHandedToFlutterWithItsCredentialsAndLogsOutFromThere() throws Exception {
        ComfortFlutterActivity flutter = logInTo2_0();
        DartExecutor dart = flutter.getFlutterEngine().getDartExecutor();

        // The first message on the credentials channel is a JSON string holding the email, the
        // password as typed and the server url.
        JSONObject sent = new JSONObject((String) dart.getMessages("loginCredentialsChannel").get(0));
        assertEquals("eva@example.com", sent.getString("email"));
        assertEquals("welkom04", sent.getString("password"));
        assertEquals(server.url(), sent.getString("url"));

        // The logout call must return true, then stored credentials are cleared, login is started
        // and the Flutter screen finishes.
        assertEquals(true, dart.invoke("logoutChannel", "logout"));
        assertFalse(Preferences.getInstance(flutter).areLoginCredentialsStored());
        assertEquals(LoginActivity.class, startedActivity());
        assertTrue(flutter.isFinishing());
    }

    @Test
    public void maintenanceRebootRestartsAtSplashWhichLogsInAgainOn2_0() throws Exception {
        ComfortFlutterActivity flutter = logInTo2_0();

        assertEquals(true, flutter.getFlutterEngine().getDartExecutor().invoke("maintenanceRebootChannel", "maintenanceReboot"));
        assertTrue(flutter.isFinishing());
        // The restart intent is replayed into a real SplashActivity, which for this logged-in
        // account goes straight back to the Flutter screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(flutter).getNextStartedActivity()).setup().get();
        assertEquals(ComfortFlutterActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
