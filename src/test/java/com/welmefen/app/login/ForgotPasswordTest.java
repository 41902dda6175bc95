/*
 * Goes from the splash screen to the login screen and, for each of two accounts, asks for a
 * password reset mail, checking the toast, the last email address kept in preferences and the
 * return to the login fragment.
 */
package com.welmefen.app.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.splash.SplashActivity;
import com.welmefen.app.widget.WelmefenEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgotPasswordTest extends StandInTestCase {

    @Test
    public void resetMailIsRequestedOnThe1_0AndThe2_0Platform() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With nothing stored, the splash screen starts the login activity, and the intent it
        // started is used to build that activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        clickText(login, R.string.login_existing_account);

        for (String email : new String[]{"jan@example.com", "eva@example.com"}) {
            // Clearing toasts each round makes the wait below see only this round's toast.
            ShadowToast.reset();
            ((WelmefenEditText) login.findViewById(R.id.input_email)).setValue(email);
            shadowOf(Looper.getMainLooper()).idle();
            clickText(login, R.string.login_forgot_password);
            // The forgot-password screen carries over the address typed on the login screen.
            assertEquals(email, ((WelmefenEditText) login.findViewById(R.id.input_email)).getValue());
            clickText(login, R.string.login_reset_password);
            waitFor(() -> ShadowToast.getLatestToast() != null);

            assertEquals(login.getString(R.string.login_reset_mail_sent), ShadowToast.getTextOfLatestToast());
            assertEquals(email, Preferences.getInstance(login).getLastEmailAddress());
            // Idling lets the fragment change back to the login fragment run before the container
            // is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginFragment.class, login.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
    }
}
