/*
 * Holds a subset of account preferences that Gson maps by @SerializedName: installer visibility
 * and notification, app and email notifications, and language, temperature type and temperature
 * metric ids, with accessors for most of them.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountSettings {

    int mId;

    @Expose
    @SerializedName("installer_visible")
    boolean mInstallerVisible;

    @Expose
    @SerializedName("installer_notification")
    boolean mInstallerNotification;

    @Expose
    @SerializedName("app_notification")
    boolean mAppNotification;

    @Expose
    @SerializedName("email_notification")
    boolean mEmailNotification;

    @Expose
    @SerializedName("language_id")
    int mLanguageId;

    @Expose
    @SerializedName("temperature_type_id")
    int mTemperatureTypeId;

    @Expose
    @SerializedName("temperature_metric_id")
    int mTemperatureMetricId;

    /**
     * Returns the stored value as is, so an absent key gives 0 here, unlike
     * Account.getTemperatureMetricId, which maps 0 to 1.
     */
    public int getTemperatureMetricId() {
        return mTemperatureMetricId;
    }

    public void setTemperatureMetricId(int temperatureMetricId) {
        mTemperatureMetricId = temperatureMetricId;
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

    public int getLanguageId() {
        return mLanguageId;
    }

    public void setLanguageId(int languageId) {
        mLanguageId = languageId;
    }

    public boolean isAppNotification() {
        return mAppNotification;
    }

    public void setAppNotification(boolean appNotification) {
        mAppNotification = appNotification;
    }

    public boolean isEmailNotification() {
        return mEmailNotification;
    }

    public void setEmailNotification(boolean emailNotification) {
        mEmailNotification = emailNotification;
    }
}
