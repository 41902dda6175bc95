/*
 * Robolectric tests of the thermostat screen for the logged-in account's heater. They cover how
 * the screen shows the server's status, how it polls changes made by another account through
 * callAs, how the plus and minus dial buttons send a setpoint by the gateway or by the cloud, how
 * a failed change is rolled back, and how the app's connection state moves from AVAILABLE to
 * LIMITED to ERROR. The checks compare the screen with the server's answer and with Preferences.
 * The helpers open, press, heater, temperature and text keep each test short.
 */
package com.welmefen.app.thermostat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welmefen.app.C;
import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.WelmefenApp;
import com.welmefen.app.api.Api;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.HeaterParameter_Table;
import com.welmefen.app.support.SupportFragment;
import com.welmefen.app.widget.TemperatureTextView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class ThermostatTest extends StandInTestCase {

    @Test
    public void showsHeaterStatusAndPollsChangesMadeElsewhere() throws Exception {
        MainActivity main = open("jan@example.com", "welkom01");
        // Advancing the main looper by a second lets the first status be drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("19.5", temperature(main, R.id.temperature_large_room));
        assertEquals("20.5", temperature(main, R.id.temperature_large_heater));
        assertEquals("8.5", temperature(main, R.id.temperature));
        assertEquals(1f, main.findViewById(R.id.flame).getAlpha(), 0);
        assertTrue(text(main, R.id.status).contains("20.5"));

        // Piet, who shares the heater, raises the setpoint and the heater loses its connection.
        callAs("piet@example.com", "welkom02", "PATCH", "/heaters/api/heaters/temperature/11", "{\"zone\":0,\"temperature\":22}");
        callAs("piet@example.com", "welkom02", "PATCH", "/heaters/api/heaters/status/11", "{\"zone\":0,\"heater_status_id\":9}");
        // He also sets a parameter that comes after the heater's on/off parameter.
        callAs("piet@example.com", "welkom02", "PATCH", "/heaters/api/heaters/heater_parameters/2/11", "{\"value\":55}");
        // Advancing the looper clock by ten seconds lets the next poll run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> "22.0".equals(temperature(main, R.id.temperature_large_heater)));
        // A DBFlow query checks that the polled parameter value of 55 was stored locally under
        // DHW_SET.
        waitFor(() -> SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mInternalCode.eq("DHW_SET"))
                .and(HeaterParameter_Table.mValue.eq(55)).querySingle() != null);
        // With the fault, the setpoint stays on screen, the status shows the fault text and plus
        // is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.temperature_large_heater).getVisibility());
        assertEquals(main.getString(R.string.thermostat_fault_nocode, "No connection"), text(main, R.id.status));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.plus).getVisibility());

        main.findViewById(R.id.service_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The service button replaces the content with the support screen.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SupportFragment);
    }

    @Test
    public void plusSendsTheSetpointThroughTheGateway() throws Exception {
        MainActivity main = open("jan@example.com", "welkom01");
        Preferences prefs = Preferences.getInstance(main);
        press(main, R.id.plus);
        // Read right after the tap, before any wait: the screen shows 20.5 plus one step at once.
        assertEquals("21.0", temperature(main, R.id.temperature_large_heater));
        // A stored local-update time other than -1 shows the change went through the gateway.
        waitFor(() -> prefs.getLastLocalUpdate() != -1);
        // The cloud reports the same setpoint, read under the owner's account.
        assertEquals("21.0", heater("jan@example.com", "welkom01", 11));
    }

    @Test
    public void withoutLocalIpTheCloudTakesTheSetpoint() throws Exception {
        MainActivity main = open("sara@example.com", "welkom40");
        press(main, R.id.minus);
        waitFor(() -> "17.5".equals(heater("sara@example.com", "welkom40", 41)));
        // -1 means no local update was recorded, so the change went by the cloud.
        assertEquals(-1, Preferences.getInstance(main).getLastLocalUpdate());
    }

    @Test
    public void failedChangeRestoresTheOldSetpoint() throws Exception {
        MainActivity main = open("jan@example.com", "welkom01");
        // With the server down, the change request can't succeed.
        server.stop();
        press(main, R.id.plus);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.error_change_temperature), ShadowToast.getTextOfLatestToast());
        // After the failure the display returns to the previous 20.5.
        assertEquals("20.5", temperature(main, R.id.temperature_large_heater));
    }

    @Test
    public void connectionStateFollowsTheCloudThenTheGateway() throws Exception {
        open("jan@example.com", "welkom01");
        assertEquals(C.ConnectionState.AVAILABLE, WelmefenApp.currentConnectionState);

        // The cloud is out of reach but the gateway answers on the local network.
        WelmefenApp.baseUrl = "http://127.0.0.1:1";
        Field api = Api.class.getDeclaredField("sInstance");
        api.setAccessible(true);
        // Clearing the static sInstance field makes the next Api.getInstance build a client with
        // the new baseUrl.
        api.set(null, null);
        // A fresh activity re-runs the connection check with the changed settings.
        MainActivity limited = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> WelmefenApp.currentConnectionState == C.ConnectionState.LIMITED
                && limited.getString(R.string.flow_limited_mode).equals(text(limited, R.id.status)));
        waitFor(() -> "20.5".equals(temperature(limited, R.id.temperature_large_heater)));
        // In LIMITED state the dial stays usable.
        assertTrue(limited.findViewById(R.id.thermostat).isEnabled());

        // Stopping the server takes away the remaining route, so a new activity ends in ERROR with
        // the dial disabled.
        server.stop();
        MainActivity error = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> WelmefenApp.currentConnectionState == C.ConnectionState.ERROR);
        assertEquals(error.getString(R.string.flow_error), text(error, R.id.status));
        assertFalse(error.findViewById(R.id.thermostat).isEnabled());
    }

    /** Logs in and waits for the heater's status on the thermostat screen. */
    private MainActivity open(String email, String password) throws Exception {
        MainActivity main = logIn(email, password);
        // "--" is shown until the heater's status has arrived.
        waitFor(() -> !"--".equals(temperature(main, R.id.temperature_large_room)));
        return main;
    }

    /** Taps a dial button as a finger does: the dial acts on touch down. */
    private static void press(MainActivity main, int id) {
        View button = main.findViewById(id);
        // Both events sit at (0, 0), and the up event follows the down event, as a finger's tap
        // would.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Idling runs what the tap posted before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String heater(String email, String password, int id) throws Exception {
        // Returns the server's "temperature" field as text, e.g. "21.0", for direct comparison
        // with the screen.
        return callAs(email, password, "GET", "/heaters/api/heaters/heater/" + id, null).getAsJsonObject().get("temperature").getAsString();
    }

    private static String temperature(MainActivity main, int id) {
        return ((TemperatureTextView) main.findViewById(id)).getText();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
