/*
 * Checks how the splash screen logs in by itself with stored credentials: with a good hash it
 * opens the main screen with a new session token; with a rejected hash it ends at login, keeps the
 * email, and the next login works as before; with an unreachable app API it stays open behind a
 * dialog.
 */
package com.welmefen.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.util.Hash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AutoLoginTest extends StandInTestCase {

    @Test
    public void storedCredentialsOpenMainScreenWithAFreshSession() throws Exception {
        logIn("jan@example.com", "welkom01");
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        // The first token is kept to show the start made a new login.
        String firstSession = prefs.getCSRF();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);

        assertEquals(MainActivity.class, startedActivity());
        assertNotEquals(firstSession, prefs.getCSRF());
        // The account id is set again by the new login.
        assertEquals(1, prefs.getAccountId());
    }

    @Test
    public void rejectedStoredPasswordEndsAtLoginAndTheNextLoginStartsAgain() throws Exception {
        logIn("jan@example.com", "welkom01");
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        // Storing the hash of another password makes the stored login be refused.
        prefs.storePwdHash(Hash.sha1("welkom00"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The session token being cleared marks the refused login.
        waitFor(() -> prefs.getCSRF() == null);

        assertEquals(LoginActivity.class, startedActivity());
        assertEquals("jan@example.com", prefs.getLastEmailAddress());
        // Logged in again, the next start logs in by itself as before.
        logIn("jan@example.com", "welkom01");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class, startedActivity());
    }

    @Test
    public void unreachableServerBlocksTheStartWithADialog() throws Exception {
        logIn("jan@example.com", "welkom01");
        // The app API is pointed at an address where the test expects no server.
        FlutterEnvironmentManager.getInstance().setAppApiUrl("http://127.0.0.1:1");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(splash.getString(R.string.error_platform_check_splash), dialogMessage());
        // The dialog keeps the splash screen from going on.
        assertFalse(splash.isFinishing());
    }
}
