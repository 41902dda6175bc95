package com.welmefen.app.weekscheme;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.model.Heater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WeekSchemeTest extends StandInTestCase {

    @Test
    public void toolbarToggleSwitchesTheWeekProgramOffAndOn() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.menu_item_weekscheme);
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());

        tapToggle(main);
        waitFor(() -> heaterStatus() == 1);
        waitFor(() -> !prefs.isWeekSchemeEnabled());

        tapToggle(main);
        waitFor(() -> heaterStatus() == 7);
        waitFor(prefs::isWeekSchemeEnabled);
    }

    static void tapToggle(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((ViewGroup) toolbar.getMenu().findItem(R.id.action_toggle).getActionView()).getChildAt(0).performClick();
    }

    /** The heater's status as the server now reports it. */
    static int heaterStatus() throws Exception {
        for (Heater h : Api.getInstance(RuntimeEnvironment.getApplication()).getAllHeaters().execute().body().getHeaters()) {
            if (h.getId() == 11) return h.getHeaterStatusId();
        }
        return -1;
    }
}
