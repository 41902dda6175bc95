package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for a login; the password is the SHA-1 hash.
 */
public class LoginRequest {

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("password")
    private String mPassword;

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    /**
     * Takes the already hashed value; no hashing happens here. There is no getter, because the
     * value is only serialized.
     */
    public void setPassword(String password) {
        mPassword = password;
    }
}
