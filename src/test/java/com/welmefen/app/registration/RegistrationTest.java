package com.welmefen.app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.LoginRequest;
import com.welmefen.app.model.Session;
import com.welmefen.app.splash.SplashActivity;
import com.welmefen.app.util.Hash;
import com.welmefen.app.widget.WelmefenEditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit2.Response;

public class RegistrationTest extends StandInTestCase {

    /**
     * openRegistration sets this field; type and next read it and fail until it is set.
     */
    private RegistrationActivity mActivity;

    private RegistrationActivity openRegistration() {
        // The registration screen is reached as a user would reach it: splash, then login, then
        // the create-account link, each built from the intent the previous one started.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        clickText(login, R.string.login_create_account);
        mActivity = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        return mActivity;
    }

    /** Types into the field of the step now shown. */
    private void type(int id, String value) {
        RegistrationViewPager pager = mActivity.findViewById(R.id.pager);
        ((WelmefenEditText) pager.getCurrentFragment().getView().findViewById(id)).setValue(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void next() throws Exception {
        // The button enables only once the step accepts its input, which may follow a call to the
        // server, so the test waits instead of tapping at once.
        waitFor(() -> mActivity.findViewById(R.id.button).isEnabled());
        mActivity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the registration as Nina and fills in each step up to the password check, with password geheim99. */
    private void toPasswordCheck() throws Exception {
        // Seven taps on next pass, in order: name, email, repeated email, a step with no input,
        // address, another step with no input, and password. The screen is left on the password
        // repeat step.
        openRegistration();
        type(R.id.input_first_name, "Nina");
        type(R.id.input_last_name, "Noord");
        next();
        type(R.id.input_email, "nina@example.com");
        next();
        type(R.id.input_email, "nina@example.com");
        next();
        next();
        type(R.id.input_address, "Kade");
        type(R.id.input_number, "4");
        type(R.id.input_postal, "3511 AB");
        type(R.id.input_city, "Utrecht");
        next();
        next();
        type(R.id.input_password, "geheim99");
        next();
    }

    @Test
    public void newAccountIsRegisteredAcceptsTheTermsAndCanLogIn() throws Exception {
        toPasswordCheck();
        type(R.id.input_password, "geheim99");
        next();
        WebView terms = mActivity.findViewById(R.id.webview);
        // The terms page is loaded as data into the WebView, so its content is read from the
        // shadow.
        waitFor(() -> shadowOf(terms).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("General terms"));
        clickText(mActivity, R.string.registration_terms_button);
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);

        Intent main = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A new login through the API, with the password hashed as the app hashes it, shows that
        // the account exists on the server with that password.
        LoginRequest request = new LoginRequest();
        request.setEmail("nina@example.com");
        request.setPassword(Hash.sha1("geheim99"));
        Response<Session> session = Api.getInstance(mActivity).login(request).execute();
        assertTrue(session.isSuccessful());
        assertFalse(session.body().isReconfirmGa());
        Account account = Api.getInstance(mActivity).getOwnAccount().execute().body();
        assertEquals("Nina Noord", account.getName());
        // The account id stored on the phone must match the server's id for the new account.
        assertEquals(account.getId(), Preferences.getInstance(mActivity).getAccountId());
    }

    @Test
    public void passwordChangedAfterGoingBackIsTheOneRepeated() throws Exception {
        toPasswordCheck();
        // Back returns from the password repeat step to the password step, where geheim99 is
        // replaced by geheim77.
        mActivity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.input_password, "geheim77");
        next();
        type(R.id.input_password, "geheim77");
        RegistrationViewPager pager = mActivity.findViewById(R.id.pager);
        WelmefenEditText repeated = pager.getCurrentFragment().getView().findViewById(R.id.input_password);
        // Losing focus runs the step's check. An empty info text means the repeat matched
        // geheim77, not the earlier geheim99.
        repeated.onFocusChange(repeated, false);
        assertEquals("", ((TextView) pager.getCurrentFragment().getView().findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void takenEmailIsRefusedAtItsStep() throws Exception {
        openRegistration();
        type(R.id.input_first_name, "Jan");
        type(R.id.input_last_name, "Jansen");
        next();
        type(R.id.input_email, "jan@example.com");
        RegistrationViewPager pager = mActivity.findViewById(R.id.pager);
        TextView info = pager.getCurrentFragment().getView().findViewById(R.id.info);
        waitFor(() -> info.getText().toString().equals(mActivity.getString(R.string.input_error_email_exists)));
        // The step's button stays disabled while the email is refused.
        assertFalse(mActivity.findViewById(R.id.button).isEnabled());
    }
}
