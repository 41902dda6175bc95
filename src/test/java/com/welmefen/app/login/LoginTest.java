package com.welmefen.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.model.HeaterParameter;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends StandInTestCase {

    /** Sara's heaters 41 and 42 each report one parameter, 42 and 41: ids times heater ids give one number. */
    @Override
    protected String dataFile() throws Exception {
        // startServer calls dataFile before every test, so each test writes its own temporary copy
        // of the changed data.
        return changedDataFile(data -> data.getAsJsonArray("heaters").forEach(h -> {
            int id = h.getAsJsonObject().get("id").getAsInt();
            if (id == 41 || id == 42) h.getAsJsonObject().add("parameters", JsonParser.parseString(
                    "[{\"id\": " + (83 - id) + ", \"internal_code\": \"HSS\", \"value\": 1}]"));
        }));
    }

    @Test
    public void loginOpensMainScreenWithTheAccountsHeaters() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        assertNotNull(main);
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("jan@example.com", prefs.getLastEmailAddress());
        assertEquals(1, prefs.getAccountId());
    }

    @Test
    public void eachHeatersParametersAreStoredApart() throws Exception {
        logIn("sara@example.com", "welkom40");
        // Both products are 41 × 42 = 1722. A key built from parameter id times heater id would
        // leave one row, so two rows show both parameters were kept.
        assertEquals(2, SQLite.select().from(HeaterParameter.class).queryList().size());
    }

    @Test
    public void wrongPasswordShowsErrorAndStoresNoSession() throws Exception {
        LoginActivity login = submitLogin("jan@example.com", "welkom02");
        // Any shown dialog ends the wait; its text is checked next.
        waitFor(() -> dialogMessage() != null);

        assertEquals(login.getString(R.string.error_login), dialogMessage());
        // No CSRF token is stored, so no session was kept from the failed attempt.
        assertNull(Preferences.getInstance(login).getCSRF());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
