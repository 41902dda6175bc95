/*
 * Keeps an in-memory copy of a heater's weekly heating schedule and edits and uploads it. The
 * schedule is stored as WeekScheme rows in the local DBFlow database. refresh() reloads every row,
 * cuts rows that run past their start day into per-day pieces, attaches each row's preset and,
 * when nothing is stored, builds a default week. The query methods read the shared mSchemes list.
 * addScheme() and removeScheme() change both that list and the database, trimming, splitting or
 * merging neighbouring slots. save() writes every row locally and posts the whole list for
 * currentHeaterId in one bulk request, so edits reach the server only once it is called.
 */
package com.welmefen.app.weekscheme;

import android.content.Context;
import android.util.Log;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterSchemePreset_Table;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.temperatures.PresetManager;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Single shared instance reached through getInstance(); only refresh() is synchronized, so all
 * other methods work on the same mutable list without locking.
 */
public class WeekSchemeManager {

    /**
     * Cap on slots starting on one day, checked by addScheme() before it trims or splits; a day
     * already holding ten slots rejects any partial overlap, and a day holding nine rejects a
     * split, which needs room for two.
     */
    private static final int MAX_NUMBER_OF_SCHEMES_PER_DAY = 10;

    private static WeekSchemeManager sInstance;
    /**
     * Every loaded slot for all days, in load or insertion order; getSchemeForTimeAndDay() returns
     * the first match in this order, and the query methods hand out these same objects.
     */
    private List<WeekScheme> mSchemes = new ArrayList<>();
    /**
     * Set in refresh() and used by save() as the heater of the bulk upload, so it is 0 until
     * refresh() has run.
     */
    private int currentHeaterId;
    /**
     * Number of bulk requests from save() whose response or failure has not come back yet; the
     * busy flag is cleared only when it drops to zero.
     */
    private AtomicInteger mPendingSaveCalls = new AtomicInteger(0);
    /**
     * Set by save() and cleared by the last pending callback.
     */
    private AtomicBoolean busySendingDefaults = new AtomicBoolean(false);

    /**
     * The context is not stored; the manager keeps no reference to it.
     */
    private WeekSchemeManager(Context context) {
    }

    /**
     * Replaces mSchemes from the database, so in-memory changes not yet written by save() are
     * dropped. Splitting runs before the preset lookup so the pieces made by
     * splitMultiDaySchemes() also get their preset.
     */
    public synchronized void refresh(Context context) {
        currentHeaterId = Preferences.getInstance(context).getCurrentHeaterId();
        mSchemes = SQLite.select().from(WeekScheme.class).queryList();
        splitMultiDaySchemes();
        for (WeekScheme scheme : mSchemes) {
            // querySingle gives null when no preset row has that id, so a slot can end up holding
            // a null preset.
            scheme.setPreset(SQLite.select().from(HeaterSchemePreset.class).where(HeaterSchemePreset_Table.mId.eq(scheme.getHeaterSchemePresetId())).querySingle());
        }

        Heater heater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(currentHeaterId)).querySingle();
        // An empty table leads to the default week; applyDefaultScheme() may instead only add a
        // missing preset and return, leaving the list empty until a later refresh().
        if (mSchemes.size() == 0) {
            applyDefaultScheme(context);
        }
    }

    /**
     * Matches on start day only, so a slot running from 22:30 into the next day counts only for
     * the day it starts. The returned list is new but holds the manager's own objects, which
     * addScheme() relies on when it trims them.
     */
    List<WeekScheme> getSchemesForDayOfWeek(int dayOfWeek) {
        List<WeekScheme> schemes = new ArrayList<>();
        for (WeekScheme mScheme : mSchemes) {
            if (mScheme.getStartDayOfWeek() == dayOfWeek) {
                schemes.add(mScheme);
            }
        }
        return schemes;
    }

    /**
     * Compares start and end minute, heater and preset but not the day, so a 07:00–08:30 slot of
     * the default week matches that slot on each of days 0 to 4, including checkScheme itself when
     * it is in the list.
     */
    List<WeekScheme> getMatchingSchemes(WeekScheme checkScheme) {
        List<WeekScheme> schemes = new ArrayList<>();
        for (WeekScheme mScheme : mSchemes) {
            if (
                    mScheme.getStartTimeInt() == checkScheme.getStartTimeInt() &&
                            mScheme.getEndTimeInt() == checkScheme.getEndTimeInt() &&
                            mScheme.getHeaterId() == checkScheme.getHeaterId() &&
                            mScheme.getHeaterSchemePresetId() == checkScheme.getHeaterSchemePresetId()) {
                schemes.add(mScheme);
            }
        }
        return schemes;
    }

    /**
     * Slots are half-open in minutes, start inclusive and end exclusive: at 510 (08:30) this
     * returns the 08:30–17:30 slot, not 07:00–08:30. Gives null when no slot starting on that day
     * covers the minute.
     */
    public WeekScheme getSchemeForTimeAndDay(int timeInt, int dayOfWeek) {
        for (WeekScheme scheme : mSchemes) {
            if (scheme.getStartDayOfWeek() == dayOfWeek) {
                if (scheme.getStartTimeInt() <= timeInt && scheme.getEndTimeInt() > timeInt) {
                    return scheme;
                }
            }
        }
        return null;
    }

    public List<WeekScheme> getSchemesWithPreset(HeaterSchemePreset preset) {
        List<WeekScheme> mSchemesWithPreset = new ArrayList<>();
        for (WeekScheme mScheme : mSchemes) {
            if (mScheme.getHeaterSchemePresetId() == preset.getId()) {
                mSchemesWithPreset.add(mScheme);
            }
        }
        return mSchemesWithPreset;
    }

    /**
     * Passes null so the recursive helper records the starting slot itself.
     */
    public WeekScheme findNextSchemeWithDifferentPreset(WeekScheme scheme) {
        return findNextSchemeWithDifferentPreset(scheme, null);
    }

    /**
     * Walks forward slot by slot from scheme, recursing once per step, until it meets a slot whose
     * preset id differs. Returns null when no slot covers the looked-up minute, or when the walk
     * comes back to the starting slot because every slot on the way shares one preset.
     */
    private WeekScheme findNextSchemeWithDifferentPreset(WeekScheme scheme, WeekScheme startScheme) {
        int dayOfWeek = 0;
        int startTime = 0;

        if (scheme.getEndTimeInt() == 60 * 24) {
            // End of day, start of next day
            startTime = 0;
            // E.g. a day-6 slot ending at 1440 continues at day (6 + 1) % 7 = 0, minute 0.
            dayOfWeek = (scheme.getStartDayOfWeek() + 1) % 7;
        } else {
            // E.g. a slot ending at 510 looks up minute 511 of the same day.
            startTime = scheme.getEndTimeInt() + 1;
            dayOfWeek = scheme.getStartDayOfWeek();
        }
        WeekScheme nextScheme = getSchemeForTimeAndDay(startTime, dayOfWeek);
        boolean firstCall = (startScheme == null);

        if (firstCall) startScheme = scheme;
        if (nextScheme != null) {
            // Compares the slot being stepped from, by start day and minute, with the starting
            // slot; this can match only in a recursive call, once the walk has returned to where
            // it began.
            if (!firstCall && scheme.getStartDayOfWeek() == startScheme.getStartDayOfWeek() && scheme.getStartTimeInt() == startScheme.getStartTimeInt()) {
                // If we went one lap
                return null;
            } else if (nextScheme.getHeaterSchemePresetId() != scheme.getHeaterSchemePresetId()) {
                return nextScheme;
            } else {
                return findNextSchemeWithDifferentPreset(nextScheme, startScheme);
            }
        } else {
            //  This should NEVER happen, all weekschemes should have next schemes
            return null;
        }
    }

    /**
     * A rejected scheme does not stop the rest; errorCallback is called once, with every rejected
     * scheme, and only when at least one was rejected.
     */
    void addAll(List<WeekScheme> schemes, ErrorCallback errorCallback) {
        List<WeekScheme> schemesNotAdded = new ArrayList<>();
        for (WeekScheme scheme : schemes) {
            if (!addScheme(scheme)) {
                schemesNotAdded.add(scheme);
            }
        }
        if (schemesNotAdded.size() > 0) {
            errorCallback.onSchemesNotAdded(schemesNotAdded);
        }
    }

    /**
     * Inserts scheme into its start day and reshapes each slot of that day it overlaps. Returns
     * false without saving or adding scheme when a trim or split would push the day past the cap;
     * changes already made to earlier slots in the loop stay in place. Slots that merely touch,
     * e.g. an existing 14:00–16:00 against a new 12:00–14:00, match no case and are left alone.
     */
    boolean addScheme(WeekScheme scheme) {

        List<WeekScheme> newSchemes = new ArrayList<>();
        List<WeekScheme> schemesToRemove = new ArrayList<>();
        // The size of this list is taken once, before any slot is deleted, so the cap checks below
        // still count slots an earlier step has marked for removal.
        List<WeekScheme> schemesOfTheDay = getSchemesForDayOfWeek(scheme.getStartDayOfWeek());

        for (WeekScheme schemeOfTheDay : schemesOfTheDay) {

            if (scheme.getStartTimeInt() <= schemeOfTheDay.getStartTimeInt() && scheme.getEndTimeInt() >= schemeOfTheDay.getEndTimeInt()) {
                // Case begintijd 12:30 eindtijd 12:45.
                // Case begintijd 12:45 eindtijd 18:00.
                schemeOfTheDay.delete();
                // Case 1: the new slot covers the whole existing one. Its row is deleted from the
                // database now, and it leaves mSchemes only after the loop.
                schemesToRemove.add(schemeOfTheDay);
            } else if (scheme.getStartTimeInt() > schemeOfTheDay.getStartTimeInt() && scheme.getEndTimeInt() >= schemeOfTheDay.getEndTimeInt() && scheme.getStartTimeInt() < schemeOfTheDay.getEndTimeInt()) {
                // Case begintijd 12:30 eindtijd 18:00.
                if ((schemesOfTheDay.size() + 1) > MAX_NUMBER_OF_SCHEMES_PER_DAY) {
                    return false;
                }
                // Case 2: new 12:00–18:00 against existing 08:30–17:30 trims the existing slot to
                // 08:30–12:00. Only the in-memory object changes here, and the row is written when
                // save() next saves every slot.
                schemeOfTheDay.setEndTime(scheme.getStartTime());
                schemeOfTheDay.setEndDayOfWeek(scheme.getStartDayOfWeek()); // Important for correctly calculating the day of the week
            } else if (scheme.getStartTimeInt() <= schemeOfTheDay.getStartTimeInt() && scheme.getEndTimeInt() < schemeOfTheDay.getEndTimeInt() && scheme.getEndTimeInt() > schemeOfTheDay.getStartTimeInt()) {
                // Case begintijd 06:00 eindtijd 12:00.

                if ((schemesOfTheDay.size() + 1) > MAX_NUMBER_OF_SCHEMES_PER_DAY) {
                    return false;
                }

                // Case 3: new 06:00–12:00 against existing 08:30–17:30 moves the existing start,
                // giving 12:00–17:30; as in case 2, this is in memory only until save().
                schemeOfTheDay.setStartTime(scheme.getEndTime());

            } else if (scheme.getStartTimeInt() > schemeOfTheDay.getStartTimeInt() && scheme.getEndTimeInt() < schemeOfTheDay.getEndTimeInt()) {
                // Case begintijd 12:30 eindtijd 14:00.
                if ((schemesOfTheDay.size() + 2) > MAX_NUMBER_OF_SCHEMES_PER_DAY) {
                    return false;
                }

                // Case 4: new 12:00–14:00 inside existing 08:30–17:30 splits it. The original
                // keeps 08:30–12:00 and a copy without id takes 14:00–17:30, hence the +2 check
                // for the new slot plus the copy.
                WeekScheme duplicateScheme = schemeOfTheDay.duplicateWithoutId();
                schemeOfTheDay.setEndTime(scheme.getStartTime());
                schemeOfTheDay.setEndDayOfWeek(scheme.getStartDayOfWeek()); // Important for correctly calculating the day of the week
                duplicateScheme.setStartTime(scheme.getEndTime());
                newSchemes.add(duplicateScheme);
                // The copy is written to the database here, while the trimmed original is written
                // only by a later save().
                duplicateScheme.save();
            }
        }

        // scheme is saved only after every overlap was handled, so a false return above leaves it
        // unsaved.
        scheme.save();
        mSchemes.add(scheme);
        // Copies from case 4 join mSchemes only here, after the loop over the day's slots has
        // finished.
        mSchemes.addAll(newSchemes);
        mSchemes.removeAll(schemesToRemove);
        return true;
    }

    /**
     * Replaces scheme with a StandBy slot rather than leaving a gap; a copy takes its place and
     * absorbs an adjacent StandBy slot on either side. E.g. StandBy 08:30–17:30, a removed
     * 17:30–20:00 and a Comfortable 20:00–22:30 become one StandBy slot 08:30–20:00, and the
     * Comfortable slot stays.
     */
    public void removeScheme(Context context, WeekScheme scheme) {
        WeekScheme previousScheme = null;
        // Minute 0 has no earlier minute on the same day, so a slot starting at midnight gets no
        // left neighbour.
        if (scheme.getStartTimeInt() > 0) {
            previousScheme = getSchemeForTimeAndDay(scheme.getStartTimeInt() - 1, scheme.getStartDayOfWeek());
        }

        WeekScheme nextScheme = null;
        // The right neighbour is the slot covering the minute after the end, looked up on the end
        // day; a slot ending at 1440 gets none.
        if (scheme.getEndTimeInt() < 1440) {
            nextScheme = getSchemeForTimeAndDay(scheme.getEndTimeInt() + 1, scheme.getEndDayOfWeek());
        }

        WeekScheme newScheme = scheme.duplicate();

        if (previousScheme != null && previousScheme.getPreset(context) != null && previousScheme.getPreset(context).getType() == HeaterSchemePreset.Type.StandBy) {
            newScheme.setStartTime(previousScheme.getStartTime());
            mSchemes.remove(previousScheme);
            previousScheme.delete();
        }

        if (nextScheme != null && nextScheme.getPreset(context) != null && nextScheme.getPreset(context).getType() == HeaterSchemePreset.Type.StandBy) {
            newScheme.setEndTime(nextScheme.getEndTime());
            newScheme.setEndDayOfWeek(nextScheme.getEndDayOfWeek());
            mSchemes.remove(nextScheme);
            nextScheme.delete();
        }
        // The first StandBy preset in PresetManager's list is used; if none exists, newScheme
        // keeps the original preset id.
        for (HeaterSchemePreset preset : PresetManager.getInstance(context).getAllPresets()) {
            if (preset.getType().equals(HeaterSchemePreset.Type.StandBy)) {
                newScheme.setHeaterSchemePresetId(preset.getId());
                break;
            }
        }

        mSchemes.remove(scheme);

        mSchemes.add(newScheme);

        scheme.delete();
        // Only newScheme is written here; the change reaches the server on the next save().
        newScheme.save();
    }

    /**
     * Saves every scheme locally, then sends the whole list for currentHeaterId to the server in
     * one bulk call. While the busy flag is set, further calls return at once; the flag is cleared
     * when a response or a failure brings the pending count to zero.
     */
    public void save(Context context) {
        // Returning here skips the local save too, so calls made while a request is in flight
        // persist nothing.
        if (busySendingDefaults.get()) return;
        busySendingDefaults.getAndSet(true);
        AppApi api = Api.getInstance(context);
        Preferences.getInstance(context).getCurrentThermostatId();
        for (WeekScheme weekScheme : mSchemes) {
            weekScheme.save();
        }
        // Values are set from each preset's default after the rows were saved above, so they go
        // out in this request but reach the local rows only on a later save.
        for (WeekScheme weekScheme : mSchemes) {
            if (weekScheme.getPreset(context) != null) {
                weekScheme.setValue(weekScheme.getPreset(context).getDefaultValue());
            }
        }
        // Incremented before the call is enqueued, so each callback's decrement has a matching
        // increment.
        mPendingSaveCalls.incrementAndGet();
        Log.e("SCHEME", "Datasync");
        // Posts the whole in-memory list, so slots no longer in mSchemes are not part of the
        // upload.
        Call<List<WeekScheme>> call = api.postBulkUpdateWeekSchemes(currentHeaterId, mSchemes);
        call.enqueue(new WelmefenCallback<List<WeekScheme>>() {
            @Override
            public void onWelmefenResponse(Call<List<WeekScheme>> call, Response<List<WeekScheme>> response) {

                // Explicit handling of failed listener.
                if (!response.isSuccessful()) {
                    // A non-success response wipes every local WeekScheme row and the in-memory
                    // list, then calls onFailure with a null throwable; after this, refresh()
                    // finds an empty table and builds the default week again.
                    Loader.hide();
                    SQLite.delete().from(WeekScheme.class).execute();
                    mSchemes.clear();
                    onFailure(call, null);
                } else {
                    // Only the last outstanding request clears the busy flag and hides the loader.
                    if (mPendingSaveCalls.decrementAndGet() == 0) {
                        busySendingDefaults.getAndSet(false);
                        Loader.hide();
                    }
                }
            }

            @Override
            public void onWelmefenFailure(Call<List<WeekScheme>> call, Throwable t) {
                // The loader is hidden on every failure, but the error dialog appears only when no
                // other request is outstanding.
                Loader.hide();
                if (mPendingSaveCalls.decrementAndGet() == 0) {
                    busySendingDefaults.getAndSet(false);
                    DialogHelper.showErrorDialog(context, R.string.error_weekscheme);
                    Loader.hide();
                }
            }
        });
        Loader.show();
    }

    /**
     * Builds and uploads the default week only once Custom, StandBy and Comfortable presets all
     * exist. When one is missing, it adds one new preset (checked in that order) and returns
     * without touching the schedule, so up to three runs may be needed.
     */
    private void applyDefaultScheme(Context context) {
        int heaterId = 0;
        Heater heater = null;
        // From refresh() the list is always empty here, so the heater comes from Preferences; the
        // else branch would take the heater of the first loaded slot.
        if (mSchemes.size() == 0) {
            heater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(Preferences.getInstance(context).getCurrentHeaterId())).querySingle();
            heaterId = heater.getId();
        } else {
            heaterId = mSchemes.get(0).getHeaterId();
            heater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(heaterId)).querySingle();
        }

        PresetManager.getInstance(context).refresh();
        HeaterSchemePreset standByPreset = null;
        HeaterSchemePreset customPreset = null;
        HeaterSchemePreset comfortablePreset = null;
        // If several presets share a type, the last one listed wins.
        for (HeaterSchemePreset preset : PresetManager.getInstance(context).getAllPresets()) {
            switch (preset.getType()) {
                case StandBy:
                    standByPreset = preset;
                    break;
                case Custom:
                    customPreset = preset;
                    break;
                case Comfortable:
                    comfortablePreset = preset;
                    break;
            }
        }

        // The account's temperature metric id is passed to whichever new-preset factory runs.
        Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(Preferences.getInstance(context).getAccountId())).querySingle();
        int metric = account.getTemperatureMetricId();
        if (customPreset == null) {
            PresetManager.getInstance(context).addPreset(PresetManager.getNewStandardPreset(context, metric));
            return;
        } else if (standByPreset == null) {
            PresetManager.getInstance(context).addPreset(PresetManager.getNewStandbyPreset(context, metric));
            return;
        } else if (comfortablePreset == null) {
            PresetManager.getInstance(context).addPreset(PresetManager.getNewComfortablePreset(context, metric));
            return;
        }
        // Every stored slot is deleted first, so rows left from an earlier run are replaced.
        SQLite.delete().from(WeekScheme.class).execute();
        mSchemes.clear();

        // Days 0 to 4 get six slots each and days 5 and 6 get four, 38 in all. Each day's last
        // entry ends at 00:00:00 with its day pair advancing by one, and day 6 wraps to 0.
        mSchemes.add(new WeekScheme(1, heaterId, standByPreset, 0, 0, "00:00:00", "07:00:00", 0));
        mSchemes.add(new WeekScheme(2, heaterId, customPreset, 0, 0, "07:00:00", "08:30:00", 0));
        mSchemes.add(new WeekScheme(3, heaterId, standByPreset, 0, 0, "08:30:00", "17:30:00", 0));
        mSchemes.add(new WeekScheme(4, heaterId, customPreset, 0, 0, "17:30:00", "20:00:00", 0));
        mSchemes.add(new WeekScheme(5, heaterId, comfortablePreset, 0, 0, "20:00:00", "22:30:00", 0));
        mSchemes.add(new WeekScheme(6, heaterId, standByPreset, 0, 1, "22:30:00", "00:00:00", 0));

        mSchemes.add(new WeekScheme(7, heaterId, standByPreset, 1, 1, "00:00:00", "07:00:00", 0));
        mSchemes.add(new WeekScheme(8, heaterId, customPreset, 1, 1, "07:00:00", "08:30:00", 0));
        mSchemes.add(new WeekScheme(9, heaterId, standByPreset, 1, 1, "08:30:00", "17:30:00", 0));
        mSchemes.add(new WeekScheme(10, heaterId, customPreset, 1, 1, "17:30:00", "20:00:00", 0));
        mSchemes.add(new WeekScheme(11, heaterId, comfortablePreset, 1, 1, "20:00:00", "22:30:00", 0));
        mSchemes.add(new WeekScheme(12, heaterId, standByPreset, 1, 2, "22:30:00", "00:00:00", 0));

        mSchemes.add(new WeekScheme(13, heaterId, standByPreset, 2, 2, "00:00:00", "07:00:00", 0));
        mSchemes.add(new WeekScheme(14, heaterId, customPreset, 2, 2, "07:00:00", "08:30:00", 0));
        mSchemes.add(new WeekScheme(15, heaterId, standByPreset, 2, 2, "08:30:00", "17:30:00", 0));
        mSchemes.add(new WeekScheme(16, heaterId, customPreset, 2, 2, "17:30:00", "20:00:00", 0));
        mSchemes.add(new WeekScheme(17, heaterId, comfortablePreset, 2, 2, "20:00:00", "22:30:00", 0));
        mSchemes.add(new WeekScheme(18, heaterId, standByPreset, 2, 3, "22:30:00", "00:00:00", 0));

        mSchemes.add(new WeekScheme(19, heaterId, standByPreset, 3, 3, "00:00:00", "07:00:00", 0));
        mSchemes.add(new WeekScheme(20, heaterId, customPreset, 3, 3, "07:00:00", "08:30:00", 0));
        mSchemes.add(new WeekScheme(21, heaterId, standByPreset, 3, 3, "08:30:00", "17:30:00", 0));
        mSchemes.add(new WeekScheme(22, heaterId, customPreset, 3, 3, "17:30:00", "20:00:00", 0));
        mSchemes.add(new WeekScheme(23, heaterId, comfortablePreset, 3, 3, "20:00:00", "22:30:00", 0));
        mSchemes.add(new WeekScheme(24, heaterId, standByPreset, 3, 4, "22:30:00", "00:00:00", 0));

        mSchemes.add(new WeekScheme(25, heaterId, standByPreset, 4, 4, "00:00:00", "07:00:00", 0));
        mSchemes.add(new WeekScheme(26, heaterId, customPreset, 4, 4, "07:00:00", "08:30:00", 0));
        mSchemes.add(new WeekScheme(27, heaterId, standByPreset, 4, 4, "08:30:00", "17:30:00", 0));
        mSchemes.add(new WeekScheme(28, heaterId, customPreset, 4, 4, "17:30:00", "20:00:00", 0));
        mSchemes.add(new WeekScheme(29, heaterId, comfortablePreset, 4, 4, "20:00:00", "22:30:00", 0));
        mSchemes.add(new WeekScheme(30, heaterId, standByPreset, 4, 5, "22:30:00", "00:00:00", 0));

        mSchemes.add(new WeekScheme(31, heaterId, standByPreset, 5, 5, "00:00:00", "09:00:00", 0));
        mSchemes.add(new WeekScheme(32, heaterId, customPreset, 5, 5, "09:00:00", "20:00:00", 0));
        mSchemes.add(new WeekScheme(33, heaterId, comfortablePreset, 5, 5, "20:00:00", "23:00:00", 0));
        mSchemes.add(new WeekScheme(34, heaterId, standByPreset, 5, 6, "23:00:00", "00:00:00", 0));

        mSchemes.add(new WeekScheme(35, heaterId, standByPreset, 6, 6, "00:00:00", "09:00:00", 0));
        mSchemes.add(new WeekScheme(36, heaterId, customPreset, 6, 6, "09:00:00", "20:00:00", 0));
        mSchemes.add(new WeekScheme(37, heaterId, comfortablePreset, 6, 6, "20:00:00", "23:00:00", 0));
        mSchemes.add(new WeekScheme(38, heaterId, standByPreset, 6, 0, "23:00:00", "00:00:00", 0));

        // save() also sets the busy flag that the second save() below runs into.
        save(context);

        // With a secondary zone, the same week is built again with the last argument 1, and
        // mSchemes then holds only these 38. If the first upload is still pending, the busy flag
        // makes the save() below return without saving or sending them.
        if(heater.isSecondaryZoneAvailable()) {
            mSchemes.clear();
            mSchemes.add(new WeekScheme(1, heaterId, standByPreset, 0, 0, "00:00:00", "07:00:00", 1));
            mSchemes.add(new WeekScheme(2, heaterId, customPreset, 0, 0, "07:00:00", "08:30:00", 1));
            mSchemes.add(new WeekScheme(3, heaterId, standByPreset, 0, 0, "08:30:00", "17:30:00", 1));
            mSchemes.add(new WeekScheme(4, heaterId, customPreset, 0, 0, "17:30:00", "20:00:00", 1));
            mSchemes.add(new WeekScheme(5, heaterId, comfortablePreset, 0, 0, "20:00:00", "22:30:00", 1));
            mSchemes.add(new WeekScheme(6, heaterId, standByPreset, 0, 1, "22:30:00", "00:00:00", 1));

            mSchemes.add(new WeekScheme(7, heaterId, standByPreset, 1, 1, "00:00:00", "07:00:00", 1));
            mSchemes.add(new WeekScheme(8, heaterId, customPreset, 1, 1, "07:00:00", "08:30:00", 1));
            mSchemes.add(new WeekScheme(9, heaterId, standByPreset, 1, 1, "08:30:00", "17:30:00", 1));
            mSchemes.add(new WeekScheme(10, heaterId, customPreset, 1, 1, "17:30:00", "20:00:00", 1));
            mSchemes.add(new WeekScheme(11, heaterId, comfortablePreset, 1, 1, "20:00:00", "22:30:00", 1));
            mSchemes.add(new WeekScheme(12, heaterId, standByPreset, 1, 2, "22:30:00", "00:00:00", 1));

            mSchemes.add(new WeekScheme(13, heaterId, standByPreset, 2, 2, "00:00:00", "07:00:00", 1));
            mSchemes.add(new WeekScheme(14, heaterId, customPreset, 2, 2, "07:00:00", "08:30:00", 1));
            mSchemes.add(new WeekScheme(15, heaterId, standByPreset, 2, 2, "08:30:00", "17:30:00", 1));
            mSchemes.add(new WeekScheme(16, heaterId, customPreset, 2, 2, "17:30:00", "20:00:00", 1));
            mSchemes.add(new WeekScheme(17, heaterId, comfortablePreset, 2, 2, "20:00:00", "22:30:00", 1));
            mSchemes.add(new WeekScheme(18, heaterId, standByPreset, 2, 3, "22:30:00", "00:00:00", 1));

            mSchemes.add(new WeekScheme(19, heaterId, standByPreset, 3, 3, "00:00:00", "07:00:00", 1));
            mSchemes.add(new WeekScheme(20, heaterId, customPreset, 3, 3, "07:00:00", "08:30:00", 1));
            mSchemes.add(new WeekScheme(21, heaterId, standByPreset, 3, 3, "08:30:00", "17:30:00", 1));
            mSchemes.add(new WeekScheme(22, heaterId, customPreset, 3, 3, "17:30:00", "20:00:00", 1));
            mSchemes.add(new WeekScheme(23, heaterId, comfortablePreset, 3, 3, "20:00:00", "22:30:00", 1));
            mSchemes.add(new WeekScheme(24, heaterId, standByPreset, 3, 4, "22:30:00", "00:00:00", 1));

            mSchemes.add(new WeekScheme(25, heaterId, standByPreset, 4, 4, "00:00:00", "07:00:00", 1));
            mSchemes.add(new WeekScheme(26, heaterId, customPreset, 4, 4, "07:00:00", "08:30:00", 1));
            mSchemes.add(new WeekScheme(27, heaterId, standByPreset, 4, 4, "08:30:00", "17:30:00", 1));
            mSchemes.add(new WeekScheme(28, heaterId, customPreset, 4, 4, "17:30:00", "20:00:00", 1));
            mSchemes.add(new WeekScheme(29, heaterId, comfortablePreset, 4, 4, "20:00:00", "22:30:00", 1));
            mSchemes.add(new WeekScheme(30, heaterId, standByPreset, 4, 5, "22:30:00", "00:00:00", 1));

            mSchemes.add(new WeekScheme(31, heaterId, standByPreset, 5, 5, "00:00:00", "09:00:00", 1));
            mSchemes.add(new WeekScheme(32, heaterId, customPreset, 5, 5, "09:00:00", "20:00:00", 1));
            mSchemes.add(new WeekScheme(33, heaterId, comfortablePreset, 5, 5, "20:00:00", "23:00:00", 1));
            mSchemes.add(new WeekScheme(34, heaterId, standByPreset, 5, 6, "23:00:00", "00:00:00", 1));

            mSchemes.add(new WeekScheme(35, heaterId, standByPreset, 6, 6, "00:00:00", "09:00:00", 1));
            mSchemes.add(new WeekScheme(36, heaterId, customPreset, 6, 6, "09:00:00", "20:00:00", 1));
            mSchemes.add(new WeekScheme(37, heaterId, comfortablePreset, 6, 6, "20:00:00", "23:00:00", 1));
            mSchemes.add(new WeekScheme(38, heaterId, standByPreset, 6, 0, "23:00:00", "00:00:00", 1));

            save(context);
        }
    }

    /**
     * Cuts each slot whose start and end day differ into two. The original ends at 00:00:00 and
     * keeps its end day, and a copy without id starts at 00:00:00 on the end day. E.g. day 2 22:00
     * to day 3 06:00 becomes day 2 22:00–00:00 plus day 3 00:00–06:00, and both halves are saved
     * at once.
     */
    private void splitMultiDaySchemes() {
        List<WeekScheme> newSchemes = new ArrayList<>();
        for (WeekScheme scheme : mSchemes) {
            if (scheme.getStartDayOfWeek() != scheme.getEndDayOfWeek()) {
                // && binds tighter than ||, so this skips a slot ending at 1440 one day later, or
                // from day 6 to day 0; such a slot already ends at midnight and needs no cut.
                if (
                        scheme.getEndDayOfWeek() - scheme.getStartDayOfWeek() == 1 && scheme.getEndTimeInt() == 1440 ||
                                scheme.getEndDayOfWeek() == 0 && scheme.getStartDayOfWeek() == 6 && scheme.getEndTimeInt() == 1440) {
                    continue;
                }
                WeekScheme newScheme = scheme.duplicateWithoutId();
                scheme.setEndTime("00:00:00");
                newScheme.setStartDayOfWeek(newScheme.getEndDayOfWeek());
                newScheme.setStartTime("00:00:00");
                newSchemes.add(newScheme);
                scheme.save();
                newScheme.save();
            }
        }
        // Copies are added after the loop because adding to the list being iterated would disturb
        // the for-each loop.
        mSchemes.addAll(newSchemes);
    }

    /**
     * Lazy and not synchronized; the context is only handed to the constructor, which keeps
     * nothing.
     */
    public static WeekSchemeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WeekSchemeManager(context);
        }
        return sInstance;
    }

    /**
     * Receives the schemes addAll() could not insert because a day would exceed the slot cap.
     */
    interface ErrorCallback {
        void onSchemesNotAdded(List<WeekScheme> errors);
    }


}
