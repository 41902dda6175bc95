/*
 * Holds one thermostat zone, its optional name and its heater id, and supplies a localized default
 * name when no name is set.
 */
package com.welmefen.app.model;

import android.content.Context;
import android.text.TextUtils;

import com.welmefen.app.R;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Thermostat extends BaseModel {

    private int mZone;  // 0 based

    private String mName;

    private int mHeaterId;

    public Thermostat() {
    }

    public Thermostat(int zone, String name, int heaterId) {
        mZone = zone;
        mName = name;
        mHeaterId = heaterId;
    }

    public int getZone() {
        return mZone;
    }

    /**
     * A null or empty name falls back to a string resource: zone 0 gets the first default name and
     * any other zone the second.
     */
    public String getName(Context context) {
        return TextUtils.isEmpty(mName) ? context.getString(mZone == 0 ? R.string.thermostat_default_name_1 : R.string.thermostat_default_name_2) : mName;
    }

    public int getHeaterId() {
        return mHeaterId;
    }
}
