/*
 * Moves the current heater and zone's week schemes off preset ids below 10. Each distinct such id
 * with a preset row is mapped to an equivalent preset (id 7 to the comfortable preset, 8 to
 * standby, others by name among presets with a heater id), whose default value is then aligned
 * with the old value. The schemes are rewritten to the new ids and saved one by one,
 * WeekSchemeManager is refreshed and saved, and the callback fires.
 */
package com.welmefen.app.weekscheme;

import android.content.Context;
import android.util.SparseArray;

import com.welmefen.app.Preferences;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterSchemePreset_Table;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.model.WeekScheme_Table;
import com.welmefen.app.temperatures.PresetManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class WeekSchemeConverter {

    public interface ConverterCallback {
        void onConversionFinished();
    }

    /**
     * callback must be non-null; it is called on the early return and after a full conversion.
     */
    public static void start(Context context, ConverterCallback callback) {
        Preferences pref = Preferences.getInstance(context);

        List<WeekScheme> schemes = SQLite
                .select()
                .from(WeekScheme.class)
                .where(WeekScheme_Table.mHeaterId.eq(pref.getCurrentHeaterId()))
                .and(WeekScheme_Table.mZone.eq(pref.getCurrentThermostatId()))
                .queryList();

        SparseArray<HeaterSchemePreset> oldPresets = findOldPresets(schemes);

        // Return early if there is nothing to convert
        if (oldPresets.size() == 0) {
            callback.onConversionFinished();
            return;
        }

        for (int i = 0; i < oldPresets.size(); i++) {
            HeaterSchemePreset oldPreset = oldPresets.valueAt(i);
            HeaterSchemePreset preset = findEquivalent(context, oldPreset);

            // With no equivalent, a custom preset is built from the old one, its colour index
            // found from the legacy colour name and its position set to the current preset count
            // plus i; the method then returns at once, so later presets, the scheme rewrite and
            // the callback are not reached in this call.
            if (preset == null) {
                HeaterSchemePreset customPreset = new HeaterSchemePreset();
                customPreset.setColorIndex(PresetManager.getColorIndexByLegacyName(oldPreset.getLegacyColor()));
                customPreset.setName(oldPreset.getName());
                customPreset.setDefaultValue(oldPreset.getValue());
                customPreset.setCustom(true);
                customPreset.setPosition(PresetManager.getInstance(context).getAllPresets().size() + i);
                customPreset.setType(HeaterSchemePreset.Type.Custom);

                PresetManager.getInstance(context).addPreset(customPreset);

                return;
            }
            else if (preset.getDefaultValue() != oldPreset.getValue()) {
                preset.setDefaultValue(oldPreset.getValue());
                PresetManager.getInstance(context).updatePreset(preset);
            }

            // Replaces the value under an existing key, so size and key order, which the loop
            // indexes by i, stay the same; afterwards the array maps old ids to new presets.
            oldPresets.put(oldPresets.keyAt(i), preset);
        }

        // Convert all legacy presets
        for (WeekScheme ws : schemes) {
            // Ids below 10 whose preset row is missing were not mapped above and stay as they are.
            if (ws.getHeaterSchemePresetId() < 10 && oldPresets.get(ws.getHeaterSchemePresetId()) != null) {
                ws.setHeaterSchemePresetId(oldPresets.get(ws.getHeaterSchemePresetId()).getId());
                ws.save();
            }
        }

        WeekSchemeManager.getInstance(context).refresh(context);
        WeekSchemeManager.getInstance(context).save(context);

        callback.onConversionFinished();
    }

    private static SparseArray<HeaterSchemePreset> findOldPresets(List<WeekScheme> schemes) {
        SparseArray<HeaterSchemePreset> presets = new SparseArray<>();

        for (WeekScheme weekScheme : schemes) {
            int presetId = weekScheme.getHeaterSchemePresetId();
            // Each old id is queried once; a missing row is not stored and is queried again next
            // time.
            if (presetId < 10 && presets.get(presetId) == null) {
                HeaterSchemePreset preset = SQLite
                        .select()
                        .from(HeaterSchemePreset.class)
                        .where(HeaterSchemePreset_Table.mId.eq(presetId))
                        .querySingle();

                if (preset != null) {
                    presets.put(presetId, preset);
                }
            }
        }

        return presets;
    }

    private static HeaterSchemePreset findEquivalent(Context context, HeaterSchemePreset oldPreset) {
        HeaterSchemePreset preset = null;
        // The case is chosen by value whatever the written order, so default only handles ids
        // other than 7 and 8.
        switch (oldPreset.getId()) {
            default:
                // Matches by name among presets whose heater id is set; querySingle yields one row
                // when several match and null when none does.
                preset = SQLite
                        .select()
                        .from(HeaterSchemePreset.class)
                        .where(HeaterSchemePreset_Table.mHeaterId.isNotNull())
                        .and(HeaterSchemePreset_Table.mName.eq(oldPreset.getName()))
                        .querySingle();
                break;
            case 7:
                preset = PresetManager.getInstance(context).getComfortablePreset();
                break;
            case 8:
                preset = PresetManager.getInstance(context).getStandbyPreset();
                break;
        }

        return preset;
    }

}
