package com.welmefen.app.weekscheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterStatusRequest;
import com.welmefen.app.model.HolidayScheme;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.temperatures.PresetManager;
import com.welmefen.app.widget.ToggleMenuView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeekSchemeTest extends StandInTestCase {

    @Test
    public void toolbarToggleSwitchesTheWeekProgramOffAndOn() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        openMenu(main, R.string.menu_item_weekscheme);
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());

        tapToggle(main);
        waitFor(() -> heaterStatus() == 1);

        tapToggle(main);
        waitFor(() -> heaterStatus() == 7 && prefs.isWeekSchemeEnabled());
    }

    @Test
    public void weekProgramIsNotSwitchedOnDuringAHolidayOrAFault() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        AppApi api = Api.getInstance(main);
        // Set elsewhere: a holiday that has begun, then a fault instead.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        long now = System.currentTimeMillis();
        api.putHoliday(new HolidayScheme(true, format.format(now - 3600000), format.format(now + 86400000), 16f)).execute();
        assertSwitchingOnIsRefused(main);

        api.putHoliday(new HolidayScheme(false, format.format(now - 3600000), format.format(now + 86400000), 16f)).execute();
        api.patchHeaterStatus(11, new HeaterStatusRequest(3, 0)).execute();
        assertSwitchingOnIsRefused(main);
        assertEquals(3, heaterStatus());
    }

    /** The week screen offers preheat from gateway firmware 1.12 on, its numbers read as major.minor. */
    @Test
    public void preheatNeedsGatewayFirmwareNewerThanOnePointEleven() {
        Gateway gateway = new Gateway();
        gateway.setVersion("LAN2RF-V1.2");
        assertFalse(gateway.isPreheatAvailable());
        gateway.setVersion("LAN2RF-V1.100");
        assertTrue(gateway.isPreheatAvailable());
    }

    @Test
    public void blockAddedOnChosenDaysIsMovedRepresetSentWholeAndDeletedAfterReload() throws Exception {
        MainActivity main = openWeekScheme();

        main.findViewById(R.id.scroller).scrollTo(0, 0);
        tapPlus(main);
        for (int day = 0; day < 7; day++) {
            EditorDayView view = main.findViewById(EDITOR_DAYS[day]);
            if (view.isActive() != (day == 0 || day == 2)) view.performClick();
        }
        TextView start = main.findViewById(R.id.handle_top_text), end = main.findViewById(R.id.handle_bottom_text);
        assertEquals("01:00 - 03:00", start.getText() + " - " + end.getText());
        // Held near the top, the top handle scrolls the start earlier (one 10 ms step here).
        View top = main.findViewById(R.id.handle_top), bottom = main.findViewById(R.id.handle_bottom);
        touch(top, MotionEvent.ACTION_DOWN, 0);
        touch(top, MotionEvent.ACTION_MOVE, 0);
        while (main.findViewById(R.id.time_indicator).getVisibility() != View.VISIBLE) shadowOf(Looper.getMainLooper()).runOneTask();
        touch(top, MotionEvent.ACTION_UP, 0);
        // The bottom handle is dragged down by 144 px: three hours.
        touch(bottom, MotionEvent.ACTION_DOWN, 0);
        touch(bottom, MotionEvent.ACTION_MOVE, 144);
        touch(bottom, MotionEvent.ACTION_UP, 144);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:45 - 06:00", start.getText() + " - " + end.getText());
        clickText(main, R.string.temperature_standard);
        clickText(main, R.string.button_save);

        // Sent whole: the split standby blocks around it on both days come along.
        waitFor(() -> week().size() == 42);
        int standard = presetId(R.string.temperature_standard);
        for (int day : new int[]{0, 2}) {
            assertEquals("00:00:00-00:45:00 00:45:00-06:00:00 06:00:00-07:00:00", times(day, 0, 7 * 60));
            assertEquals(standard, block(day, 60).getHeaterSchemePresetId());
        }

        // Reloaded from the server by the thermostat screen, the block shows again and is deleted.
        openMenu(main, R.string.menu_item_thermostat);
        waitFor(() -> true);
        openMenu(main, R.string.menu_item_weekscheme);
        waitFor(() -> WeekSchemeManager.getInstance(main).getSchemesForDayOfWeek(0).size() == 8);
        tapBlock(main.findViewById(R.id.scheme_monday), 60);
        clickText(main, R.string.button_delete);
        waitFor(() -> week().size() == 38);
        assertEquals("00:00:00-07:00:00", times(0, 0, 7 * 60));
        assertEquals("00:00:00-07:00:00", times(2, 0, 7 * 60));
    }

    @Test
    public void overlappedBlocksAreTrimmedAndADayHoldsAtMostTenBlocks() throws Exception {
        MainActivity main = openWeekScheme();
        WeekSchemeManager manager = WeekSchemeManager.getInstance(main);
        HeaterSchemePreset comfortable = PresetManager.getInstance(main).getComfortablePreset();

        // Over the end of 07:00-08:30 and the start of 08:30-17:30: both are trimmed.
        assertTrue(manager.addScheme(new WeekScheme(0, 11, comfortable, 0, 0, "08:00:00", "09:00:00", 0)));
        assertEquals("00:00-07:00 07:00-08:00 08:00-09:00 09:00-17:30 17:30-20:00 20:00-22:30 22:30-00:00", day(manager, 0));
        // Within 09:00-17:30: it is split, and Monday holds nine blocks.
        assertTrue(manager.addScheme(new WeekScheme(0, 11, comfortable, 0, 0, "10:00:00", "11:00:00", 0)));

        // A block on Monday and Tuesday splits a block on each: eleven on Monday are refused.
        main.findViewById(R.id.scroller).scrollTo(0, 0);
        tapPlus(main);
        for (int day = 0; day < 7; day++) {
            EditorDayView view = main.findViewById(EDITOR_DAYS[day]);
            if (view.isActive() != (day < 2)) view.performClick();
        }
        clickText(main, R.string.button_save);
        assertEquals(main.getString(R.string.weekscheme_add_error, main.getString(WeekSchemeConstants.DAY_NAMES.get(0))),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        waitFor(() -> week().size() == 38 + 3 + 2);
        assertEquals("00:00:00-07:00:00", times(0, 0, 7 * 60));
        assertEquals("00:00:00-01:00:00 01:00:00-03:00:00 03:00:00-07:00:00", times(1, 0, 7 * 60));
    }

    /** Logs in as jan and opens the week scheme once the heater's presets are made. */
    MainActivity openWeekScheme() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        waitFor(() -> PresetManager.getInstance(main).getAllPresets().size() == 3);
        openMenu(main, R.string.menu_item_weekscheme);
        // No week is stored yet: the default week is made and sent.
        waitFor(() -> week().size() == 38);
        return main;
    }

    /** The manager's blocks of the day, in order. */
    static String day(WeekSchemeManager manager, int day) {
        List<String> l = new ArrayList<>();
        for (WeekScheme s : manager.getSchemesForDayOfWeek(day)) l.add(s.getStartTimeString() + "-" + s.getEndTimeString());
        Collections.sort(l);
        return String.join(" ", l);
    }

    private static final int[] EDITOR_DAYS = {R.id.editor_monday, R.id.editor_tuesday, R.id.editor_wednesday,
            R.id.editor_thursday, R.id.editor_friday, R.id.editor_saturday, R.id.editor_sunday};

    /** Taps "+", the week scheme screen's only image button. */
    static void tapPlus(MainActivity main) {
        imageButton(main.findViewById(R.id.fragment_container)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View imageButton(View view) {
        if (view instanceof ImageButton) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = imageButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Sends a touch event to the view, dy pixels below its top. */
    static void touch(View view, int action, float dy) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, at[1] + dy, 0);
        event.offsetLocation(0, -at[1]);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the day's bar at the given minute of the day. */
    static void tapBlock(View day, int minute) {
        touch(day, MotionEvent.ACTION_DOWN, minute * 0.8f);
        touch(day, MotionEvent.ACTION_UP, minute * 0.8f);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reloads the heater on the thermostat screen, then taps the week program on. */
    static void assertSwitchingOnIsRefused(MainActivity main) throws Exception {
        openMenu(main, R.string.menu_item_weekscheme);
        openMenu(main, R.string.menu_item_thermostat);
        openMenu(main, R.string.menu_item_weekscheme);
        waitFor(() -> true);
        tapToggle(main);
        assertFalse(toggle(main).getChecked());
    }

    static ToggleMenuView toggle(MainActivity main) {
        return (ToggleMenuView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_toggle).getActionView();
    }

    static void tapToggle(MainActivity main) {
        toggle(main).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The week of heater 11 (zone 0) as the server now holds it. */
    static List<WeekScheme> week() throws Exception {
        return Api.getInstance(RuntimeEnvironment.getApplication()).getWeekSchemes(0).execute().body();
    }

    /** The server's blocks of the day that start within [from, to) minutes, as "start-end" sorted. */
    static String times(int day, int from, int to) throws Exception {
        List<String> l = new ArrayList<>();
        for (WeekScheme s : week()) {
            if (s.getStartDayOfWeek() == day && s.getStartTimeInt() >= from && s.getStartTimeInt() < to) l.add(s.getStartTime() + "-" + s.getEndTime());
        }
        Collections.sort(l);
        return String.join(" ", l);
    }

    static WeekScheme block(int day, int minute) throws Exception {
        for (WeekScheme s : week()) {
            if (s.getStartDayOfWeek() == day && s.getStartTimeInt() <= minute && minute < s.getEndTimeInt()) return s;
        }
        return null;
    }

    static int presetId(int nameRes) throws Exception {
        String name = RuntimeEnvironment.getApplication().getString(nameRes);
        for (HeaterSchemePreset p : Api.getInstance(RuntimeEnvironment.getApplication()).getPresets().execute().body()) {
            if (name.equals(p.getName())) return p.getId();
        }
        return -1;
    }

    /** The heater's status as the server now reports it. */
    static int heaterStatus() throws Exception {
        for (Heater h : Api.getInstance(RuntimeEnvironment.getApplication()).getAllHeaters().execute().body().getHeaters()) {
            if (h.getId() == 11) return h.getHeaterStatusId();
        }
        return -1;
    }
}
