/*
 * Heater parameter model saved through DBFlow's BaseModel and filled by Gson. When Gson honours
 * @Expose, id, type id, min, max and internal code are only read from JSON, and value is both read
 * and written, so serializing sends just the value. mHeaterId is excluded from Gson both ways, so
 * it must be set through setHeaterId after parsing.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HeaterParameter extends BaseModel {
    @SerializedName("id")
    @Expose(deserialize = true, serialize = false)
    int mId;
    @SerializedName("heaterParameterTypeId")
    @Expose(deserialize = true, serialize = false)
    int mHeaterParameterTypeId;
    @SerializedName("minValue")
    @Expose(deserialize = true, serialize = false)
    int mMinValue;
    @SerializedName("maxValue")
    @Expose(deserialize = true, serialize = false)
    int mMaxValue;
    @SerializedName("internal_code")
    @Expose(deserialize = true, serialize = false)
    String mInternalCode;

    /**
     * The only field written in both directions, so it is the one value that reaches a serialized
     * request body.
     */
    @SerializedName("value")
    @Expose
    int mValue;

    /**
     * Gson never fills this field, so after parsing it stays 0 until setHeaterId is called.
     */
    @Expose(deserialize = false, serialize = false)
    int mHeaterId;

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public int getHeaterParameterTypeId() {
        return mHeaterParameterTypeId;
    }

    public void setHeaterParameterTypeId(int mHeaterParameterTypeId) {
        this.mHeaterParameterTypeId = mHeaterParameterTypeId;
    }

    public int getMinValue() {
        return mMinValue;
    }

    public void setMinValue(int mMinValue) {
        this.mMinValue = mMinValue;
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(int mMaxValue) {
        this.mMaxValue = mMaxValue;
    }

    public String getInternalCode() {
        return mInternalCode;
    }

    public void setInternalCode(String mInternalCode) {
        this.mInternalCode = mInternalCode;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int mValue) {
        this.mValue = mValue;
    }

    public int getHeaterId () {
        return mHeaterId;
    }

    public void setHeaterId (int mHeaterId) {
        this.mHeaterId = mHeaterId;
    }
}
