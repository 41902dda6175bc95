/*
 * Carries an account id, email and password together with flags set by the server: migrated, the
 * reconfirm_ga flag and lock_app, plus a maintenance message and a CSRF token, all mapped by Gson
 * from the JSON keys on the fields. The auth and msg fields have no accessors, so only Gson reads
 * or writes them.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {

    @Expose
    @SerializedName("id")
    private int mId;

    @Expose
    @SerializedName("migrated")
    private boolean mMigrated;

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("password")
    private String mPassword;

    @Expose
    @SerializedName("auth")
    private boolean mAuth;

    @Expose
    @SerializedName("reconfirm_ga")
    private boolean reconfirmGa;

    @Expose
    @SerializedName("maintenance_msg")
    private String mMaintenanceMsg;

    @Expose
    @SerializedName("lock_app")
    private boolean mLockApp;

    /**
     * Read through getCsrf; there is no setter, so the token only arrives by deserialization.
     */
    @Expose
    @SerializedName("_csrf")
    private String mCsrf;

    @Expose
    @SerializedName("msg")
    private boolean mMsg;

    public String getCsrf() {
        return mCsrf;
    }

    public String getMaintenanceMsg() {
        return mMaintenanceMsg;
    }

    public boolean shouldLockApp() {
        return mLockApp;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public boolean isReconfirmGa() {
        return reconfirmGa;
    }

    public void setReconfirmGa(boolean reconfirmGa) {
        this.reconfirmGa = reconfirmGa;
    }

    public boolean isMigrated() {
        return mMigrated;
    }

    public void setMigrated(boolean migrated) {
        mMigrated = migrated;
    }
}
