/*
 * Holds one heater status read from JSON by Gson, whose @SerializedName keys map onto the fields,
 * and persists it through DBFlow's BaseModel. Two zone checks combine the pre-heating map with the
 * flame flag. The two scheme getters turn loosely typed JSON values into WeekScheme objects on
 * access and store the result back in the field. save writes the nested temperatures before the
 * status row.
 */
package com.welmefen.app.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class HeaterStatus extends BaseModel {

    @SerializedName("heater_status_id")
    @Expose
    int mHeaterStatusId;

    @SerializedName("show_flame")
    @Expose
    int mShowFlame;

    @SerializedName("refresh_interval")
    @Expose
    int mRefreshInterval;

    @SerializedName("num_notifications")
    @Expose
    int mNumNotifications;

    @SerializedName("temperatures")
    @Expose
    Temperatures mTemperatures;

    @SerializedName("holiday_mode")
    @Expose
    boolean mHolidayMode;

    @SerializedName("schedule")
    @Expose
    boolean mSchedule;    

    /**
     * Starts as an empty map, so when the JSON has no pre_heating entry the zone checks find no
     * key and return false.
     */
    @SerializedName("pre_heating")
    @Expose
    Map<String, Boolean> mPreHeating = new HashMap<>();

    @SerializedName("heater_fault_id")
    @Expose
    int mHeaterFaultId;

    @SerializedName("heater_fault")
    @Expose
    Fault mFault;

    /**
     * Declared as Object because the value may arrive either as a boolean or as a nested object;
     * Gson fills it with a generic value, and getCurrentScheme later turns that into a WeekScheme.
     */
    @SerializedName("current_scheme")
    @Expose
    Object mCurrentScheme;

    @SerializedName("next_scheme")
    @Expose
    Object mNextScheme;

    @SerializedName("heater")
    @Expose
    Heater mHeater;

    @SerializedName("heater_week_scheme_available")
    @Expose
    boolean mHeaterWeekSchemeAvailable;

    public static class Fault {
        @SerializedName("id")
        @Expose
        int mId;

        @SerializedName("name")
        @Expose
        String mName;

        @SerializedName("code")
        @Expose
        int mCode;

        @SerializedName("position")
        @Expose
        int mPosition;

        @SerializedName("content")
        @Expose
        String mContent;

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

        public int getCode() {
            return mCode;
        }

        public void setCode(int code) {
            this.mCode = code;
        }

        public int getPosition() {
            return mPosition;
        }

        public void setPosition(int position) {
            this.mPosition = position;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }
    }

    public HeaterStatus() {
    }

    public int getHeaterStatusId() {
        return mHeaterStatusId;
    }

    public Temperatures getTemperatures() {
        return mTemperatures;
    }

    public void setTemperatures(Temperatures temperatures) {
        this.mTemperatures = temperatures;
    }

    public int getShowFlame() {
        return mShowFlame;
    }

    public boolean isSchedule() {
        return mSchedule;
    }

    /**
     * True only when "zone1" maps to true and mShowFlame is 1. A missing key, a null or false
     * value, or any other flame value gives false; for example, zone1 true with mShowFlame 0 gives
     * false.
     */
    public boolean isZoneOnePreHeating(){
        boolean r = false;
        if(mPreHeating.containsKey("zone1")){
            if(mPreHeating.get("zone1") != null){
                if(mPreHeating.get("zone1")){
                    if(mShowFlame == 1){
                        r = true;
                    } else {
                        r = false;
                    }
                } else {
                    r = false;
                }
            }
        }
        return r;
    }

    /**
     * Same rule as isZoneOnePreHeating, applied to the "zone2" key.
     */
    public boolean isZoneTwoPreHeating(){
        boolean r = false;
        if(mPreHeating.containsKey("zone2")){
            if(mPreHeating.get("zone2") != null){
                if(mPreHeating.get("zone2")){
                    if(mShowFlame == 1){
                        r = true;
                    } else {
                        r = false;
                    }
                } else {
                    r = false;
                }
            }
        }
        return r;
    }

    public void setSchedule(boolean schedule) {
        this.mSchedule = schedule;
    }


    public Heater getHeater() {
        return mHeater;
    }

    public void setHeater(Heater heater) {
        mHeater = heater;
    }

    /**
     * A Boolean, which the JSON sends in place of a scheme, becomes null. Any other non-null value
     * is turned back into a JSON tree and parsed as a WeekScheme, and the field keeps the result,
     * so the cast below succeeds. A value that is not a JSON object makes getAsJsonObject throw
     * IllegalStateException. On later calls the field already holds a WeekScheme, which goes
     * through the same round trip and is replaced by a new copy.
     */
    public WeekScheme getNextScheme(){
        if(mNextScheme instanceof Boolean)
            mNextScheme = null;
        else if(mNextScheme != null){
            Gson gson = new Gson();
            JsonElement je = gson.toJsonTree(mNextScheme);
            mNextScheme = gson.fromJson(je.getAsJsonObject(), WeekScheme.class);
        }

        return (WeekScheme) mNextScheme;
    }

    public void setNextScheme(WeekScheme schedule) {
        this.mNextScheme = schedule;
    }

    /**
     * Same conversion as getNextScheme, applied to the current scheme.
     */
    public WeekScheme getCurrentScheme(){
        if(mCurrentScheme instanceof Boolean)
            mCurrentScheme = null;
        else if(mCurrentScheme != null){
            Gson gson = new Gson();
            JsonElement je = gson.toJsonTree(mCurrentScheme);
            mCurrentScheme = gson.fromJson(je.getAsJsonObject(), WeekScheme.class);
        }
        return (WeekScheme) mCurrentScheme;
    }

    public void setCurrentScheme(WeekScheme schedule) {
        this.mCurrentScheme = schedule;
    }

    public boolean isHeaterWeekSchemeAvailable(){
        return mHeaterWeekSchemeAvailable;
    }

    public Fault getFault(){
        return mFault;
    }

    /**
     * The nested Temperatures is saved first so it is stored along with the status. A null
     * mTemperatures throws NullPointerException before the status row is written.
     */
    @Override
    public boolean save() {
        mTemperatures.save();
        return super.save();
    }
}
