/*
 * Request body that Gson serializes under the keys heater_status_id and zone; its values are set
 * once through the constructor and read only through getters, and the constants name heater status
 * codes.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaterStatusRequest {
    public static final int STATUS_WEEKSCHEME_INACTIVE = 1;
    public static final int STATUS_FAULT = 3;
    public static final int STATUS_HOLIDAY = 4;
    public static final int STATUS_WEEKSCHEME_ACTIVE = 7;
    public static final int STATUS_NO_CONNECTION = 9;

    @SerializedName("heater_status_id")
    @Expose
    private int mHeaterStatusId;

    @SerializedName("zone")
    @Expose
    private int mZone;

    public HeaterStatusRequest(int heaterStatusId, int zone) {
        mHeaterStatusId = heaterStatusId;
        mZone = zone;
    }

    public int getHeaterStatusId() {
        return mHeaterStatusId;
    }

    public int getZone() {
        return mZone;
    }

}
