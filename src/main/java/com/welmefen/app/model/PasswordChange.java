/*
 * Request body for a password change: Gson serializes the current password, the new password and
 * its repeat under current_password, password and password2. Only the new password has a getter,
 * so the other two fields are write-only from Java.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordChange {

    @Expose
    @SerializedName("current_password")
    private String mCurrentPassword;

    @Expose
    @SerializedName("password")
    private String mPassword;

    @Expose
    @SerializedName("password2")
    private String mPassword2;

    public void setCurrentPassword(String currentPassword) {
        mCurrentPassword = currentPassword;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setPassword2(String password2) {
        mPassword2 = password2;
    }
}
