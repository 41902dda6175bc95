/*
 * Robolectric tests that drive the temperature preset screens through MainActivity and check each
 * result by reading the server back through Api rather than trusting the UI. The first test covers
 * the three default presets, adding, editing and deleting a preset, and how deleting a preset
 * rewrites the week blocks that used it. The second checks that two built-in presets can't be
 * renamed or deleted and that adding stops at six presets. The static helpers do the rest: edit
 * fills and saves the editor, presets and find read the server's current list, describe compacts
 * presets into one comparable string, and week fetches the stored week.
 */
package com.welmefen.app.temperatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.WeekScheme;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

public class TemperaturesTest extends StandInTestCase {

    @Test
    public void defaultsAreMadeThenPresetsAreAddedEditedAndDeletedWithTheirBlocksFallingBackToStandBy() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        // The heater had no presets: the three defaults are made.
        waitFor(() -> presets().size() == 3);
        // Each entry reads "name value colour custom", in server position order because presets()
        // sorts by position.
        assertEquals("Standby 17.5 0 false|Comfortable 21.5 3 false|Standard 20.0 6 true", describe(presets()));
        // The default week uses Standard.
        openMenu(main, R.string.menu_item_weekscheme);
        // The week must exist on the server before the delete further down, so that blocks using
        // the deleted preset have something to fall back from.
        waitFor(() -> week().size() == 38);

        openMenu(main, R.string.menu_item_temperatures);
        main.findViewById(R.id.add).performClick();
        // A new preset saved with one minus step reads 19.5, so it starts at 20.0 and each step is
        // 0.5; picking color_2 gives colour 2.
        edit(main, "Evening", R.id.color_2, R.id.minus);
        waitFor(() -> presets().size() == 4);
        // The new preset takes position four, after the three defaults.
        assertEquals("Evening 19.5 2 true", describe(presets().subList(3, 4)));

        clickText(main, R.string.temperature_standard);
        // Editing Standard renames it: 20.0 plus one step gives 20.5, and its colour moves from 6
        // to 5.
        edit(main, "Day", R.id.color_5, R.id.plus);
        waitFor(() -> describe(presets()).contains("Day 20.5 5 true"));

        // Both ids are read before deleting, because find("Day") returns null afterwards.
        int day = find("Day").getId(), standBy = find("Standby").getId();
        clickText(main, "Day");
        clickText(main, R.string.button_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both conditions are needed: the preset is gone, and no stored block still points at its
        // id.
        waitFor(() -> find("Day") == null && week().stream().noneMatch(s -> s.getHeaterSchemePresetId() == day));
        for (WeekScheme s : week()) {
            // Only Monday's block starting at midnight is checked, since that is where the
            // fallback merge is expected.
            if (s.getStartDayOfWeek() == 0 && s.getStartTimeInt() == 0) {
                // Monday's Day blocks (07:00-08:30, 17:30-20:00) fell back to StandBy and merged with their neighbours.
                assertEquals("00:00:00-20:00:00 " + standBy, s.getStartTime() + "-" + s.getEndTime() + " " + s.getHeaterSchemePresetId());
            }
        }
    }

    @Test
    public void standByAndComfortableKeepTheirNamesAndAtMostSixPresets() throws Exception {
        MainActivity main = logIn("jan@example.com", "welkom01");
        waitFor(() -> presets().size() == 3);
        openMenu(main, R.string.menu_item_temperatures);
        // Neither can be renamed or deleted, nor StandBy recoloured; their other changes are saved.
        for (int name : new int[]{R.string.temperature_standby, R.string.temperature_comfortable}) {
            clickText(main, name);
            // A hidden name field makes edit skip typing, so "Renamed" never reaches these
            // presets.
            assertEquals(View.GONE, main.findViewById(R.id.name).getVisibility());
            // No delete action appears for these two presets.
            assertNull(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_delete));
            edit(main, "Renamed", R.id.color_1, R.id.plus);
        }
        // Each value rose by one step: 17.5 to 18.0 and 21.5 to 22.0. Comfortable took colour 1,
        // while StandBy kept 0 because its colour button was not shown.
        waitFor(() -> describe(presets()).equals("Standby 18.0 0 false|Comfortable 22.0 1 false|Standard 20.0 6 true"));

        for (String name : new String[]{"A", "B", "C"}) {
            main.findViewById(R.id.add).performClick();
            edit(main, name, R.id.color_1, R.id.plus);
        }
        // Three custom presets plus the three defaults make six.
        waitFor(() -> presets().size() == 6);
        main.findViewById(R.id.add).performClick();
        // Idling lets the refusal dialog show before its message is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.error_max_presets),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Types the name and picks the colour where the screen shows them, steps the value once and saves. */
    static void edit(MainActivity main, String name, int colour, int step) {
        // The screen is shown before the user types.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Checking isShown first lets the same helper serve presets whose name or colour can't be
        // changed.
        if (main.findViewById(R.id.name).isShown()) {
            ((EditText) main.findViewById(R.id.name).findViewById(R.id.edittext)).setText(name);
        }
        if (main.findViewById(colour).isShown()) {
            main.findViewById(colour).performClick();
        }
        // A down/up touch pair at (1, 1), rather than performClick, reaches listeners that react
        // to touch events.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
            main.findViewById(step).dispatchTouchEvent(event);
            // Recycling returns the obtained event to the MotionEvent pool.
            event.recycle();
        }
        main.findViewById(R.id.save).performClick();
        // Idling runs the work the save posts, so the caller can read the server afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String describe(List<HeaterSchemePreset> presets) {
        StringBuilder b = new StringBuilder();
        for (HeaterSchemePreset p : presets) {
            // The separator is added only once something has been written, so no leading "|"
            // appears; an empty list gives "".
            b.append(b.length() > 0 ? "|" : "").append(p.getName()).append(' ').append(p.getDefaultValue()).append(' ')
                    .append(p.getColor()).append(' ').append(p.isCustom());
        }
        return b.toString();
    }

    static HeaterSchemePreset find(String name) throws Exception {
        // Each call fetches the list from the server again and returns the first preset with the
        // name, or null.
        for (HeaterSchemePreset p : presets()) if (name.equals(p.getName())) return p;
        return null;
    }

    /** The heater's presets as the server now holds them, by position. */
    static List<HeaterSchemePreset> presets() throws Exception {
        // execute() makes the Retrofit call synchronously on the test thread.
        List<HeaterSchemePreset> l = Api.getInstance(RuntimeEnvironment.getApplication()).getPresets().execute().body();
        // Sorts ascending by position, in place on the returned list.
        l.sort((a, b) -> a.getPosition() - b.getPosition());
        return l;
    }

    static List<WeekScheme> week() throws Exception {
        return Api.getInstance(RuntimeEnvironment.getApplication()).getWeekSchemes(0).execute().body();
    }
}
