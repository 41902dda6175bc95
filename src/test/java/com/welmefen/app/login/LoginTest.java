package com.welmefen.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends StandInTestCase {

    @Test
    public void loginOpensMainScreenWithTheAccountsHeaters() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        assertNotNull(main);
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("jan@example.com", prefs.getLastEmailAddress());
        // Jan is account 1 in the server's data.
        assertEquals(1, prefs.getAccountId());
    }

    @Test
    public void wrongPasswordShowsErrorAndStoresNoSession() throws Exception {
        // welkom02 is piet's password, so the server refuses it for jan.
        LoginActivity login = submitLogin("jan@example.com", "welkom02");
        waitFor(() -> dialogMessage() != null);

        assertEquals(login.getString(R.string.error_login), dialogMessage());
        // A failed login stores no CSRF token and starts no other activity.
        assertNull(Preferences.getInstance(login).getCSRF());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
