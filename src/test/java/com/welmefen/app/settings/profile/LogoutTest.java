/*
 * Logs in, logs out from the profile, and checks that the session token and stored credentials are
 * cleared while the email is kept, that local accounts and heaters are deleted, and that the
 * server rejects the old session.
 */
package com.welmefen.app.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Heater;

import org.junit.Test;

public class LogoutTest extends StandInTestCase {

    @Test
    public void logoutFromProfileEndsTheSessionAndClearsTheAccountsData() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        Preferences prefs = Preferences.getInstance(main);
        // The token is kept to try it again after logout.
        String session = prefs.getCSRF();
        logOut(main);

        assertEquals(LoginActivity.class, startedActivity());
        assertNull(prefs.getCSRF());
        // The email stays for the next login while the credentials do not.
        assertEquals("jan@example.com", prefs.getLastEmailAddress());
        assertFalse(prefs.areLoginCredentialsStored());
        // The local rows may be deleted after the switch to the login screen, so the test polls.
        waitFor(() -> SQLite.select().from(Account.class).queryList().isEmpty() && SQLite.select().from(Heater.class).queryList().isEmpty());
        // The old session is gone on the server too.
        prefs.storeCSRF(session);
        assertEquals(401, Api.getInstance(main).getOwnAccount().execute().code());
    }
}
