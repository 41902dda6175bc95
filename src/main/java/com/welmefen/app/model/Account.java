/*
 * Maps one account to and from JSON with Gson, each field named by @SerializedName and included
 * through @Expose. The same object can be placed in a Bundle or Intent through Parcelable.
 * writeToParcel and the Parcel constructor must list the fields in identical order and types,
 * because a Parcel stores no field names. Two getters add logic: one joins the street parts into
 * one address, and one maps an unset temperature metric id to 1. The rest are plain accessors.
 */
package com.welmefen.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * BaseModel is DBFlow's model base class; Parcelable lets instances travel in Bundles and Intents.
 */
public class Account extends BaseModel implements Parcelable {

    /**
     * Gson stores the "id" key here; when the key is absent the value stays 0.
     */
    @Expose
    @SerializedName("id")
    int mId;

    /**
     * String fields start as empty strings rather than null, so a new Account, or JSON without the
     * key, keeps that default. An explicit JSON null still stores null, which Parcel carries
     * through writeString and readString.
     */
    @Expose
    @SerializedName("name")
    String mName = "";

    @Expose
    @SerializedName("company_name")
    String mCompanyName = "";

    @Expose
    @SerializedName("last_name")
    String mLastName = "";

    @Expose
    @SerializedName("first_name")
    String mFirstName = "";

    @Expose
    @SerializedName("email")
    String mEmail = "";

    @Expose
    @SerializedName("email2")
    String mEmail2 = "";

    @Expose
    @SerializedName("password")
    String mPassword = "";

    @Expose
    @SerializedName("password2")
    String mPassword2 = "";

    @Expose
    @SerializedName("postal_code")
    String mPostalCode = "";

    @Expose
    @SerializedName("address")
    String mAddress = "";

    @Expose
    @SerializedName("address_additional")
    String mAddressAdditional = "";

    @Expose
    @SerializedName("address_number")
    String mAddressNumber = "";

    @Expose
    @SerializedName("city_name")
    String mCityName = "";

    @Expose
    @SerializedName("phone_number")
    String mPhoneNumber = "";

    /**
     * Booleans default to false when the key is absent and travel in the Parcel as one byte, 1 for
     * true and 0 for false.
     */
    @Expose
    @SerializedName("admin")
    boolean mAdmin;

    @Expose
    @SerializedName("installer")
    boolean mInstaller;

    @Expose
    @SerializedName("translator")
    boolean mTranslator;

    @Expose
    @SerializedName("last_login")
    String mLastLogin = "";

    @Expose
    @SerializedName("state")
    boolean mState;

    @Expose
    @SerializedName("general_terms")
    boolean mGeneralTerms;

    @Expose
    @SerializedName("activated")
    boolean mActivated;

    @Expose
    @SerializedName("ip_address")
    String mIpAddress = "";

    @Expose
    @SerializedName("identifier")
    String mIdentifier = "";

    @Expose
    @SerializedName("token")
    String mToken = "";

    /**
     * Int ids default to 0 when the key is absent; getTemperatureMetricId treats a 0 in
     * mTemperatureMetricId as unset.
     */
    @Expose
    @SerializedName("language_id")
    int mLanguageId;

    @Expose
    @SerializedName("country_id")
    int mCountryId;

    @Expose
    @SerializedName("temperature_type_id")
    int mTemperatureTypeId;

    @Expose
    @SerializedName("temperature_metric_id")
    int mTemperatureMetricId;

    /**
     * Boxed Integer, unlike the other numbers, so a missing or null "internal_value" stays null
     * instead of becoming 0; the Parcel code writes a presence byte before it.
     */
    @Expose
    @SerializedName("internal_value")
    Integer mInternalValue;

    @Expose
    @SerializedName("coc_number")
    String mCocNumber = "";

    @Expose
    @SerializedName("email_notification")
    boolean mEmailNotification;

    @Expose
    @SerializedName("app_notification")
    boolean mAppNotification;

    @Expose
    @SerializedName("installer_notification")
    boolean mInstallerNotification;

    @Expose
    @SerializedName("installer_visible")
    boolean mInstallerVisible;

    @Expose
    @SerializedName("template_id")
    int mTemplateId;

    @Expose
    @SerializedName("app_version_id")
    int mAppVersionId;

    /**
     * Timestamps are kept as the raw JSON strings; nothing here parses them.
     */
    @Expose
    @SerializedName("created")
    String mCreated = "";

    @Expose
    @SerializedName("created_by")
    int mCreatedBy;

    @Expose
    @SerializedName("modified")
    String mModified = "";

    @Expose
    @SerializedName("modified_by")
    int mModifiedBy;

    @Expose
    @SerializedName("language_name")
    String mLanguageName = "";

    @Expose
    @SerializedName("country_name")
    String mCountryName = "";

    @Expose
    @SerializedName("temperature_type_name")
    String mTemperatureTypeName = "";

    @Expose
    @SerializedName("temperature_metric_name")
    String mTemperatureMetricName = "";

    @Expose
    @SerializedName("template_name")
    String mTemplateName = "";

    @Expose
    @SerializedName("app_version_name")
    String mAppVersionName = "";

    /**
     * No-arg constructor; Gson instantiates through it when present, so the field initializers
     * above run and absent JSON keys keep their defaults.
     */
    public Account() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method at
     * a different position shifts every later read onto the wrong value.
     */
    protected Account(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mCompanyName = in.readString();
        mLastName = in.readString();
        mFirstName = in.readString();
        mEmail = in.readString();
        mEmail2 = in.readString();
        mPassword = in.readString();
        mPassword2 = in.readString();
        mPostalCode = in.readString();
        mAddress = in.readString();
        mAddressAdditional = in.readString();
        mAddressNumber = in.readString();
        mCityName = in.readString();
        mPhoneNumber = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        mAdmin = in.readByte() != 0;
        mInstaller = in.readByte() != 0;
        mTranslator = in.readByte() != 0;
        mLastLogin = in.readString();
        mState = in.readByte() != 0;
        mGeneralTerms = in.readByte() != 0;
        mActivated = in.readByte() != 0;
        mIpAddress = in.readString();
        mIdentifier = in.readString();
        mToken = in.readString();
        mLanguageId = in.readInt();
        mCountryId = in.readInt();
        mTemperatureTypeId = in.readInt();
        mTemperatureMetricId = in.readInt();
        // A 0 marker means null with no int following; otherwise the next int is the value, e.g.
        // bytes 1 then 42 give Integer 42.
        mInternalValue = in.readByte() == 0 ? null : in.readInt();
        mCocNumber = in.readString();
        mEmailNotification = in.readByte() != 0;
        mAppNotification = in.readByte() != 0;
        mInstallerNotification = in.readByte() != 0;
        mInstallerVisible = in.readByte() != 0;
        mTemplateId = in.readInt();
        mAppVersionId = in.readInt();
        mCreated = in.readString();
        mCreatedBy = in.readInt();
        mModified = in.readString();
        mModifiedBy = in.readInt();
        mLanguageName = in.readString();
        mCountryName = in.readString();
        mTemperatureTypeName = in.readString();
        mTemperatureMetricName = in.readString();
        mTemplateName = in.readString();
        mAppVersionName = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR; it rebuilds an Account through the Parcel
     * constructor and sizes arrays for typed reads.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getEmail2() {
        return mEmail2;
    }

    public void setEmail2(String email2) {
        mEmail2 = email2;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getPassword2() {
        return mPassword2;
    }

    public void setPassword2(String password2) {
        mPassword2 = password2;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getAddressAdditional() {
        return mAddressAdditional;
    }

    public void setAddressAdditional(String addressAdditional) {
        mAddressAdditional = addressAdditional;
    }

    public String getAddressNumber() {
        return mAddressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        mAddressNumber = addressNumber;
    }

    /**
     * Returns null unless both street and number are non-empty. Otherwise it joins them with a
     * space and appends the additional part directly, e.g. "Main", "12", "B" gives "Main 12B".
     */
    public String getFullAddress() {
        if (TextUtils.isEmpty(getAddress()) || TextUtils.isEmpty(getAddressNumber())) {
            return null;
        } else {
            String address = getAddress() + " " + getAddressNumber();
            if (!TextUtils.isEmpty(getAddressAdditional())) {
                address += getAddressAdditional();
            }

            return address;
        }
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public boolean isInstaller() {
        return mInstaller;
    }

    public void setInstaller(boolean installer) {
        mInstaller = installer;
    }

    public boolean isInstallerVisible() {
        return mInstallerVisible;
    }

    public void setInstallerVisible(boolean installerVisible) {
        mInstallerVisible = installerVisible;
    }

    public boolean isInstallerNotification() {
        return mInstallerNotification;
    }

    public void setInstallerNotification(boolean installerNotification) {
        mInstallerNotification = installerNotification;
    }

    public void setGeneralTerms(boolean generalTerms) {
        mGeneralTerms = generalTerms;
    }

    /**
     * 0 is the int default for a missing key, so it is reported as 1; any other stored value, e.g.
     * 2, is returned unchanged.
     */
    public int getTemperatureMetricId() {
        if (mTemperatureMetricId == 0) {
            return 1;
        }

        return mTemperatureMetricId;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String created) {
        mCreated = created;
    }

    public String getModified() {
        return mModified;
    }

    public void setModified(String modified) {
        mModified = modified;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public void setCountryId(int countryId) {
        mCountryId = countryId;
    }

    /**
     * 0 signals that the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the order the Parcel constructor reads it; booleans become a byte of 1
     * or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mCompanyName);
        dest.writeString(mLastName);
        dest.writeString(mFirstName);
        dest.writeString(mEmail);
        dest.writeString(mEmail2);
        dest.writeString(mPassword);
        dest.writeString(mPassword2);
        dest.writeString(mPostalCode);
        dest.writeString(mAddress);
        dest.writeString(mAddressAdditional);
        dest.writeString(mAddressNumber);
        dest.writeString(mCityName);
        dest.writeString(mPhoneNumber);
        dest.writeByte((byte) (mAdmin ? 1 : 0));
        dest.writeByte((byte) (mInstaller ? 1 : 0));
        dest.writeByte((byte) (mTranslator ? 1 : 0));
        dest.writeString(mLastLogin);
        dest.writeByte((byte) (mState ? 1 : 0));
        dest.writeByte((byte) (mGeneralTerms ? 1 : 0));
        dest.writeByte((byte) (mActivated ? 1 : 0));
        dest.writeString(mIpAddress);
        dest.writeString(mIdentifier);
        dest.writeString(mToken);
        dest.writeInt(mLanguageId);
        dest.writeInt(mCountryId);
        dest.writeInt(mTemperatureTypeId);
        dest.writeInt(mTemperatureMetricId);
        // mInternalValue may be null, and unboxing null for writeInt would throw, so a 0 or 1
        // presence byte comes first and the int is written only when present.
        if (mInternalValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mInternalValue);
        }
        dest.writeString(mCocNumber);
        dest.writeByte((byte) (mEmailNotification ? 1 : 0));
        dest.writeByte((byte) (mAppNotification ? 1 : 0));
        dest.writeByte((byte) (mInstallerNotification ? 1 : 0));
        dest.writeByte((byte) (mInstallerVisible ? 1 : 0));
        dest.writeInt(mTemplateId);
        dest.writeInt(mAppVersionId);
        dest.writeString(mCreated);
        dest.writeInt(mCreatedBy);
        dest.writeString(mModified);
        dest.writeInt(mModifiedBy);
        dest.writeString(mLanguageName);
        dest.writeString(mCountryName);
        dest.writeString(mTemperatureTypeName);
        dest.writeString(mTemperatureMetricName);
        dest.writeString(mTemplateName);
        dest.writeString(mAppVersionName);
    }
}
