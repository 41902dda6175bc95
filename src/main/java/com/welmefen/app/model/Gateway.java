/*
 * Holds one gateway as received in JSON through Gson and stored through DBFlow, and it can also be
 * passed between Android components as a Parcelable. Its ExtraInfo shares the gateway's mId:
 * save() stamps that id onto the ExtraInfo before storing it, and getExtraInfo() uses the same id
 * to fetch it back lazily. isPreheatAvailable() reads the version string to decide whether preheat
 * is supported.
 */
package com.welmefen.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

@Table(database = WelmefenDatabase.class)
public class Gateway extends BaseModel implements Parcelable {

    /**
     * Primary key of the gateway row, filled from the JSON "id". It is also used as the key of the
     * linked ExtraInfo row.
     */
    @PrimaryKey()
    @Expose
    @SerializedName("id")
    int mId;

    @Column
    @Expose
    @SerializedName("name")
    String mName;

    @Expose
    @SerializedName("internal_value")
    int mInternalValue;

    @Column
    @Expose
    @SerializedName("long_mac")
    String mLongMac;

    @Column
    @Expose
    @SerializedName("mac")
    String mMac;

    @Column
    @Expose
    @SerializedName("ip_address")
    String mIpAddress;

    @Expose
    @SerializedName("client_id")
    int mClientId;

    @Column
    @Expose
    @SerializedName("account_id")
    int mAccountId;

    @Expose
    @SerializedName("remotely_added")
    boolean mRemotelyAdded;

    @Column
    @Expose
    @SerializedName("version")
    String mVersion;

    @Expose
    @SerializedName("created")
    String mCreated;

    @Expose
    @SerializedName("created_by")
    int mCreatedBy;

    @Expose
    @SerializedName("modified")
    String mModified;

    @Expose
    @SerializedName("modified_by")
    int mModifiedBy;

    @Expose
    @SerializedName("account_name")
    String mAccountName;

    @Expose
    @SerializedName("disabled")
    boolean mDisabled;

    /**
     * Cache for getExtraInfo; it stays null until the JSON supplies it or the first lookup finds a
     * row.
     */
    @SerializedName("extra_info")
    @Expose
    ExtraInfo mExtraInfo;

    @Expose
    @SerializedName("heaters")
    List<Heater> mHeaters;

    public Gateway() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int pId) {
        mId = pId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String pName) {
        this.mName = pName;
    }

    public String getMac() {
        return mMac;
    }

    public void setMac(String mac) {
        this.mMac = mac;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    public int getAccountId() {
        return mAccountId;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    public void setHeaters(List<Heater> heaters) {
        this.mHeaters = heaters;
    }

    /**
     * Queries only while the cache is null. If no ExtraInfo row has this gateway's id, the result
     * is null and the next call queries again.
     */
    public ExtraInfo getExtraInfo() {
        if (mExtraInfo == null) {
            mExtraInfo = SQLite.select()
                    .from(ExtraInfo.class)
                    .where(ExtraInfo_Table.mId.eq(mId))
                    .querySingle();
        }

        return mExtraInfo;
    }

    /**
     * Compares the part after the first "-V" as major.minor numbers; "X-V1.12" is newer than 1.11
     * and passes, "X-V1.2" is older and does not, while a version without "-V" always returns false.
     */
    public boolean isPreheatAvailable() {
        String[] tSplitArray = getVersion().split("-V");
        boolean tIsAvailable = false;
        if (tSplitArray.length < 2) {
            return false;
        } else {
            try {
                String[] tVersionNumbers = tSplitArray[1].split("\\.");
                int tMajor = Integer.parseInt(tVersionNumbers[0]);
                // A version with no dot counts as minor 0, so "X-V2" gives major 2 and is
                // available, while "X-V1" is not.
                int tMinor = tVersionNumbers.length > 1 ? Integer.parseInt(tVersionNumbers[1]) : 0;
                if (tMajor > 1 || (tMajor == 1 && tMinor > 11)) {
                    tIsAvailable = true;
                }
            } catch (NumberFormatException pE) {
                // unparsable version: preheat stays unavailable
            }
        }

        return tIsAvailable;
    }

    /**
     * The ExtraInfo is written before the gateway, and its id is overwritten first, so
     * getExtraInfo can later find it by the gateway's mId.
     */
    @Override
    public boolean save() {
        if (mExtraInfo != null) {
            mExtraInfo.setId(mId);
            mExtraInfo.save();
        }

        return super.save();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected Gateway(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mInternalValue = in.readInt();
        mLongMac = in.readString();
        mMac = in.readString();
        mIpAddress = in.readString();
        mClientId = in.readInt();
        mAccountId = in.readInt();
        mRemotelyAdded = in.readByte() != 0;
        mVersion = in.readString();
        mCreated = in.readString();
        mCreatedBy = in.readInt();
        mModified = in.readString();
        mModifiedBy = in.readInt();
        mAccountName = in.readString();
        mDisabled = in.readByte() != 0;
        // A byte flag written by writeToParcel tells a null heater list apart from an empty one.
        if (in.readByte() == 0x01) {
            mHeaters = new ArrayList<Heater>();
            in.readList(mHeaters, Heater.class.getClassLoader());
        } else {
            mHeaters = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeInt(mInternalValue);
        dest.writeString(mLongMac);
        dest.writeString(mMac);
        dest.writeString(mIpAddress);
        dest.writeInt(mClientId);
        dest.writeInt(mAccountId);
        dest.writeByte((byte) (mRemotelyAdded ? 1 : 0));
        dest.writeString(mVersion);
        dest.writeString(mCreated);
        dest.writeInt(mCreatedBy);
        dest.writeString(mModified);
        dest.writeInt(mModifiedBy);
        dest.writeString(mAccountName);
        dest.writeByte((byte) (mDisabled ? 1 : 0));
        // 0x00 marks a null list and 0x01 marks a list that follows, matching the check in the
        // Parcel constructor.
        if (mHeaters == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mHeaters);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Android uses this to rebuild Gateway objects, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<Gateway> CREATOR = new Parcelable.Creator<Gateway>() {
        @Override
        public Gateway createFromParcel(Parcel in) {
            return new Gateway(in);
        }

        @Override
        public Gateway[] newArray(int size) {
            return new Gateway[size];
        }
    };
}
