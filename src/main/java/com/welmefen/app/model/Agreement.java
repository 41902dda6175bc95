/*
 * Holds one agreement record as Gson reads it from JSON, with each field bound to a JSON key by
 * SerializedName and included by Expose. It extends DBFlow's BaseModel so it can be stored as a
 * row. Apart from that it only offers getters and setters. The String fields start as empty
 * strings, so a key absent from the JSON leaves "" rather than null.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

@SuppressWarnings("CanBeFinal")
public class Agreement extends BaseModel {

    /**
     * The fields are package-private, so same-package code can read and assign them directly, the
     * way AccountSettings_Table does for its model.
     */
    @SerializedName("id")
    @Expose
    int mId;

    @SerializedName("name")
    @Expose
    String mName = "";

    @SerializedName("content")
    @Expose
    String mContent = "";

    @SerializedName("template_id")
    @Expose
    int mTemplateId;

    @SerializedName("language_id")
    @Expose
    int mLanguageId;

    /**
     * When the JSON has no latest or installer key, these flags stay at the boolean default,
     * false.
     */
    @SerializedName("latest")
    @Expose
    boolean mLatest;

    @SerializedName("installer")
    @Expose
    boolean mInstaller;

    /**
     * The created and modified values are kept as raw strings; nothing here parses them.
     */
    @SerializedName("created")
    @Expose
    String mCreated = "";

    @SerializedName("created_by")
    @Expose
    int mCreatedBy;

    @SerializedName("modified")
    @Expose
    String mModified = "";

    @SerializedName("modified_by")
    @Expose
    int mModifiedBy;

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public int getTemplateId() {
        return mTemplateId;
    }

    public void setTemplateId(int mTemplateId) {
        this.mTemplateId = mTemplateId;
    }

    /**
     * Getter for mLanguageId, paired with setLanguageId below; callers must use it as spelled.
     */
    public int getmanguageId() {
        return mLanguageId;
    }

    public void setLanguageId(int mLanguageId) {
        this.mLanguageId = mLanguageId;
    }

    public boolean isLatest() {
        return mLatest;
    }

    public void setLatest(boolean mLatest) {
        this.mLatest = mLatest;
    }

    public boolean isInstaller() {
        return mInstaller;
    }

    public void setInstaller(boolean mInstaller) {
        this.mInstaller = mInstaller;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String mCreated) {
        this.mCreated = mCreated;
    }

    public int getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(int mCreatedBy) {
        this.mCreatedBy = mCreatedBy;
    }

    public String getModified() {
        return mModified;
    }

    public void setModified(String mModified) {
        this.mModified = mModified;
    }

    public int getModifiedBy() {
        return mModifiedBy;
    }

    public void setModifiedBy(int mModifiedBy) {
        this.mModifiedBy = mModifiedBy;
    }
}
