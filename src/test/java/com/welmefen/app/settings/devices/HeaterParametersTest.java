/*
 * Opens the parameters screen of a heater, checks which rows show for that heater's kind, changes
 * values through row taps and number-picker dialogs, and compares the local row with the server's
 * list. openParameters logs in and walks the settings to the screen, waiting for the loader to go.
 * stored reads the local parameter by its internal code; onServer reads the same code from the
 * server.
 */
package com.welmefen.app.settings.devices;

import static com.welmefen.app.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.HeaterParameter_Table;
import com.welmefen.app.ui.Loader;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HeaterParametersTest extends StandInTestCase {

    @Test
    public void changedParametersAreSentAndKept() throws Exception {
        MainActivity main = openParameters("jan@example.com", "welkom01", "Home");
        for (int row : new int[]{R.id.heater_on, R.id.tap_comfort, R.id.water_temperature, R.id.max_heater_supply, R.id.outside_temperature}) {
            assertEquals(View.VISIBLE, main.findViewById(row).getVisibility());
        }
        // The gas tariff row is hidden for this heater; the heat pump test below shows it.
        assertEquals(View.GONE, main.findViewById(R.id.gas_tariff).getVisibility());

        // The off label is tapped inside the heater_on row, so a label with the same text in
        // another row is not hit.
        tap(main.findViewById(R.id.heater_on), main.getString(R.string.settings_heater_off));
        waitFor(() -> stored("HSS") == 0);
        // The row showing 60 °C opens a dialog with one number picker.
        tap(main, "60 °C");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker)).setValue(55);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> stored("DHW_SET") == 55);
        // The server holds the same values as the local rows.
        assertEquals(0, onServer(main, 11, "HSS"));
        assertEquals(55, onServer(main, 11, "DHW_SET"));
    }

    @Test
    public void hbcuHeaterShowsItsOwnRowsAndCentralHeatingModeFollowsItsSwitch() throws Exception {
        MainActivity main = openParameters("mila@example.com", "welkom50", "Heat pump");
        for (int row : new int[]{R.id.heater_on, R.id.ch_enabled, R.id.hbcu_tap_water_temperature, R.id.carbon_emission,
                R.id.electricity_rate_mode, R.id.electricity_rate_single, R.id.electricity_low_rate, R.id.electricity_high_rate, R.id.gas_tariff}) {
            assertEquals(View.VISIBLE, main.findViewById(row).getVisibility());
        }
        // These rows are shown for the first account's heater but hidden for this kind.
        for (int row : new int[]{R.id.water_temperature, R.id.tap_comfort, R.id.max_heater_supply, R.id.ch_mode}) {
            assertEquals(View.GONE, main.findViewById(row).getVisibility());
        }

        tap(main.findViewById(R.id.ch_enabled), main.getString(R.string.toggle_on));
        // Switching central heating on makes the ch_mode row show.
        waitFor(() -> main.findViewById(R.id.ch_mode).getVisibility() == View.VISIBLE);
        tap(main, "2250 ct/kWh");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_1)).setValue(23);
        ((NumberPicker) dialog.findViewById(R.id.picker_2)).setValue(5);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> stored("STV") == 2305);
        // P207 on the server is 1 after the central heating switch was turned on.
        assertEquals(1, onServer(main, 51, "P207"));
        assertEquals(2305, onServer(main, 51, "STV"));
    }

    @Test
    public void failedChangeReloadsTheStoredValue() throws Exception {
        MainActivity main = openParameters("jan@example.com", "welkom01", "Home");
        // With the server stopped the change cannot be sent, so the error path runs.
        server.stop();
        ViewGroup outside = main.findViewById(R.id.outside_temperature);
        tap(outside, main.getString(R.string.toggle_on));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.error_settings_heater_save), ShadowToast.getTextOfLatestToast());
        // The row's second child holds the option images; its first still shows the active radio,
        // so the row went back to the stored value.
        ImageView off = (ImageView) ((ViewGroup) outside.getChildAt(1)).getChildAt(0);
        assertEquals(R.drawable.radio_active, shadowOf(off.getDrawable()).getCreatedFromResId());
        // The local row keeps 0, the value before the failed change.
        assertEquals(0, stored("OOT"));
    }

    private MainActivity openParameters(String email, String password, String heater) throws Exception {
        MainActivity main = logIn(email, password);
        openMenu(main, R.string.menu_item_settings);
        tap(main, main.getString(R.string.settings_devices_title));
        tap(main, heater);
        tap(main, main.getString(R.string.settings_heater_parameters));
        // Rows are only filled in once the loader is gone.
        waitFor(() -> !Loader.isShowing());
        return main;
    }

    private static int stored(String code) {
        // Reads the local parameter row with the given internal code and returns its value.
        return SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mInternalCode.eq(code)).querySingle().getValue();
    }

    private static int onServer(MainActivity main, int heaterId, String code) throws Exception {
        // Fetches the heater's parameter list and returns the value of the first entry with the
        // code.
        for (HeaterParameter p : Api.getInstance(main).getHeaterParameters(heaterId).execute().body()) {
            if (p.getInternalCode().equals(code)) return p.getValue();
        }
        // A code absent from the server's list fails the test with the code as message.
        throw new AssertionError(code);
    }
}
