package com.welmefen.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.welmefen.app.C;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.WelmefenApp;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.login.LoginPickerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AppStartTest extends StandInTestCase {

    @Test
    public void startWithNothingStoredShowsPickerWhoseServerTheApiClientUses() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        LoginPickerFragment picker = (LoginPickerFragment) login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(picker.isVisible());

        WelmefenApp.baseUrl = C.productionServer.getHost();
        // The last entry of the server list asks for a custom URL.
        login.findViewById(R.id.choose_server_button).performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, list.getListView().getCount() - 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.url_field)).setText(server.url());
        custom.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(server.url(), WelmefenApp.baseUrl);
        assertTrue(WelmefenApp.customServer);
        assertTrue(Api.getInstance(login).getAgreement().execute().isSuccessful());
    }
}
