/*
 * Request body that Gson writes as a single gateway_id value, taken from a Gateway's id or given
 * directly.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaterScanRequest
{
    @SerializedName("gateway_id")
    @Expose int mId;

    public HeaterScanRequest(Gateway gateway)
    {
        mId = gateway.getId();
    }

    public HeaterScanRequest(int mId)
    {
        this.mId = mId;
    }
}
