/*
 * Drives the main screen through real logins against the local test server and checks what the app
 * shows, stores and sends. Each test logs in with logIn from StandInTestCase and runs the main
 * looper with waitFor or idle until replies arrive. It then taps views and checks fragments, the
 * database, Preferences or the server's own data. The first test checks the data loaded before the
 * main screen opened, and that the menu opens the temperatures screen and logs it. The second
 * switches heaters from the toolbar picker. The third waits for another account to accept a heater
 * request.
 */
package com.welmefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonElement;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterStats;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.model.Notification;
import com.welmefen.app.splash.SplashActivity;
import com.welmefen.app.thermostat.ThermostatFragment;
import com.welmefen.app.temperatures.TemperaturesFragment;
import com.welmefen.app.widget.TemperatureTextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class MainScreenTest extends StandInTestCase {

    @Test
    public void menuOpensItsScreensOverTheLoadedHeater() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        // The screen shown first after login is the thermostat.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ThermostatFragment);
        // What DataLoader fetched for the heater before the main screen opened.
        assertEquals(11, SQLite.select().from(Heater.class).querySingle().getId());
        assertEquals(server.url().substring(7), SQLite.select().from(Gateway.class).querySingle().getExtraInfo().getLocalIp());
        // These counts are what the server's data file holds for this account, so editing that
        // file changes them.
        assertEquals(2, SQLite.select().from(LinkedAccount.class).queryList().size());
        assertEquals(2, SQLite.select().from(Notification.class).queryList().size());
        assertEquals(1, SQLite.select().from(HeaterStats.class).queryList().size());

        openMenu(main);
        tap(findText(main, main.getString(R.string.menu_item_temperatures)));
        // One second of main-looper time lets the row's animation finish so the fragment swap that
        // follows it has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TemperaturesFragment);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(main);
        // The last logged event's ITEM_NAME must be the opened fragment's class name.
        assertEquals(TemperaturesFragment.class.getName(), analytics.events.get(analytics.events.size() - 1).second.getString(FirebaseAnalytics.Param.ITEM_NAME));
    }

    @Test
    public void toolbarPickerSwitchesToTheOtherHeater() throws Exception {
        MainActivity main = logIn("sara@example.com", "welkom40");
        // The first heater's room temperature, "17.0", has to show before the picker is opened, or
        // the switch could race the first load.
        waitFor(() -> "17.0".equals(room(main)));
        // Tapping the toolbar title opens the heater picker as a PopupWindow, which Robolectric
        // records as the latest popup.
        tap(main.findViewById(R.id.selector_title_single));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(find(picker.getContentView(), "Flat room (Flat)"));

        // "20.5" shows only once the screen has reloaded with the other heater's data.
        waitFor(() -> "20.5".equals(room(main)));
        assertEquals(42, Preferences.getInstance(main).getCurrentHeaterId());
        assertEquals("Flat room", ((TextView) main.findViewById(R.id.selector_title_single)).getText().toString());
        // The server now views heater 42: its default presets were made there.
        waitFor(() -> callAs("sara@example.com", "welkom40", "GET", "/heaters/api/schemes/presets", null).getAsJsonArray().size() == 3);
        // Every preset must belong to heater 42, not to the heater shown before the switch.
        for (JsonElement preset : callAs("sara@example.com", "welkom40", "GET", "/heaters/api/schemes/presets", null).getAsJsonArray()) {
            assertEquals(42, preset.getAsJsonObject().get("heater_id").getAsInt());
        }
    }

    @Test
    public void withoutHeaterTheBottomBarWaitsForApproval() throws Exception {
        MainActivity main = logIn("anna@example.com", "welkom03");
        openMenu(main);
        // openMenu only clicks and draws, so waitFor keeps the looper running until the
        // request-sent text appears.
        waitFor(() -> findText(main, main.getString(R.string.heater_request_sent)) != null);

        // Request 31 is accepted through the cloud API under the first account, as another phone
        // would do.
        callAs("jan@example.com", "welkom01", "PUT", "/heaters/api/heaters/heater_request", "{\"heater_request_id\":31,\"accepted\":true}");
        // Ten seconds of looper time lets delayed tasks the app posted within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Once the request is accepted, the app restarts from the splash screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the toolbar's menu button and lets the drawer slide open, frame by frame as a screen draws it. */
    private static void openMenu(MainActivity main) {
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton in the toolbar is clicked, and the navigation button is one of
            // them.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer moves only while drawn, so 20 frames drawn 50 ms apart on a 320 by 480 bitmap
        // give it one second to slide open.
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(screen);
        }
    }

    /** Taps the view as a finger does: the nearest view that handles clicks takes it. */
    private static void tap(View view) {
        // Climbs to the first ancestor with a click listener, such as the row that holds the text.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs whatever the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String room(MainActivity main) {
        return ((TemperatureTextView) main.findViewById(R.id.temperature_large_room)).getText();
    }

    private static View findText(MainActivity main, String text) {
        return find(main.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth first, skipping hidden subtrees. Text is compared exactly, unlike
     * StandInTestCase.findText, which ignores case.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
