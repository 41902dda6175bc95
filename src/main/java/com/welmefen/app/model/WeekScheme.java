/*
 * Represents one heater schedule entry: a start day, start and end times held as colon-separated
 * strings, a zone, a target value and the preset it comes from. When Gson honours @Expose, the
 * fields marked serialize = false are only read from JSON, and the rest are both read and written.
 * Time strings are turned into minutes since midnight and rounded to the nearest quarter hour for
 * display. The preset object is looked up from the database whenever its id is set, and if it is
 * still null, getPreset loads it lazily through PresetManager. The duplicate methods copy the
 * entry with or without its id.
 */
package com.welmefen.app.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmefen.app.temperatures.PresetManager;
import com.welmefen.app.util.DateUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("unused")
public class WeekScheme extends BaseModel {

    @Expose(serialize = false)
    @SerializedName("id")
    int mId;

    @Expose(serialize = false)
    @SerializedName("name")
    String mName;

    @Expose(serialize = false)
    @SerializedName("heater_id")
    int mHeaterId;

    @Expose
    @SerializedName("heater_scheme_preset_id")
    int mHeaterSchemePresetId;

    @Expose(serialize = false)
    @SerializedName("end_day_of_week")
    int mEndDayOfWeek;

    @Expose
    @SerializedName("start_day_of_week")
    int mStartDayOfWeek;

    @Expose
    @SerializedName("start_time")
    String mStartTime;

    @Expose
    @SerializedName("end_time")
    String mEndTime;

    @Expose
    @SerializedName("value")
    float mValue;

    @Expose(serialize = false)
    @SerializedName("heater_scheme_preset")
    HeaterSchemePreset mPreset;

    @Expose
    @SerializedName("zone")
    int mZone;

    /**
     * Maps the stored day index to Calendar.DAY_OF_WEEK: index 0 gives 2 (MONDAY) and index 6
     * gives 1 (SUNDAY). A start day outside 0 to 6 makes getStartDayOfWeekString throw.
     */
    private int[] mDayList = new int[]{2, 3, 4, 5, 6, 7, 1};

    public WeekScheme() {
        super();
    }

    /**
     * heaterSchemePreset must not be null. Its id is taken for the preset link, which also
     * triggers a database lookup, and its default value becomes this entry's initial value.
     */
    public WeekScheme(int id, int heaterId, HeaterSchemePreset heaterSchemePreset, int startDayOfWeek, int endDayOfWeek, String startTime, String endTime, int zone) {
        super();
        setId(id);
        setHeaterId(heaterId);
        setHeaterSchemePresetId(heaterSchemePreset.getId());
        setStartDayOfWeek(startDayOfWeek);
        setEndDayOfWeek(endDayOfWeek);
        setStartTime(startTime);
        setEndTime(endTime);
        setValue(heaterSchemePreset.getDefaultValue());
        setZone(zone);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getHeaterId() {
        return mHeaterId;
    }

    public void setHeaterId(int heaterId) {
        this.mHeaterId = heaterId;
    }

    public int getHeaterSchemePresetId() {
        return mHeaterSchemePresetId;
    }

    public void setHeaterSchemePresetId(int heaterSchemePresetId) {
        this.mHeaterSchemePresetId = heaterSchemePresetId;
        // This runs a database query on every call. querySingle yields null when no preset has
        // this id, and getPreset then falls back to PresetManager.
        mPreset = SQLite.select().from(HeaterSchemePreset.class)
                .where(HeaterSchemePreset_Table.mId.eq(getHeaterSchemePresetId()))
                .querySingle();
    }

    public int getStartDayOfWeek() {
        return mStartDayOfWeek;
    }

    public void setStartDayOfWeek(int startDayOfWeek) {
        this.mStartDayOfWeek = startDayOfWeek;
    }

    public int getEndDayOfWeek() {
        return mEndDayOfWeek;
    }

    public void setEndDayOfWeek(int endDayOfWeek) {
        this.mEndDayOfWeek = endDayOfWeek;
    }

    public String getStartTime() {
        return mStartTime;
    }

    /**
     * Expects "H:mm" or "HH:mm". Input with no colon, or with non-numeric parts, throws. For
     * example, "07:30" gives 7 * 60 + 30 = 450 minutes, and a null time gives 0.
     */
    public int getStartTimeInt() {
        if (mStartTime == null) {
            return 0;
        }
        String[] timeParts = mStartTime.split(":");
        int hours = Integer.parseInt(timeParts[0]);
        int mins = Integer.parseInt(timeParts[1]);
        return hours * 60 + mins;
    }

    public String getStartTimeString() {
        // Rounds to the nearest 15 minutes. 457 minutes gives 457 / 15 = 30.47, which rounds to
        // 30, so 450 is shown as 7:30. 458 gives 30.53, which rounds to 31, so 465 is shown as
        // 7:45.
        int startTimeSnapped = 15 * Math.round(getStartTimeInt() / 15.0f);
        int startTimeSnappedMinutes = startTimeSnapped % 60;
        int startTimeSnappedHours = (startTimeSnapped - startTimeSnappedMinutes) / 60;
        return DateUtil.getTimeString(startTimeSnappedHours, startTimeSnappedMinutes);
    }


    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public int getEndTimeInt() {
        if (mEndTime == null) {
            return 0;
        }
        String[] timeParts = mEndTime.split(":");
        int hours = Integer.parseInt(timeParts[0]);
        int mins = Integer.parseInt(timeParts[1]);
        // An end of "00:00" means midnight at the end of the day, so it becomes 1440 instead of 0
        // and stays after any start time.
        if (hours == 0 && mins == 0) {
            hours = 24; //replace with 24 to support 15min snapping
        }
        return hours * 60 + mins;
    }

    public String getEndTimeString() {
        // Snapping can reach 24:00. For example, "23:55" is 1435 minutes, 1435 / 15 = 95.67 rounds
        // to 96, and 96 * 15 = 1440, which gives hours 24 and minutes 0.
        int endTimeSnapped = 15 * Math.round(getEndTimeInt() / 15.0f);
        int endTimeSnappedMinutes = endTimeSnapped % 60;
        int endTimeSnappedHours = (endTimeSnapped - endTimeSnappedMinutes) / 60;
        return DateUtil.getTimeString(endTimeSnappedHours, endTimeSnappedMinutes);
    }

    /**
     * Uses the same quarter-hour snapping as getEndTimeString and returns only the hour part,
     * which may be 24.
     */
    public int getSnappedEndHours() {
        int start = 15 * Math.round(getEndTimeInt() / 15.0f);
        return (start - start % 60) / 60;
    }

    public int getSnappedStartHours() {
        int start = 15 * Math.round(getStartTimeInt() / 15.0f);
        return (start - start % 60) / 60;
    }

    public int getSnappedEndMins() {
        int start = 15 * Math.round(getEndTimeInt() / 15.0f);
        return start % 60;
    }

    public int getSnappedStartMins() {
        int start = 15 * Math.round(getStartTimeInt() / 15.0f);
        return start % 60;
    }

    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        this.mValue = value;
    }

    public HeaterSchemePreset getPreset(Context context) {
        // Loads the preset only when it is missing and caches the result, so later calls skip the
        // PresetManager lookup.
        if(mPreset == null){
            PresetManager presetManager = PresetManager.getInstance(context);
            mPreset = presetManager.getPresetById(getHeaterSchemePresetId());
        }
        return mPreset;
    }

    public void setPreset(HeaterSchemePreset preset) {
        this.mPreset = preset;
    }

    public int getZone() {
        return mZone;
    }

    public void setZone(int mZone) {
        this.mZone = mZone;
    }

    public String getStartDayOfWeekString(){
        Calendar calendar = Calendar.getInstance();
        // Sets the weekday on the current date and returns its full name in the device locale, for
        // example "Monday" for index 0 in English.
        calendar.set(Calendar.DAY_OF_WEEK, mDayList[getStartDayOfWeek()]);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
    }

    /**
     * mId is left at 0. Setting the preset id triggers a fresh database lookup, and setPreset then
     * replaces the result with this entry's own preset reference, which both objects now share.
     * The value is copied as is, not reset to the preset default.
     */
    public WeekScheme duplicateWithoutId() {
        WeekScheme copy = new WeekScheme();
        copy.setName(getName());
        copy.setHeaterId(getHeaterId());
        copy.setHeaterSchemePresetId(getHeaterSchemePresetId());
        copy.setStartDayOfWeek(getStartDayOfWeek());
        copy.setEndDayOfWeek(getEndDayOfWeek());
        copy.setStartTime(getStartTime());
        copy.setEndTime(getEndTime());
        copy.setValue(getValue());
        copy.setPreset(mPreset);
        copy.setZone(getZone());
        return copy;
    }
    
    /**
     * Same as duplicateWithoutId but also keeps the id, so the copy refers to the same stored row.
     */
    public WeekScheme duplicate() {
        WeekScheme copy = duplicateWithoutId();
        copy.setId(getId());
        return copy;
    }
}
