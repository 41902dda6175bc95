/*
 * Request body that sets one zone's temperature: Gson writes zone and temperature, which are set
 * through setters and have no getters.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemperatureSetting {

    @Expose
    @SerializedName("zone")
    private int mZone;

    @Expose
    @SerializedName("temperature")
    private float mTemperature;

    public void setTemperature(float temperature) {
        mTemperature = temperature;
    }

    public void setZone(int zone) {
        mZone = zone;
    }
}
