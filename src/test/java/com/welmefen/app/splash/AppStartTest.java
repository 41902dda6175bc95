/*
 * Checks the first start from the splash screen to the login picker and the choice of a custom
 * server, and that a server chosen after logout takes the next login. chooseCustomServer opens the
 * server list, picks its last entry, types the test server's URL and confirms, idling the looper
 * after each dialog so the next one is shown and its choice applied.
 */
package com.welmefen.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.welmefen.app.C;
import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.WelmefenApp;
import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.login.LoginPickerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

public class AppStartTest extends StandInTestCase {

    @Test
    public void startWithNothingStoredShowsPickerWhoseServerTheApiClientUses() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        LoginPickerFragment picker = (LoginPickerFragment) login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(picker.isVisible());

        // Setting another host first means the equality below can only hold if the choice changed
        // it.
        WelmefenApp.baseUrl = C.productionServer.getHost();
        chooseCustomServer(login);

        assertEquals(server.url(), WelmefenApp.baseUrl);
        assertTrue(WelmefenApp.customServer);
        // The API client reaches the chosen server.
        assertTrue(Api.getInstance(login).getAgreement().execute().isSuccessful());
    }

    @Test
    public void serverChosenAfterALogoutTakesTheNextLogin() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        logOut(main);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The first server goes away, the app API with it: only the chosen one can take the login.
        StandInServer first = server;
        // A second server with the same data is started before the first one stops.
        server = StandInServer.start(0, dataFile());
        first.stop();
        // The app API URL is moved to the new server as well.
        FlutterEnvironmentManager.getInstance().setAppApiUrl(server.url());
        chooseCustomServer(login);
        submitLogin(login, "jan@example.com", "welkom01");
        // peekNextStartedActivity leaves the intent in place, so it can still be read below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps "Choose server" on the picker and gives the stand-in server's URL as a custom one, the list's last entry. */
    private void chooseCustomServer(LoginActivity login) {
        login.findViewById(R.id.choose_server_button).performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, list.getListView().getCount() - 1, 0);
        // Idling brings up the custom URL dialog, which then is the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.url_field)).setText(server.url());
        custom.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
