/*
 * Holds heater, room and outside temperatures from JSON and is saved as a DBFlow model. getHeater
 * returns 0 when no heater value is set. Room and outside arrive as untyped Objects, so getRoom,
 * getOutside and save turn any non-String value into the Float fields mRoomCast and mOutsideCast.
 * Those fields keep the value once the raw field is null.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Temperatures extends BaseModel {

    @Expose
    @SerializedName("heater")
    Float mHeater;

    @Expose
    @SerializedName("outside")
    Object mOutside;

    @Expose
    @SerializedName("room")
    Object mRoom;

    int mId;

    Float mRoomCast;

    Float mOutsideCast;

    public float getHeater() {
        return mHeater == null ? 0 : mHeater;
    }

    public void setHeater(float temperature) {
        mHeater = temperature;
    }

    public Float getRoom() {
        // A String, even "21.5", clears both fields and yields null. A number such as 21.5 becomes
        // 21.5f through its text form. When the raw value is null but a cast value is already
        // held, that cached value is returned.
        if (mRoom instanceof String || (mRoom == null && mRoomCast == null)) {
            mRoom = null;
            mRoomCast = null;
        } else if (mRoom != null) {
            mRoomCast = Float.parseFloat(String.valueOf(mRoom));
        }
        return mRoomCast;
    }

    public Float getOutside() {
        if (mOutside instanceof String || (mOutside == null && mOutsideCast == null)) {
            mOutside = null;
            mOutsideCast = null;
        } else if (mOutside != null) {
            mOutsideCast = Float.parseFloat(String.valueOf(mOutside));
        }
        return mOutsideCast;
    }

    @Override
    public boolean save() {
        if (mRoom != null && !(mRoom instanceof String)) {
            mRoomCast = Float.parseFloat(String.valueOf(mRoom));
        }

        if (mOutside != null && !(mOutside instanceof String)) {
            mOutsideCast = Float.parseFloat(String.valueOf(mOutside));
        }
        return super.save();
    }
}
