/*
 * Walks the device settings with the UserSteps helpers, which tap and type by visible text or view
 * id: renaming a heater and its thermostat, viewing the gateway, deleting the last heater, saving
 * an emptied name, and checking that an account that is not the owner cannot edit names. Results
 * are checked on the server through the app's API client, and after deletion also in the local
 * database.
 */
package com.welmefen.app.settings.devices;

import static com.welmefen.app.UserSteps.shows;
import static com.welmefen.app.UserSteps.tap;
import static com.welmefen.app.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.model.Heater;
import com.welmefen.app.ui.Loader;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class DevicesTest extends StandInTestCase {

    @Test
    public void ownerRenamesHeaterAndThermostatSeesGatewayAndRemovesTheLastHeater() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.menu_item_settings);
        tap(main, main.getString(R.string.settings_devices_title));
        tap(main, "Home");
        ImageView picture = main.findViewById(R.id.heater_image);
        // The picture at the heater's heater_image replaces the default one; Picasso hands it over
        // after a short delay, so the clock moves on.
        waitFor(() -> {
            // Each poll moves the clock on by 200 ms, so the image's delay runs out while polling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return picture.getDrawable().getClass().getName().equals("com.squareup.picasso.PicassoDrawable");
        });

        type(main, R.id.input_name, "Attic");
        // The same input_name id is used on the thermostat's screen, so the second name goes to
        // the zone.
        tap(main, "Living room");
        type(main, R.id.input_name, "Kitchen");
        // Leaving the screen sends the changes; the loader being gone marks the end of the save.
        main.onBackPressed();
        waitFor(() -> !Loader.isShowing());
        Heater saved = Api.getInstance(main).getHeater(11).execute().body();
        assertEquals("Attic", saved.getName());
        // The thermostat's name comes back as the heater's primary zone name.
        assertEquals("Kitchen", saved.getPrimaryZoneName());

        // The gateway is listed under its hardware address.
        tap(main, "00:1e:c0:00:00:01");
        assertTrue(shows(main, main.getString(R.string.gateway_status_connected)) && shows(main, "192.0.2.10"));
        main.onBackPressed();
        // The delete action is only there again once the heater screen is back.
        waitFor(() -> main.findViewById(R.id.action_delete) != null);
        main.findViewById(R.id.action_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the last heater starts the main activity anew.
        waitFor(() -> startedActivity() == MainActivity.class);
        assertEquals(0, Api.getInstance(main).getAllHeaters().execute().body().getHeaters().size());
        // The heater rows are gone from the local database too, not only from the server.
        assertEquals(0, SQLite.select().from(Heater.class).queryList().size());
    }

    @Test
    public void emptiedNameIsSavedAsTheDefaultOnce() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.menu_item_settings);
        tap(main, main.getString(R.string.settings_devices_title));
        tap(main, "Home");
        type(main, R.id.input_name, "");
        main.onBackPressed();
        // Waiting for the name field to disappear shows the app has left the heater screen after
        // saving.
        waitFor(() -> !Loader.isShowing() && main.findViewById(R.id.input_name) == null);
        assertEquals(main.getString(R.string.heater_default_name), Api.getInstance(main).getHeater(11).execute().body().getName());

        // A name set from another phone afterwards stays.
        callAs("jan@example.com", "welkom01", "PUT", "/heaters/api/heaters/heater/11", "{\"name\":\"Attic\"}");
        // Five seconds of looper time give the app room to write the name again; the name staying
        // the same shows it was saved only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Attic", Api.getInstance(main).getHeater(11).execute().body().getName());
    }

    @Test
    public void onlyTheOwnerRenamesTheHeaterAndItsThermostat() throws Exception {
        MainActivity main = logIn("piet@example.com", "welkom02");
        openMenu(main, R.string.menu_item_settings);
        tap(main, main.getString(R.string.settings_devices_title));
        // A non-owner sees the heater offered for viewing, with the name fields hidden on both
        // screens.
        assertTrue(shows(main, main.getString(R.string.settings_gateway_view_heater)));
        tap(main, "Home");
        assertEquals(View.GONE, main.findViewById(R.id.input_name).getVisibility());
        tap(main, "Living room");
        assertEquals(View.GONE, main.findViewById(R.id.input_name).getVisibility());
    }
}
