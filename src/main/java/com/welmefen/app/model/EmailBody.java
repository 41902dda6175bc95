package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body holding only the email address (password reset, email-exists check).
 */
public class EmailBody {

    @Expose
    @SerializedName("email")
    String mEmail;

    public EmailBody(String email) {
        mEmail = email;
    }
}
