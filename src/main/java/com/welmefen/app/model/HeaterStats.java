/*
 * Holds one set of heater statistics, hours, request counts, gas and electricity use and pressure,
 * read from JSON by Gson through the @SerializedName keys and storable as a DBFlow model. The JSON
 * fields are boxed types, so a key absent from the JSON stays null. The string helpers turn such
 * nulls into "--" for display.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HeaterStats extends BaseModel {
    // This property is ignored by Gson
    @Expose(serialize = false, deserialize = false)
    int mHeaterId;

    @Expose
    @SerializedName("created")
    String mCreated;

    @Expose
    @SerializedName("num_hours_water")
    Integer mNumHoursWater;

    @Expose
    @SerializedName("num_requests_water")
    Integer mNumRequestsWater;

    @Expose
    @SerializedName("num_hours_heater")
    Integer mNumHoursHeater;

    @Expose
    @SerializedName("num_requests_net")
    Integer mNumRequestsHeater;

    @Expose
    @SerializedName("hp_num_hours_water")
    Integer mHpNumHoursWater;

    @Expose
    @SerializedName("hp_num_hours_heater")
    Integer mHpNumHoursHeater;

    @Expose
    @SerializedName("usage_gas_heater")
    Float mUsageGasHeater;

    @Expose
    @SerializedName("usage_gas_water")
    Float mUsageGasWater;

    @Expose
    @SerializedName("usage_electricity_water")
    Float mElectricEnergyDHW;

    @Expose
    @SerializedName("usage_electricity_heater")
    Float mElectricEnergyHeating;

    @Expose
    @SerializedName("heater_pressure")
    Float mPressure;

    @Expose
    @SerializedName("num_hours_net")
    Integer mNumHoursNet;

    public HeaterStats() {}

    public int getHeaterId() { return this.mHeaterId; }

    public void setHeaterId (int heaterId) { this.mHeaterId = heaterId; }

    public Integer getNumHoursWater() { return this.mNumHoursWater; }

    public Integer getNumHoursHeater() { return this.mNumHoursHeater; }

    public Integer getHpNumHoursWater() { return this.mHpNumHoursWater; }

    public Integer getHpNumHoursHeater() { return this.mHpNumHoursHeater; }

    public Float getUsageGasHeater() { return this.mUsageGasHeater; }

    public Float getUsageGasWater() { return this.mUsageGasWater; }

    public Float getElectricEnergyDHW() { return this.mElectricEnergyDHW; }

    public Float getElectricEnergyHeating() { return this.mElectricEnergyHeating; }

    public Float getPressure() { return this.mPressure; }
    public String getPressureString() {
        // Formats with two decimals in the default locale, so 1.456 becomes "1.46", and some
        // locales use a comma as the decimal separator.
        return getPressure() == null ? "--" : String.format("%.2f", getPressure());
    }

    public String getUsageStatFloatToIntString(Float value) {
        // The int cast drops the fraction toward zero: 12.9 gives "12" and -0.7 gives "0".
        return value == null ? "--" : String.valueOf((int) value.floatValue());
    }

    public String getUsageStatIntString(Integer value) {
        return value == null ? "--" : String.valueOf(value);
    }

    public String getCreated() { return this.mCreated; }
}
