package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body holding only the email address for a password reset.
 */
public class PasswordReset {

    @Expose
    @SerializedName("email")
    String mEmail;

    public PasswordReset(String email) {
        mEmail = email;
    }
}
