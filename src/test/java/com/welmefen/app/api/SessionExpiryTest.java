/*
 * Tests what the app does when the server has dropped its session before the terms screen's accept
 * button makes a call. openTerms logs in with an account that lands on RegistrationTermsActivity
 * and waits until its WebView has loaded the terms. In one test the session is ended behind the
 * app's back, and the app must renew it, retry the call and move on to MainActivity with a new
 * CSRF token. In the other the password is changed first, so the app must clear its token and
 * return to login.
 */
package com.welmefen.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.PasswordChange;
import com.welmefen.app.registration.RegistrationTermsActivity;
import com.welmefen.app.util.Hash;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A call whose session the server no longer knows, made from the terms screen's accept button. */
public class SessionExpiryTest extends StandInTestCase {

    private RegistrationTermsActivity openTerms() throws Exception {
        LoginActivity login = submitLogin("lisa@example.com", "welkom08");
        // The login screen finishes before it starts the terms screen, whose intent is then
        // replayed into a real activity.
        waitFor(login::isFinishing);
        RegistrationTermsActivity terms = Robolectric.buildActivity(RegistrationTermsActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        WebView web = terms.findViewById(R.id.webview);
        // The terms page is loaded as data, so a recorded loadDataWithBaseURL call means the
        // screen is ready to accept.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return terms;
    }

    @Test
    public void expiredSessionIsRenewedOnceAndTheCallRetried() throws Exception {
        RegistrationTermsActivity terms = openTerms();
        Preferences prefs = Preferences.getInstance(terms);
        // The current token is kept so the test can later prove that a new session replaced it.
        String expired = prefs.getCSRF();
        // Logging out through the API ends the server's session while the app still holds the old
        // token.
        Api.getInstance(terms).logout().execute();

        clickText(terms, R.string.registration_terms_button);
        waitFor(terms::isFinishing);

        assertEquals(MainActivity.class, startedActivity());
        assertNotEquals(expired, prefs.getCSRF());
        // A 200 from getOwnAccount shows that later calls work on the renewed session too.
        assertEquals(200, Api.getInstance(terms).getOwnAccount().execute().code());
    }

    @Test
    public void expiredSessionWhosePasswordChangedLogsOut() throws Exception {
        RegistrationTermsActivity terms = openTerms();
        PasswordChange change = new PasswordChange();
        // The current password is sent as its SHA-1 hash and the new one as typed; afterwards the
        // app's stored password no longer works.
        change.setCurrentPassword(Hash.sha1("welkom08"));
        change.setPassword("welkom09");
        change.setPassword2("welkom09");
        Api.getInstance(terms).putUpdatePassword(change).execute();
        Api.getInstance(terms).logout().execute();

        clickText(terms, R.string.registration_terms_button);
        Preferences prefs = Preferences.getInstance(terms);
        // A null CSRF token shows that the app gave up on the session.
        waitFor(() -> prefs.getCSRF() == null);

        assertEquals(LoginActivity.class, startedActivity());
        // The last email address survives the forced logout.
        assertEquals("lisa@example.com", prefs.getLastEmailAddress());
    }
}
