/*
 * Describes a heater temperature preset that Gson maps from JSON, DBFlow's BaseModel can persist
 * and Android can pass as a Parcel. The color is held twice, as the one-digit string mColor and
 * the int mColorIndex. setColor and setColorIndex update both, and the color getters call setColor
 * first, so a string Gson set directly is checked and parsed before use. getType derives the
 * preset type from the color index and the custom flag, then caches it.
 */
package com.welmefen.app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmefen.app.R;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Heater temperature scheme preset.
 */
public class HeaterSchemePreset extends BaseModel implements Parcelable
{
    public static final int COLOR_STANDBY = 0;
    public static final int COLOR_RED = 1;
    public static final int COLOR_ORANGE = 2;
    public static final int COLOR_YELLOW = 3;
    public static final int COLOR_BLUE = 4;
    public static final int COLOR_TURQOISE = 5;
    public static final int COLOR_WHITE = 6;

    /**
     * Keys 0 to 6 match the COLOR_ constants; each value is a color resource id.
     */
    private static final SparseIntArray COLORS;

    static
    {
        COLORS = new SparseIntArray();
        COLORS.append(0, R.color.colorPreset0);
        COLORS.append(1, R.color.colorPreset1);
        COLORS.append(2, R.color.colorPreset2);
        COLORS.append(3, R.color.colorPreset3);
        COLORS.append(4, R.color.colorPreset4);
        COLORS.append(5, R.color.colorPreset5);
        COLORS.append(6, R.color.colorPreset6);
    }

    @SerializedName("id")           @Expose int mId;
    @SerializedName("name")         @Expose String mName;
    @SerializedName("icon")         @Expose String mIcon = "home";
    @SerializedName("default_value")@Expose float mDefaultValue;
    @SerializedName("color")        @Expose String mColor;
    @SerializedName("visible")      @Expose boolean mVisible = true;
    @SerializedName("custom")       @Expose boolean mCustom;
    @SerializedName("position")     @Expose int mPosition;
    /**
     * Boxed so a preset can have no heater; the Parcel stores a presence byte before the value.
     */
    @SerializedName("heater_id")    @Expose Integer mHeaterId;

    /**
     * mIcon and mVisible are not parcelled, so they are lost across a Parcel round trip.
     */
    @SerializedName("value")        @Expose float mValue;
    /**
     * Cached result of getType; null until getType derives it or setType sets it.
     */
    Type mType;
    int mColorIndex;

    public HeaterSchemePreset() { }

    protected HeaterSchemePreset(Parcel in)
    {
        mId = in.readInt();
        mName = in.readString();
        mDefaultValue = in.readFloat();
        mColor = in.readString();
        mCustom = in.readByte() != 0;
        mType = (Type) in.readValue(Type.class.getClassLoader());
        mColorIndex = in.readInt();
        mHeaterId = in.readByte() == 0 ? null : in.readInt();
        mValue = in.readFloat();
        mPosition = in.readInt();
    }

    public int getId()
    {
        return mId;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public String getName()
    {
        return mName;
    }

    public String getName(Context context)
    {
        // Only custom presets show their stored name; standby and comfortable presets show a
        // localized string resource, whatever mName holds.
        return getType() == Type.Custom ? mName :
                context.getString(getType() == Type.StandBy ?
                R.string.temperature_standby : R.string.temperature_comfortable);
    }

    public void setName(String name)
    {
        mName = name;
    }

    public float getDefaultValue()
    {
        return mDefaultValue;
    }

    public void setDefaultValue(float value)
    {
        mDefaultValue = value;
        // Also sets mValue, so right after this call getValue returns the same number.
        setValue(value);
    }

    public String getColor()
    {
        // parse color to retrieve color index
        setColor(mColor);

        return mColor;
    }

    public String getLegacyColor()
    {
        return mColor;
    }

    public void setColor(String color)
    {
        // Avoid crashing on wrong data
        if (color == null || color.length() != 1 || !Character.isDigit(color.charAt(0)))
            mColor = String.valueOf(COLOR_STANDBY);
        else
            mColor = color;

        // Only a single digit character reaches parseInt.
        mColorIndex = Integer.parseInt(mColor, 10);
    }

    public int getColorIndex()
    {
        // parse color to retrieve color index
        setColor(mColor);

        return mColorIndex;
    }

    public void setColorIndex(int colorIndex)
    {
        // No range check here: setColorIndex(12) stores "12", which the next getColor or
        // getColorIndex call rewrites to "0" with index 0.
        mColorIndex = colorIndex;
        mColor = String.valueOf(mColorIndex);
    }

    public int getColorResource()
    {
        // An index with no mapping, such as 7 from setColorIndex, falls back to the standby color.
        return COLORS.get(getColorIndex(), R.color.colorPreset0);
    }

    public int getColorInt(Context context)
    {
        // parse color to retrieve color index
        setColor(mColor);

        return ContextCompat.getColor(context, getColorResource());
    }

    public boolean isCustom()
    {
        return mCustom;
    }

    public void setCustom(boolean custom)
    {
        mCustom = custom;
    }

    public int getPosition()
    {
        return mPosition;
    }

    public void setPosition(int position)
    {
        mPosition = position;
    }

    public void setValue(float value)
    {
        mValue = value;
    }

    public float getValue()
    {
        return mValue;
    }

    public Type getType()
    {
        // Color index 0 means StandBy even when mCustom is set; otherwise mCustom picks Custom
        // over Comfortable. Later color or custom changes leave the cached type as it is until
        // setType is called.
        if (mType == null)
            mType = getColorIndex() == 0 ? Type.StandBy : (mCustom ? Type.Custom : Type.Comfortable);

        return mType;
    }

    public void setType(Type type)
    {
        mType = type;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeFloat(mDefaultValue);
        dest.writeString(mColor);
        dest.writeByte((byte) (mCustom ? 1 : 0));
        // writeValue handles the enum and also null, so an unset type comes back as null after the
        // round trip.
        dest.writeValue(mType);
        dest.writeInt(mColorIndex);
        // A presence byte comes before the id so the reader can restore null instead of reading an
        // int that was never written.
        if (mHeaterId == null)
            dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeInt(mHeaterId);
        }
        dest.writeFloat(mValue);
        dest.writeInt(mPosition);
    }

    public static final Creator<HeaterSchemePreset> CREATOR = new Creator<HeaterSchemePreset>()
    {
        @Override
        public HeaterSchemePreset createFromParcel(Parcel in)
        {
            return new HeaterSchemePreset(in);
        }

        @Override
        public HeaterSchemePreset[] newArray(int size)
        {
            return new HeaterSchemePreset[size];
        }
    };

    public enum Type
    {
        Comfortable, StandBy, Custom
    }
}
