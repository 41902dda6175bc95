/*
 * Gson target for a response whose "heaters" value may arrive as a boolean or as a list.
 * getHeaters turns it into a List<Heater> on first call and stores the result back in mHeaters, so
 * later calls return the same list without converting again.
 */
package com.welmefen.app.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class HeaterListResponse {

    @SerializedName("heaters")
    @Expose
    private Object mHeaters;

    @SerializedName("account_id")
    @Expose
    private int mAccountId;

    public List<Heater> getHeaters() {
        // A boolean value becomes an empty list. A null value is returned as null.
        if (mHeaters instanceof Boolean)
            mHeaters = new ArrayList<Heater>();

        // Into an Object field, Gson reads JSON objects as LinkedTreeMap. Each map is turned back
        // into a JSON tree and parsed as a Heater. Only the first element is checked, so the loop
        // assumes the whole list has one shape.
        if (mHeaters instanceof ArrayList && ((ArrayList) mHeaters).size() > 0 &&
                ((ArrayList) mHeaters).get(0) instanceof LinkedTreeMap){

            Gson gson = new Gson();
            List<Heater> heatersList = new ArrayList<Heater>();
            for (int i = 0; i < ((ArrayList)mHeaters).size(); i++) {
                Heater heater = gson.fromJson(
                        gson.toJsonTree((LinkedTreeMap) ((ArrayList) mHeaters).get(i)).getAsJsonObject(),
                        Heater.class);
                heatersList.add(heater);
            }
            mHeaters = heatersList;
        }

        return (List<Heater>)mHeaters;
    }

    public void setHeaters(List<Heater> heaters) {
        this.mHeaters = heaters;
    }

    public int getAccountId() {
        return mAccountId;
    }
}
