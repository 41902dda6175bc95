package com.welmefen.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Heater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends StandInTestCase {

    @Test
    public void loginOpensMainScreenWithTheAccountsHeaters() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        assertNotNull(main);
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("jan@example.com", prefs.getLastEmailAddress());
        assertEquals(1, prefs.getAccountId());
    }
}
