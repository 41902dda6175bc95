/*
 * Holds extra device info read from JSON and stored through DBFlow, with a nested Weather linked
 * to it by sharing the same id. getWeather loads the Weather row whose id equals mId when none is
 * held. save first writes any held Weather under this id and then saves itself. mId must therefore
 * be set before save or getWeather for the link to work.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

@SuppressWarnings("CanBeFinal")
public class ExtraInfo extends BaseModel {
    @SerializedName("id")
    @Expose
    int mId;

    @SerializedName("cloudnr")
    @Expose
    String mCloudNr;

    /**
     * Either filled from the JSON or loaded on demand by getWeather; null until one of these
     * happens.
     */
    @SerializedName("weather")
    @Expose
    Weather mWeather;

    @SerializedName("version")
    @Expose
    String mVersion;

    @SerializedName("local_ip")
    @Expose
    String mLocalIp;

    @SerializedName("timezone")
    @Expose
    String mTimezone;

    @SerializedName("lastseen")
    @Expose
    String mLastSeen;

    @SerializedName("marketeer_id")
    @Expose
    int mMarketeerId;

    public ExtraInfo() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getCloudNr() {
        return mCloudNr;
    }

    public String getLocalIp() {
        return mLocalIp;
    }

    public String getVersion() {
        return mVersion;
    }

    public Weather getWeather() {
        // The query runs only while no Weather is held. If it finds nothing and yields null, the
        // next call queries again.
        if (mWeather == null) {
            mWeather = SQLite.select()
                    .from(Weather.class)
                    .where(Weather_Table.mId.eq(mId))
                    .querySingle();
        }
        return mWeather;
    }

    @Override
    public boolean save() {
        if (mWeather != null) {
            // Copies this id onto the Weather so its row key matches the lookup in getWeather. The
            // Weather is saved first, and the value returned is only the result of this model's
            // own save.
            mWeather.setId(mId);
            mWeather.save();
        }
        return super.save();
    }

    public String getTimezone() {
        return mTimezone;
    }

    public String getLastSeen() {
        return mLastSeen;
    }

    public void setLastSeen(String mLastSeen) {
        this.mLastSeen = mLastSeen;
    }

    public int getMarketeerId() {
        return mMarketeerId;
    }

    /**
     * Setter for mMarketeerId; callers must use it as spelled.
     */
    public void setmMarketeerId(int marketeerId) {
        this.mMarketeerId = marketeerId;
    }
}
