/*
 * Holds one weather reading that Gson fills from JSON: a day or night flag, a weather code and the
 * current temperature, plus an internal id that the JSON does not carry.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmefen.app.C;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Weather extends BaseModel {

    /**
     * Both Expose flags are false, so with Gson set to honor Expose the id is never read from or
     * written to JSON.
     */
    @Expose(serialize = false, deserialize = false)
    int mId;

    @Expose
    @SerializedName("daytime")
    boolean mDayTime;

    @Expose
    @SerializedName("weather")
    int mWeather;

    @Expose
    @SerializedName("temp_now")
    float mCurrentTemperature;

    /**
     * Internal id of this weather object; not part of the JSON.
     */
    public int getId() {
        return mId;
    }

    /**
     * Internal id of this weather object; not part of the JSON.
     */
    public void setId(int id) {
        mId = id;
    }

    public boolean isDayTime() {
        return mDayTime;
    }

    public void setDayTime(boolean dayTime) {
        mDayTime = dayTime;
    }

    public int getWeather() {
        return mWeather;
    }

    public void setWeather(int weather) {
        mWeather = weather;
    }

    public float getCurrentTemperature() {
        return mCurrentTemperature;
    }

    public void setCurrentTemperature(float currentTemperature) {
        mCurrentTemperature = currentTemperature;
    }

    /**
     * The result depends on both the stored weather code and the day flag.
     */
    public C.WeatherType getWeatherType() {
        return C.WeatherType.findMatch(mWeather, mDayTime);
    }
}
