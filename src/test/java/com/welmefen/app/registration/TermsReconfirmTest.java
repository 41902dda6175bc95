/*
 * Logs in with an account whose login leads to the terms screen, checks the back button cannot
 * leave it, accepts the terms, and checks the next start goes straight to the main screen.
 */
package com.welmefen.app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TermsReconfirmTest extends StandInTestCase {

    @Test
    public void outdatedAgreementIsAcceptedAgainBeforeTheMainScreen() throws Exception {
        LoginActivity login = submitLogin("lisa@example.com", "welkom08");
        // The login screen finishes once it has started the next screen.
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationTermsActivity.class.getName(), next.getComponent().getClassName());

        RegistrationTermsActivity terms = Robolectric.buildActivity(RegistrationTermsActivity.class, next).setup().get();
        WebView web = terms.findViewById(R.id.webview);
        // Waits until the terms text has been loaded into the web view.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        terms.onBackPressed();
        // Back does not close the screen: the terms must be accepted to go on.
        assertFalse(terms.isFinishing());
        clickText(terms, R.string.registration_terms_button);
        waitFor(terms::isFinishing);
        assertEquals(MainActivity.class, startedActivity());

        // The server now holds the agreement: the next start goes straight to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class, startedActivity());
    }
}
