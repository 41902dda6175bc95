/*
 * Checks that an old week stored on shared presets is moved onto the heater's own presets after
 * login, reading the result back from the server. Before each test, dataFile adds three shared
 * presets and a five-block week for heater 13. When the test name contains "Missing", the 18:00
 * block points at preset 4 instead of 5. blocks joins each stored block to its preset by id and
 * renders start time, name, default value and colour, sorted. Both tests compare that string, and
 * waitFor polls until it matches.
 */
package com.welmefen.app.weekscheme;

import com.google.gson.JsonParser;
import com.welmefen.app.StandInTestCase;
import com.welmefen.app.api.Api;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.WeekScheme;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekSchemeConverterTest extends StandInTestCase {

    /**
     * The running test's name picks the data variant in dataFile, so renaming a test can change
     * its data.
     */
    @Rule
    public TestName test = new TestName();

    /**
     * Tom's heater 13 still runs an old week on the old shared presets 5, 7 (comfortable) and 8
     * (standby); in the missing-preset case its evening is on preset 4, which is gone.
     */
    @Override
    protected String dataFile() throws Exception {
        return changedDataFile(data -> {
            data.add("presets", JsonParser.parseString("["
                    + "{\"id\": 5, \"name\": \"Evening\", \"color\": \"red\", \"value\": 19.0, \"default_value\": 19.0, \"custom\": true, \"position\": 3},"
                    + "{\"id\": 7, \"name\": \"Comfortable\", \"color\": \"yellow\", \"value\": 21.0, \"default_value\": 21.0, \"custom\": false, \"position\": 2},"
                    + "{\"id\": 8, \"name\": \"Standby\", \"color\": \"black\", \"value\": 16.0, \"default_value\": 16.0, \"custom\": false, \"position\": 1}]"));
            StringBuilder week = new StringBuilder();
            // Each row holds start, end and preset id. The last block runs from 22:00 on day 0 to
            // 00:00 on day 1, which is why end_day_of_week is 1 only for index 4; ids run from 901
            // to 905.
            String[][] blocks = {{"00:00:00", "07:00:00", "8"}, {"07:00:00", "09:00:00", "7"}, {"09:00:00", "18:00:00", "8"},
                    {"18:00:00", "22:00:00", test.getMethodName().contains("Missing") ? "4" : "5"}, {"22:00:00", "00:00:00", "8"}};
            for (int i = 0; i < blocks.length; i++) {
                week.append(i > 0 ? "," : "").append(String.format("{\"id\": %d, \"heater_id\": 13, \"zone\": 0, \"start_day_of_week\": 0, \"end_day_of_week\": %d,"
                        + " \"start_time\": \"%s\", \"end_time\": \"%s\", \"heater_scheme_preset_id\": %s}", 901 + i, i == 4 ? 1 : 0, blocks[i][0], blocks[i][1], blocks[i][2]));
            }
            data.add("schemes", JsonParser.parseString("[" + week + "]"));
        });
    }

    @Test
    public void oldWeekIsMovedToTheHeatersOwnPresetsKeepingItsTemperatures() throws Exception {
        logIn("tom@example.com", "welkom07");
        // The missing custom preset is made with its old colour (red); all keep their old values.
        String converted = "[00:00:00 Standby 16.0 0, 07:00:00 Comfortable 21.0 3, 09:00:00 Standby 16.0 0, 18:00:00 Evening 19.0 1, 22:00:00 Standby 16.0 0]";
        waitFor(() -> converted.equals(blocks()));
    }

    @Test
    public void blockOnAMissingOldPresetStaysAsTheRestIsMoved() throws Exception {
        logIn("tom@example.com", "welkom07");
        // Only the 18:00 block keeps its dangling preset id, so it renders as null while the other
        // four are moved.
        String converted = "[00:00:00 Standby 16.0 0, 07:00:00 Comfortable 21.0 3, 09:00:00 Standby 16.0 0, 18:00:00 null, 22:00:00 Standby 16.0 0]";
        waitFor(() -> converted.equals(blocks()));
    }

    /** The server's week of heater 13, each block with its preset's name, value and colour. */
    static String blocks() throws Exception {
        Map<Integer, HeaterSchemePreset> presets = new HashMap<>();
        for (HeaterSchemePreset p : Api.getInstance(RuntimeEnvironment.getApplication()).getPresets().execute().body()) presets.put(p.getId(), p);
        List<String> blocks = new ArrayList<>();
        for (WeekScheme s : week()) {
            HeaterSchemePreset p = presets.get(s.getHeaterSchemePresetId());
            // A block whose preset id is not among the server's presets prints null after its
            // start time.
            blocks.add(s.getStartTime() + " " + (p == null ? null : p.getName() + " " + p.getDefaultValue() + " " + p.getColor()));
        }
        // Every entry begins with its start time, so sorting makes the result independent of the
        // order in which the server returns blocks.
        Collections.sort(blocks);
        return blocks.toString();
    }

    static List<WeekScheme> week() throws Exception {
        return Api.getInstance(RuntimeEnvironment.getApplication()).getWeekSchemes(0).execute().body();
    }
}
