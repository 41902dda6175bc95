/*
 * Opens gas usage for the heater named Home once from the menu and once from its device screen,
 * checking the figures shown on each.
 */
package com.welmefen.app.settings.devices;

import static com.welmefen.app.UserSteps.shows;
import static com.welmefen.app.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;

import org.junit.Test;

public class HeaterStatsTest extends StandInTestCase {

    @Test
    public void usageFromTheMenuAndFromTheHeaterShowsItsGasFigures() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.settings_heater_usage);
        tap(main, "Home");
        assertTrue(shows(main, "850") && shows(main, "410") && shows(main, "Jan 1, '24"));
        // The block holding usage_home_hp stays hidden for this heater.
        assertEquals(View.GONE, ((View) main.findViewById(R.id.usage_home_hp).getParent()).getVisibility());

        openMenu(main, R.string.menu_item_settings);
        tap(main, main.getString(R.string.settings_devices_title));
        tap(main, "Home");
        tap(main, main.getString(R.string.settings_heater_usage));
        assertTrue(shows(main, "1.60") && shows(main, "120") && shows(main, "95"));
    }
}
