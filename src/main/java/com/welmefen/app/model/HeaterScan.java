/*
 * Holds one heater scan record that Gson reads from JSON and that Android components pass to each
 * other as a Parcel. Gson fills the private fields by their serialized keys, and the only
 * accessors expose the id and the gateway id. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.welmefen.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaterScan implements Parcelable
{
    /**
     * Rebuilds instances through the private Parcel constructor, as the Parcelable contract
     * requires.
     */
    public static final Creator<HeaterScan> CREATOR = new Creator<HeaterScan>()
    {
        @Override
        public HeaterScan createFromParcel(Parcel in)
        {
            return new HeaterScan(in);
        }

        @Override
        public HeaterScan[] newArray(int size)
        {
            return new HeaterScan[size];
        }
    };
    @SerializedName("id") @Expose private int mId;
    @SerializedName("name") @Expose private String mName;
    @SerializedName("account_id") @Expose private int mAccountId;
    @SerializedName("gateway_id") @Expose private int mGatewayId;
    @SerializedName("gateway_name") @Expose private String mGatewayName;
    @SerializedName("account_name") @Expose private String mAccountName;
    @SerializedName("completed") @Expose private boolean mCompleted;
    @SerializedName("status") @Expose private boolean mStatus;
    @SerializedName("internal_value") @Expose private int mInternalValue;
    @SerializedName("created") @Expose private String mCreated;
    @SerializedName("created_by") @Expose private int mCreatedBy;
    @SerializedName("modified") @Expose private String mModified;
    @SerializedName("modified_by") @Expose private int mModifiedBy;

    /**
     * Gives Gson a no-argument constructor to call before it fills the fields.
     */
    public HeaterScan()
    {
    }

    private HeaterScan(Parcel in)
    {
        this.mId = in.readInt();
        this.mName = in.readString();
        // The Parcel puts gateway id before account id, unlike the field declarations; the writer
        // uses the same order, so changing only one side would swap the two values.
        this.mGatewayId = in.readInt();
        this.mAccountId = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.mCompleted = in.readByte() != 0;
        this.mStatus = in.readByte() != 0;
        this.mInternalValue = in.readInt();
        this.mCreated = in.readString();
        this.mCreatedBy = in.readInt();
        this.mModified = in.readString();
        this.mModifiedBy = in.readInt();
        // Gateway and account names come last, after the modification fields, mirroring
        // writeToParcel.
        this.mGatewayName = in.readString();
        this.mAccountName = in.readString();
    }

    public int getId()
    {
        return mId;
    }

    public int getGatewayId()
    {
        return mGatewayId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.mId);
        dest.writeString(this.mName);
        dest.writeInt(this.mGatewayId);
        dest.writeInt(this.mAccountId);
        dest.writeByte((byte) (this.mCompleted ? 1 : 0));
        dest.writeByte((byte) (this.mStatus ? 1 : 0));
        dest.writeInt(this.mInternalValue);
        dest.writeString(this.mCreated);
        dest.writeInt(this.mCreatedBy);
        dest.writeString(this.mModified);
        dest.writeInt(this.mModifiedBy);
        dest.writeString(this.mGatewayName);
        dest.writeString(this.mAccountName);
    }
}
