/*
 * Holds one notification about an installer request or a heater request, filled by Gson from the
 * JSON keys on its @Expose fields, stored as a DBFlow model through Notification_Table, and sent
 * between Android components as a Parcelable. The private Parcel constructor reads the six fields
 * in exactly the order writeToParcel writes them, so both must change together. The two request
 * ids are boxed Integers that may be null, and the parcel keeps that null through a one-byte flag.
 */
package com.welmefen.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Notification extends BaseModel implements Parcelable {

    @Expose
    @SerializedName("installer_request_id")
    Integer mInstallerRequestId;

    @Expose
    @SerializedName("installer_account_name")
    String mInstallerAccountName;

    @Expose
    @SerializedName("heater_name")
    String mHeaterName;

    @Expose
    @SerializedName("heater_request_id")
    Integer mHeaterRequestId;

    @Expose
    @SerializedName("requester_account_name")
    String mRequesterAccountName;

    /**
     * Primitive, so a missing heater_id in the JSON leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("heater_id")
    int mHeaterId;

    public Integer getInstallerRequestId() {
        return mInstallerRequestId;
    }

    public String getInstallerAccountName() {
        return mInstallerAccountName;
    }

    public String getHeaterName() {
        return mHeaterName;
    }

    public void setHeaterName(String heaterName) {
        mHeaterName = heaterName;
    }

    public Integer getHeaterRequestId() {
        return mHeaterRequestId;
    }

    public String getRequesterAccountName() {
        return mRequesterAccountName;
    }

    public int getHeaterId() {
        return mHeaterId;
    }

    //===================================Parcelable Implementation=========================================//

    public Notification() {
    }

    private Notification(Parcel in) {
        // A flag byte of 0 means the id was null and no int follows; any other byte means the next
        // int is the id. For example, an id of 42 is written as byte 1 and then int 42, and read
        // back as 42.
        mInstallerRequestId = in.readByte() == 0 ? null : in.readInt();
        mInstallerAccountName = in.readString();
        mHeaterName = in.readString();
        mHeaterRequestId = in.readByte() == 0 ? null : in.readInt();
        mRequesterAccountName = in.readString();
        mHeaterId = in.readInt();
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    /**
     * No file descriptors are written into the parcel, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mInstallerRequestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mInstallerRequestId);
        }
        dest.writeString(mInstallerAccountName);
        dest.writeString(mHeaterName);
        if (mHeaterRequestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mHeaterRequestId);
        }
        dest.writeString(mRequesterAccountName);
        dest.writeInt(mHeaterId);
    }
}
