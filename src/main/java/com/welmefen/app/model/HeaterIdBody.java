/*
 * Request body that Gson writes as "heater_id" set to the given Heater's getId().
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaterIdBody {
    @SerializedName("heater_id")
    @Expose
    private int mHeaterId;

    public HeaterIdBody(Heater heater) {
        mHeaterId = heater.getId();
    }
}
