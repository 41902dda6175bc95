/*
 * Holds one heater record as Gson reads it from JSON, stores it as a DBFlow model through
 * BaseModel, and passes it between Android components as a Parcelable. Some JSON keys (gateway,
 * heater_type, installer, request) can hold either an object or a boolean, so each lands in a raw
 * Object field and is later turned into a typed companion field by parseGateway, save or the
 * setters. The getters that take a Context fall back to localized strings when a name is empty.
 * The Parcel constructor and writeToParcel must read and write fields in exactly the same order,
 * because a parcel carries no field names.
 */
package com.welmefen.app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.util.DateUtil;
import com.welmefen.app.weekscheme.WeekSchemeManager;
import com.raizlabs.android.dbflow.StringUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Heater extends BaseModel implements Parcelable {

    @Expose
    @SerializedName("id")
    int mId;

    @Expose
    @SerializedName("name")
    String mName;

    @Expose
    @SerializedName("temperature")
    String mTemperature;

    @Expose
    @SerializedName("temperature_modified")
    String mTemperatureModified;

    @Expose
    @SerializedName("contract_start_date")
    String mContractStartDate;

    @Expose
    @SerializedName("contract_end_date")
    String mContractEndDate;

    @Expose
    @SerializedName("gateway_id")
    int mGatewayId;

    @Expose(serialize = false)
    @SerializedName("heater_status_id")
    int mHeaterStatusId;

    @Expose
    @SerializedName("heater_fault_id")
    int mHeaterFaultId;

    @Expose
    @SerializedName("internal_value")
    int mInternalValue;

    @Expose
    @SerializedName("node_number")
    int mNodeNumber;

    @Expose
    @SerializedName("serial_number")
    String mSerialNumber;

    @Expose
    @SerializedName("supplier_id")
    int mSupplierId;

    @Expose
    @SerializedName("holiday_status")
    boolean mHolidayStatus;

    @Expose
    @SerializedName("holiday_temperature")
    float mHolidayTemperature;

    @Expose
    @SerializedName("holiday_start_timestamp")
    String mHolidayStartTimestamp;

    @Expose
    @SerializedName("holiday_end_timestamp")
    String mHolidayEndTimestamp;

    @Expose
    @SerializedName("duplicateWithoutId")
    boolean mDuplicate;

    @Expose
    @SerializedName("gateway_name")
    String mGatewayName;

    // Either a gateway object or a boolean, depending on the response
    @Expose
    @SerializedName("gateway")
    Object mGateway;
    Gateway mGatewayCast;

    @Expose
    @SerializedName("heater_status")
    Status mHeaterStatus;

    @Expose
    @SerializedName("heater_type")
    Object mHeaterType;
    /**
     * Inside this class, only save() fills this field, converting it from mHeaterType. Until then
     * getHeaterTypeNameWithFallback reports not_available.
     */
    Type mHeaterTypeCast;

    @Expose
    @SerializedName("request")
    Object mRequest;
    /**
     * Cached answer of isRequest. It stays null until isRequest or setRequest sets it, and once
     * set it no longer follows changes made directly to mRequest.
     */
    Boolean mRequestSent;

    /**
     * Boxed so that an account_id missing from the JSON stays null instead of 0. getAccountId maps
     * null to 0, and the parcel writes a presence byte before the value.
     */
    @Expose
    @SerializedName("account_id")
    Integer mAccountId;

    @Expose
    @SerializedName("postal_code")
    String mPostalCode;

    @Expose
    @SerializedName("address")
    String mAddress;

    @Expose
    @SerializedName("address_number")
    String mAddressNumber;

    @Expose
    @SerializedName("address_additional")
    String mAddressAdditional;

    @Expose
    @SerializedName("city_name")
    String mCityName;

    @Expose
    @SerializedName("country_id")
    int mCountryId;

    @Expose
    @SerializedName("lat")
    String mLatitude;

    @Expose
    @SerializedName("lng")
    String mLongitude;

    @Expose
    @SerializedName("installer_realtime")
    boolean mInstallerRealtime;

    @Expose
    @SerializedName("installer_notification")
    boolean mInstallerNotification;

    @Expose
    @SerializedName("last_notification_timestamp")
    String mLastNotificationTimestamp;

    @Expose
    @SerializedName("rebuild_week_scheme")
    boolean mRebuildWeekScheme;

    @Expose
    @SerializedName("default_week_scheme")
    boolean mDefaultWeekScheme;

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
    @SerializedName("heater_status_name")
    String mHeaterStatusName;

    @Expose
    @SerializedName("heater_fault_name")
    String mHeaterFaultName;

    @Expose
    @SerializedName("heater_type_name")
    String mHeaterTypeName;

    @Expose
    @SerializedName("supplier_name")
    String mSupplierName;

    @Expose
    @SerializedName("account_name")
    String mAccountName;

    @Expose
    @SerializedName("country_name")
    String mCountryName;

    @Expose
    @SerializedName("supplier")
    boolean mSupplier;

    @Expose
    @SerializedName("installer")
    Object mInstaller;
    /**
     * Typed view of mInstaller, filled by save() or setInstaller and cleared by getInstaller when
     * the raw value is a Boolean.
     */
    Account mInstallerCast;

    @Expose
    @SerializedName("heater_image")
    String mHeaterImage;

    @Expose
    @SerializedName("primary_zone_name")
    String mPrimaryZoneName;

    @Expose
    @SerializedName("secondary_zone_name")
    String mSecondaryZoneName;

    @Expose
    @SerializedName("secondary_zone_available")
    boolean mSecondaryZoneAvailable;

    @Expose
    @SerializedName("schedule_on_zone1")
    boolean mScheduleOnZone1;

    @Expose
    @SerializedName("adaptive_time")
    int mAdaptiveTimeZone1;

    @Expose
    @SerializedName("adaptive_time_zone2")
    int mAdaptiveTimeZone2;

    @Expose
    @SerializedName("schedule_on_zone2")
    boolean mScheduleOnZone2;

    @Expose
    @SerializedName("sw_type")
    String mSwType;

    @Expose
    @SerializedName("adaptive_schedule")
    boolean mAdaptiveSchedulePrimary;

    @Expose
    @SerializedName("adaptive_schedule_zone2")
    boolean mAdaptiveScheduleSecondary;

    /**
     * Shape of a heater_type JSON object. save() builds it from the raw mHeaterType map by going
     * through a JsonObject.
     */
    public static class Type {
        @Expose
        @SerializedName("id")
        int mId;

        @Expose
        @SerializedName("name")
        String mName;

        @Expose
        @SerializedName("article_number")
        int mArticleNumber;

        @Expose
        @SerializedName("heater_type_id")
        int mHeaterTypeImageId;

        @Expose
        @SerializedName("heater_serie_id")
        int mHeaterSerieId;

        @Expose
        @SerializedName("created_by")
        int mCreatedBy;

        @Expose
        @SerializedName("modified_by")
        int mModifiedBy;

        @Expose
        @SerializedName("visible")
        boolean mVisible;

        @Expose
        @SerializedName("default")
        boolean mDefault;

        @Expose
        @SerializedName("created")
        String mCreated;

        @Expose
        @SerializedName("modified")
        String mModified;

        public Type() {
        }

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            this.mId = id;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public boolean isVisible() {
            return mVisible;
        }

        public void setVisible(boolean visible) {
            this.mVisible = visible;
        }

        public boolean isDefault() {
            return mDefault;
        }

        public void setDefault(boolean isDefault) {
            this.mDefault = isDefault;
        }

        public String getCreated() {
            return mCreated;
        }

        public void setCreated(String created) {
            this.mCreated = created;
        }

        public String getModified() {
            return mModified;
        }

        public void setModified(String modified) {
            this.mModified = modified;
        }
    }

    /**
     * Shape of the heater_status object. mHeaterStatus is declared with this type, so Gson builds
     * it directly with no conversion step.
     */
    public static class Status {
        @Expose
        @SerializedName("id")
        int mId;

        @Expose
        @SerializedName("name")
        String mName;

        @Expose
        @SerializedName("content")
        String mContent;

        @Expose
        @SerializedName("code")
        String mCode;

        @Expose
        @SerializedName("color")
        String mColor;

        @Expose
        @SerializedName("internal_value")
        int mInternalValue;

        @Expose
        @SerializedName("created_by")
        int mCreatedBy;

        @Expose
        @SerializedName("modified_by")
        int mModifiedBy;

        @Expose
        @SerializedName("created")
        String mCreated;

        @Expose
        @SerializedName("modified")
        String mModified;

        public Status() {}

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            this.mId = id;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }

        public String getCode() {
            return mCode;
        }

        public void setCode(String code) {
            this.mCode = code;
        }

        public String getColor() {
            return mColor;
        }

        public void setColor(String color) {
            this.mColor = color;
        }

        public String getCreated() {
            return mCreated;
        }

        public void setCreated(String created) {
            this.mCreated = created;
        }

        public String getModified() {
            return mModified;
        }

        public void setModified(String modified) {
            this.mModified = modified;
        }
    }

    public Heater() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Two-level fallback: a null or empty name gives the heater type name, and if that is missing
     * too, the not_available string. For example, name "" with no converted type returns the
     * not_available text.
     */
    public String getNameWithFallback(Context context) {
        return TextUtils.isEmpty(mName) ? getHeaterTypeNameWithFallback(context) : mName;
    }

    /**
     * inUse is unboxed, so it must not be null. When it is false, the edit label is chosen only if
     * this heater was created by the account stored in Preferences, and otherwise the view label
     * is used.
     */
    public String getRowSubtitleText(Context context, Boolean inUse) {
        if (inUse) {
            return context.getString(R.string.settings_gatewat_view_heater_usage);
        } else {
            if (mCreatedBy == Preferences.getInstance(context).getAccountId()) {
                return context.getString(R.string.settings_gateway_edit_heater);
            }
            return context.getString(R.string.settings_gateway_view_heater);
        }
    }

    public String getTemperature() {
        return mTemperature;
    }

    public void setTemperature(String temperature) {
        this.mTemperature = temperature;
    }

    public int getGatewayId() {
        return mGatewayId;
    }

    public int getHeaterStatusId() {
        return mHeaterStatusId;
    }

    public void setHeaterStatusId(int heaterStatusId) {
        mHeaterStatusId = heaterStatusId;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public boolean isHolidayStatus() {
        return mHolidayStatus;
    }

    public void setHolidayStatus(boolean holidayStatus) {
        mHolidayStatus = holidayStatus;
    }

    public float getHolidayTemperature() {
        return mHolidayTemperature;
    }

    public void setHolidayTemperature(float temperature) {
        mHolidayTemperature = temperature;
    }

    public String getHolidayStartTimestamp() {
        return mHolidayStartTimestamp;
    }

    public void setHolidayStartTimestamp(String holidayStartTimestamp) {
        mHolidayStartTimestamp = holidayStartTimestamp;
    }

    public String getHolidayEndTimestamp() {
        return mHolidayEndTimestamp;
    }

    public void setHolidayEndTimestamp(String holidayEndTimestamp) {
        mHolidayEndTimestamp = holidayEndTimestamp;
    }

    /**
     * Both conditions must hold: the holiday flag alone, with any status id other than 4, gives
     * false.
     */
    public boolean isHolidayActive() {
        return isHolidayStatus() && getHeaterStatusId() == 4;
    }

    /**
     * Turns an absent account id into 0, so callers never unbox a null.
     */
    public int getAccountId() {
        return mAccountId == null ? 0 : mAccountId;
    }

    public void setAccountId(int mAccountId) {
        this.mAccountId = mAccountId;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String postalCode) {
        this.mPostalCode = postalCode;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setAddressNumber(String address_number) {
        this.mAddressNumber = address_number;
    }

    public void setAddressAdditional(String address_additional) {
        this.mAddressAdditional = address_additional;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        this.mCityName = cityName;
    }

    public boolean isDefaultWeekScheme() {
        return mDefaultWeekScheme;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String created) {
        this.mCreated = created;
    }

    public int getCreatedBy() {
        return mCreatedBy;
    }

    public String getModified() {
        return mModified;
    }

    public void setModified(String modified) {
        this.mModified = modified;
    }

    public String getHeaterFaultName() {
        return mHeaterFaultName;
    }

    public String getHeaterTypeNameWithFallback(Context context) {
        // Uses the converted Type only. A raw heater_type that save() has not yet converted, or a
        // type with a null or empty name, both give the not_available string.
        return mHeaterTypeCast != null && !StringUtils.isNullOrEmpty(mHeaterTypeCast.mName) ? mHeaterTypeCast.mName: context.getString(R.string.not_available);
    }

    /**
     * True only for status ids 3, 9 and 10. Every other id, including 0 on a fresh object, counts
     * as no error.
     */
    public boolean hasError() {
        return mHeaterStatusId == 3
                || mHeaterStatusId == 9
                || mHeaterStatusId == 10;
    }

    public void setAccountName(String accountName) {
        this.mAccountName = accountName;
    }

    public void setCountryName(String countryName) {
        this.mCountryName = countryName;
    }

    /**
     * When the JSON sent a boolean instead of an installer, both fields are cleared and null is
     * returned. Otherwise the method returns whatever save() or setInstaller put in
     * mInstallerCast, which may still be null.
     */
    public Account getInstaller() {
        if (mInstaller instanceof Boolean) {
            mInstaller = null;
            mInstallerCast = null;
        }
        return mInstallerCast;
    }

    /**
     * Sets the raw and the typed field to the same instance, so save() and getInstaller see a
     * value that is already converted.
     */
    public void setInstaller(Account installer) {
        this.mInstaller = installer;
        this.mInstallerCast = installer;
    }

    public int getHeaterImageRes() {
        return R.drawable.heater_default;
    }

    public String getHeaterImage() {
        return mHeaterImage;
    }

    public Status getHeaterStatus() {
        return mHeaterStatus;
    }

    public void setHeaterStatus(Status status) {
        mHeaterStatus = status;
    }

    /**
     * Prefers the flat heater_status_name. When that is null, it reads the nested Status, and that
     * object must then be present or the call fails with a NullPointerException.
     */
    public String getHeaterStatusName() {
        return mHeaterStatusName == null ? getHeaterStatus().getName() : mHeaterStatusName;
    }

    /**
     * A boolean or missing gateway clears both fields and returns null. A gateway object that is
     * still a raw map also returns null until parseGateway or save has converted it.
     */
    public Gateway getGateway() {
        if (mGateway instanceof Boolean || mGateway == null) {
            mGateway = null;
            mGatewayCast = null;
        }
        return mGatewayCast;
    }

    /**
     * Assigns both fields together, so a later parseGateway or save finds mGatewayCast set and
     * skips conversion.
     */
    public void setGateway(Gateway gateway) {
        mGateway = gateway;
        mGatewayCast = gateway;
    }

    /**
     * Converts the raw gateway map into a Gateway by serializing it to a JsonObject and
     * deserializing that as Gateway. It runs only when the raw value is a non-null non-Boolean and
     * no typed value exists yet, so repeat calls do nothing. It returns this so the call can be
     * chained.
     */
    public Heater parseGateway() {
        Gson gson = new Gson();

        if (!(mGateway instanceof Boolean) && mGatewayCast == null && mGateway != null) {
            JsonObject gatewayObject = gson.toJsonTree(mGateway).getAsJsonObject();
            mGateway = mGatewayCast = gson.fromJson(gatewayObject, Gateway.class);
        }
        return this;
    }

    /**
     * On first use, any value that is not a Boolean counts as sent. A JSON object (a map) gives
     * true, false gives false, and a null raw value also gives true. The result is cached in
     * mRequestSent.
     */
    public boolean isRequest() {
        if (mRequestSent == null) {
            mRequestSent = !(mRequest instanceof Boolean);
        }
        return mRequestSent;
    }

    /**
     * Keeps the raw field consistent with the flag: true stores a plain placeholder Object and
     * false stores Boolean false. That way the instanceof test in isRequest would derive the same
     * answer again.
     */
    public void setRequest(boolean sent) {
        mRequestSent = sent;
        if (sent) {
            mRequest = new Object();
        } else {
            mRequest = false;
        }
    }

    public String getPrimaryZoneName() {
        return mPrimaryZoneName;
    }

    /**
     * Returns the localized default name for the first thermostat when the stored zone name is
     * null or empty. The Context-free overload returns the raw value unchanged.
     */
    public String getPrimaryZoneName(Context context) {
        return TextUtils.isEmpty(mPrimaryZoneName) ? context.getString(R.string.thermostat_default_name_1) : mPrimaryZoneName;
    }

    public void setPrimaryZoneName(String mPrimaryZoneName) {
        this.mPrimaryZoneName = mPrimaryZoneName;
    }

    public String getSecondaryZoneName() {
        return mSecondaryZoneName;
    }

    public String getSecondaryZoneName(Context context) {
        return TextUtils.isEmpty(mSecondaryZoneName) ? context.getString(R.string.thermostat_default_name_2) : mSecondaryZoneName;
    }

    public void setSecondaryZoneName(String mSecondaryZoneName) {
        this.mSecondaryZoneName = mSecondaryZoneName;
    }

    public boolean isSecondaryZoneAvailable() {
        return false;
    }

    public String getSwType() {
        return mSwType;
    }

    public void setSwType(String swType) {}

    public boolean isScheduleOnZone1() {
        return mScheduleOnZone1;
    }

    public void setScheduleOnZone1(boolean scheduleOnZone1) {
        this.mScheduleOnZone1 = scheduleOnZone1;
    }

    public int getAdaptiveTimeZone1() {
        return mAdaptiveTimeZone1;
    }

    public void setAdaptiveTimeZone1(int adaptiveTimeZone1) {
        this.mAdaptiveTimeZone1 = adaptiveTimeZone1;
    }

    public int getAdaptiveTimeZone2() {
        return mAdaptiveTimeZone2;
    }

    public void setAdaptiveTimeZone2(int adaptiveTimeZone2) {
        this.mAdaptiveTimeZone2 = adaptiveTimeZone2;
    }

    public boolean isScheduleOnZone2() {
        return mScheduleOnZone2;
    }

    public void setScheduleOnZone2(boolean scheduleOnZone2) {
        this.mScheduleOnZone2 = scheduleOnZone2;
    }

    public boolean isAdaptiveSchedulePrimary() {
        return mAdaptiveSchedulePrimary;
    }

    public void setAdaptiveSchedulePrimary(boolean adaptiveSchedulePrimary) {
        mAdaptiveSchedulePrimary = adaptiveSchedulePrimary;
    }

    public boolean isAdaptiveScheduleSecondary() {
        return mAdaptiveScheduleSecondary;
    }

    public void setAdaptiveScheduleSecondary(boolean adaptiveScheduleSecondary) {
        mAdaptiveScheduleSecondary = adaptiveScheduleSecondary;
    }

    // True when the next scheme with a different preset starts today within the zone's adaptive time
    public boolean isPreheatEnabled(Context context, WeekScheme scheme) {
        // A null scheme never enables preheat.
        if (scheme == null) return false;
        int zone = scheme.getZone();
        // Zone 0 needs both the primary adaptive flag and schedule-on-zone-1, and zone 1 needs the
        // matching secondary flags. A zone value other than 0 or 1 skips both checks and is then
        // measured against the zone 2 adaptive time.
        if (zone == 0 && (!mAdaptiveSchedulePrimary || !mScheduleOnZone1)) return false;
        if (zone == 1 && (!mAdaptiveScheduleSecondary || !mScheduleOnZone2)) return false;

        Calendar now = Calendar.getInstance();
        // The next scheme with a different preset comes from the shared WeekSchemeManager. Preheat
        // only matters if that scheme starts on today's day index as computed by DateUtil.
        WeekScheme next = WeekSchemeManager.getInstance(context).findNextSchemeWithDifferentPreset(scheme);
        int day = DateUtil.getDayIndex(now);
        if (next.getStartDayOfWeek() != day) return false;
        // Formats with a fixed pattern and locale, so the time string is always 24-hour "HH:mm"
        // whatever the device language.
        String nowTime = new SimpleDateFormat("HH:mm", Locale.FRANCE).format(now.getTime());
        if (nowTime == null) return false;

        int nowInt = DateUtil.stringTimeToMinutes(nowTime);
        // The difference is compared with the zone's adaptive time. If next starts at 450 and now
        // converts to 420, the difference is 30, so an adaptive time of 45 gives true and 20 gives
        // false. A start already passed today gives a negative difference and also returns true.
        return next.getStartTimeInt() - nowInt <= (zone == 0 ? getAdaptiveTimeZone1() : getAdaptiveTimeZone2());
    }

    public Gateway getGatewayCast() {
        return mGatewayCast;
    }

    /**
     * Before DBFlow saves, converts the three either-object-or-boolean fields (heater type,
     * gateway, installer) into their typed companions, using the same JsonObject round trip as
     * parseGateway. A Boolean, a null, or a value that is already converted is left alone. Only
     * after that does super.save() run.
     */
    @Override
    public boolean save() {
        Gson gson = new Gson();
        if (!(mHeaterType instanceof Boolean) && mHeaterTypeCast == null && mHeaterType != null) {
            JsonObject heaterTypeObject = gson.toJsonTree(mHeaterType).getAsJsonObject();
            mHeaterType = mHeaterTypeCast = gson.fromJson(heaterTypeObject, Type.class);
        }
        if (!(mGateway instanceof Boolean) && mGatewayCast == null && mGateway != null) {
            JsonObject gatewayObject = gson.toJsonTree(mGateway).getAsJsonObject();
            mGateway = mGatewayCast = gson.fromJson(gatewayObject, Gateway.class);
        }
        if (!(mInstaller instanceof Boolean) && mInstallerCast == null && mInstaller != null) {
            JsonObject installerObject = gson.toJsonTree(mInstaller).getAsJsonObject();
            mInstaller = mInstallerCast = gson.fromJson(installerObject, Account.class);
        }
        return super.save();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    protected Heater(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mTemperature = in.readString();
        mTemperatureModified = in.readString();
        mContractStartDate = in.readString();
        mContractEndDate = in.readString();
        mGatewayId = in.readInt();
        mHeaterStatusId = in.readInt();
        mHeaterFaultId = in.readInt();
        mInternalValue = in.readInt();
        mNodeNumber = in.readInt();
        mSerialNumber = in.readString();
        mSupplierId = in.readInt();
        mHolidayStatus = in.readByte() != 0;
        mHolidayTemperature = in.readFloat();
        mHolidayStartTimestamp = in.readString();
        mHolidayEndTimestamp = in.readString();
        mDuplicate = in.readByte() != 0;
        // Reads the presence byte written for the nullable account id: 0 restores null, and
        // otherwise the int that follows is read.
        mAccountId = in.readByte() == 0 ? null : in.readInt();
        mPostalCode = in.readString();
        mAddress = in.readString();
        mAddressNumber = in.readString();
        mAddressAdditional = in.readString();
        mCityName = in.readString();
        mCountryId = in.readInt();
        mLatitude = in.readString();
        mLongitude = in.readString();
        mInstallerRealtime = in.readByte() != 0;
        mInstallerNotification = in.readByte() != 0;
        mLastNotificationTimestamp = in.readString();
        mRebuildWeekScheme = in.readByte() != 0;
        mDefaultWeekScheme = in.readByte() != 0;
        mCreated = in.readString();
        mCreatedBy = in.readInt();
        mModified = in.readString();
        mModifiedBy = in.readInt();
        mGatewayName = in.readString();
        mHeaterStatusName = in.readString();
        mHeaterFaultName = in.readString();
        mHeaterTypeName = in.readString();
        mSupplierName = in.readString();
        mAccountName = in.readString();
        mCountryName = in.readString();
        mSupplier = in.readByte() != 0;
        mHeaterImage = in.readString();
        // Goes through setRequest so that both the cached flag and the raw mRequest are restored,
        // since only the boolean crosses the parcel.
        setRequest(in.readByte() != 0);
        mPrimaryZoneName = in.readString();
        mSecondaryZoneName = in.readString();
        mSecondaryZoneAvailable = in.readByte() != 0;
        mScheduleOnZone1 = in.readByte() != 0;
        mAdaptiveTimeZone1 = in.readInt();
        mAdaptiveTimeZone2 = in.readInt();
        mScheduleOnZone2 = in.readByte() != 0;
        mSwType = in.readString();
        mAdaptiveSchedulePrimary = in.readByte() != 0;
        mAdaptiveScheduleSecondary = in.readByte() != 0;
        // Only the typed gateway travels through the parcel; the raw mGateway is set to the same
        // instance, so getGateway returns it. The heater type and installer are
        // not parcelled at all.
        mGateway = mGatewayCast = in.readParcelable(Gateway.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the Parcel constructor field by field. Booleans go as
        // single bytes, 1 for true and 0 for false.
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mTemperature);
        dest.writeString(mTemperatureModified);
        dest.writeString(mContractStartDate);
        dest.writeString(mContractEndDate);
        dest.writeInt(mGatewayId);
        dest.writeInt(mHeaterStatusId);
        dest.writeInt(mHeaterFaultId);
        dest.writeInt(mInternalValue);
        dest.writeInt(mNodeNumber);
        dest.writeString(mSerialNumber);
        dest.writeInt(mSupplierId);
        dest.writeByte((byte) (mHolidayStatus ? 1 : 0));
        dest.writeFloat(mHolidayTemperature);
        dest.writeString(mHolidayStartTimestamp);
        dest.writeString(mHolidayEndTimestamp);
        dest.writeByte((byte) (mDuplicate ? 1 : 0));
        // The nullable account id is written as a presence byte, followed by the int only when a
        // value exists, so null and 0 stay distinct after unparcelling.
        if (mAccountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mAccountId);
        }
        dest.writeString(mPostalCode);
        dest.writeString(mAddress);
        dest.writeString(mAddressNumber);
        dest.writeString(mAddressAdditional);
        dest.writeString(mCityName);
        dest.writeInt(mCountryId);
        dest.writeString(mLatitude);
        dest.writeString(mLongitude);
        dest.writeByte((byte) (mInstallerRealtime ? 1 : 0));
        dest.writeByte((byte) (mInstallerNotification ? 1 : 0));
        dest.writeString(mLastNotificationTimestamp);
        dest.writeByte((byte) (mRebuildWeekScheme ? 1 : 0));
        dest.writeByte((byte) (mDefaultWeekScheme ? 1 : 0));
        dest.writeString(mCreated);
        dest.writeInt(mCreatedBy);
        dest.writeString(mModified);
        dest.writeInt(mModifiedBy);
        dest.writeString(mGatewayName);
        dest.writeString(mHeaterStatusName);
        dest.writeString(mHeaterFaultName);
        dest.writeString(mHeaterTypeName);
        dest.writeString(mSupplierName);
        dest.writeString(mAccountName);
        dest.writeString(mCountryName);
        dest.writeByte((byte) (mSupplier ? 1 : 0));
        dest.writeString(mHeaterImage);
        // isRequest may first compute and cache mRequestSent from the raw field before the flag is
        // written.
        dest.writeByte((byte) (isRequest() ? 1 : 0));
        dest.writeString(mPrimaryZoneName);
        dest.writeString(mSecondaryZoneName);
        dest.writeByte((byte) (mSecondaryZoneAvailable ? 1 : 0));
        dest.writeByte((byte) (mScheduleOnZone1 ? 1 : 0));
        dest.writeInt(mAdaptiveTimeZone1);
        dest.writeInt(mAdaptiveTimeZone2);
        dest.writeByte((byte) (mScheduleOnZone2 ? 1 : 0));
        dest.writeString(mSwType);
        dest.writeByte((byte) (mAdaptiveSchedulePrimary ? 1 : 0));
        dest.writeByte((byte) (mAdaptiveScheduleSecondary ? 1 : 0));
        // Writes the typed gateway only. A gateway that is still an unconverted map is sent as
        // null, so call parseGateway first if the receiver needs it.
        dest.writeParcelable(mGatewayCast, 0);
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<Heater> CREATOR = new Creator<Heater>() {
        @Override
        public Heater createFromParcel(Parcel in) {
            return new Heater(in);
        }

        @Override
        public Heater[] newArray(int size) {
            return new Heater[size];
        }
    };
}
