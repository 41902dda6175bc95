/*
 * Gson target holding a success_type string from a response; nothing here reads it.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaterAssignResponse {
    @SerializedName("success_type")
    @Expose
    private String mSuccessType;
}
