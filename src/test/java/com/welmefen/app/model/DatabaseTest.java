/*
 * Saves model rows with their own save methods and reads them back through WeekSchemeManager's
 * queries, then opens the database file directly to check its schema version and table count.
 */
package com.welmefen.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welmefen.app.StandInTestCase;
import com.welmefen.app.weekscheme.WeekSchemeManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's database, through its own model code (its singletons are reset by the base class). */
public class DatabaseTest extends StandInTestCase {

    @Test
    public void savedModelsReadBackThroughTheAppsQueries() {
        HeaterSchemePreset preset = new HeaterSchemePreset();
        // The id is set by hand so the week scheme below can point at preset 5.
        preset.setId(5);
        preset.setName("Comfortable");
        preset.save();

        WeekScheme scheme = new WeekScheme();
        scheme.setHeaterSchemePresetId(5);
        scheme.setStartTime("07:00:00");
        scheme.setEndTime("09:00:00");
        scheme.save();
        // A non-zero id shows save filled in the key of the new row.
        assertNotEquals(0, scheme.getId());

        WeekSchemeManager manager = WeekSchemeManager.getInstance(RuntimeEnvironment.getApplication());
        // refresh makes the manager read the rows just saved.
        manager.refresh(RuntimeEnvironment.getApplication());
        // 8 * 60 = 480 minutes is 08:00 on day 0, inside the 07:00 to 09:00 scheme.
        WeekScheme stored = manager.getSchemeForTimeAndDay(8 * 60, 0);
        assertEquals(scheme.getId(), stored.getId());
        assertEquals("Comfortable", stored.getPreset(RuntimeEnvironment.getApplication()).getName());
    }

    @Test
    public void databaseOpensAtVersionTenWithEveryTable() {
        // Saving one account makes the app create the database file before it is opened read-only.
        new Account().save();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("WelmefenDb.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(10, db.getVersion());
        // Counts the app's tables, leaving out SQLite's own and the android_metadata table Android
        // adds.
        Cursor tables = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name != 'android_metadata'", null);
        assertTrue(tables.moveToFirst());
        assertEquals(17, tables.getInt(0));
        tables.close();
        db.close();
    }
}
