/*
 * Drives the holiday screen of the main activity with the toolbar toggle, the plus button and the
 * start date and time pickers, then reads heater 11 back from the server through the app's API
 * client to check what was sent. The helpers tapToggle and tap give input and then drain the main
 * looper, so work the app posts runs before the next step. heater() is called inside waitFor
 * polls, so each check sees the server's current state rather than a copy taken earlier.
 */
package com.welmefen.app.holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.model.Heater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

public class HolidayTest extends StandInTestCase {

    /**
     * Day-first date and 24-hour time to the minute, the form in which the heater reports its
     * holiday timestamps, so formatted expectations compare as plain strings.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("dd-MM-yyyy HH:mm");

    @Test
    public void holidayIsSwitchedOnChangedShownOnTheThermostatAndSwitchedOff() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.menu_item_holiday);
        tapToggle(main);
        // Switching on is sent to the server in the background, so the test polls until the heater
        // reports holiday status.
        waitFor(() -> heater().isHolidayStatus());

        // From now on the heater holds 16.5 °C, the start picked on today's date at the last quarter hour.
        Calendar now = Calendar.getInstance();
        // With holiday on, one tap takes the temperature from 16 °C to the 16.5 °C awaited below;
        // the second test shows a tap before switching on still leaves 16.
        tap(main.findViewById(R.id.plus));
        main.findViewById(R.id.date_from).performClick();
        // A second of looper time lets the views opened by the click come up before the pickers
        // are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TimePicker time = main.findViewById(R.id.timepicker_from);
        time.setHour(now.get(Calendar.HOUR_OF_DAY));
        // The picker here takes the quarter's index: at 10:47 it gets 47 / 15 = 3, and the
        // expected start below becomes 3 * 15 = 45, that is 10:45.
        time.setMinute(now.get(Calendar.MINUTE) / 15);
        ((DatePicker) main.findViewById(R.id.datepicker_from)).updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Leaving the screen sends the changes.
        openMenu(main, R.string.menu_item_thermostat);
        // The server holding 16.5 shows the changes were sent on leaving the screen.
        waitFor(() -> heater().getHolidayTemperature() == 16.5f);
        now.set(Calendar.MINUTE, now.get(Calendar.MINUTE) / 15 * 15);
        assertEquals(FORMAT.format(now.getTime()), heater().getHolidayStartTimestamp());
        TextView status = main.findViewById(R.id.status);
        // The end time between prefix and suffix is not fixed by the test, so only the two ends of
        // the status text are checked.
        waitFor(() -> status.getText().toString().startsWith("Holiday until") && status.getText().toString().endsWith(": 16.5 °C"));

        openMenu(main, R.string.menu_item_holiday);
        tapToggle(main);
        waitFor(() -> !heater().isHolidayStatus());
    }

    @Test
    public void switchingOnStartsAtTheNextQuarterHourForOneDayAt16Degrees() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.menu_item_holiday);
        tap(main.findViewById(R.id.plus));
        // before and after bracket the toggle, so the start can be bounded without knowing when
        // the tap ran.
        long before = System.currentTimeMillis();
        tapToggle(main);
        long after = System.currentTimeMillis();
        waitFor(() -> heater().isHolidayStatus());

        Heater heater = heater();
        Calendar start = Calendar.getInstance();
        start.setTime(FORMAT.parse(heater.getHolidayStartTimestamp()));
        assertEquals(0, start.get(Calendar.MINUTE) % 15);
        // The start must lie after the tap and at most one quarter hour past it: toggled at 10:47,
        // it is 11:00.
        assertTrue(start.getTimeInMillis() > before && start.getTimeInMillis() <= after + 15 * 60000);
        // The end expected is the start plus one calendar day, same time of day.
        start.add(Calendar.DATE, 1);
        assertEquals(FORMAT.format(start.getTime()), heater.getHolidayEndTimestamp());
        assertEquals(16f, heater.getHolidayTemperature(), 0f);
    }

    /**
     * Clicks the first child of the toggle menu item's action view, then idles the main looper so
     * the click's work runs.
     */
    static void tapToggle(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((ViewGroup) toolbar.getMenu().findItem(R.id.action_toggle).getActionView()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        // A down then an up event at (1, 1) reaches the view's touch handling, which performClick
        // alone would not go through.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
            view.dispatchTouchEvent(event);
            // Events from obtain go back to the shared pool once dispatched.
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Heater 11 as the server now reports it. */
    static Heater heater() throws Exception {
        // execute() runs the request on the calling thread and returns the parsed body of the
        // response.
        return Api.getInstance(RuntimeEnvironment.getApplication()).getHeater(11).execute().body();
    }
}
