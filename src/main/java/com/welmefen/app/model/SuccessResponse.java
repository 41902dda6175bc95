/*
 * Response body whose only field is the boolean success key; a missing key leaves isSuccess false.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @Expose
    @SerializedName("success")
    private boolean mSuccess;

    public boolean isSuccess() {
        return mSuccess;
    }

}
