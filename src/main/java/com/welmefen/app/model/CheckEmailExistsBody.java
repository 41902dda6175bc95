/*
 * A Gson target for the reply to an email-exists check, holding the success and migrated flags.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckEmailExistsBody {
    @SerializedName("success")
    @Expose
    private boolean mSuccess;

    /**
     * Kept as a boxed Boolean so a missing or null migrated key stays null; isMigrated reports
     * that case as false.
     */
    @SerializedName("migrated")
    @Expose
    private Boolean mMigrated;

    public boolean isSuccess() {
        return mSuccess;
    }

    public boolean isMigrated() {
        return mMigrated != null && mMigrated;
    }
}
