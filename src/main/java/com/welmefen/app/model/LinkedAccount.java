/*
 * Extends Account with the account, heater and link ids that Gson fills from account_id, heater_id
 * and link_id; only the heater id has a setter.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkedAccount extends Account {

  @SerializedName("account_id")
  @Expose
  int mAccountId;

  @SerializedName("heater_id")
  @Expose
  int mHeaterId;

  @SerializedName("link_id")
  @Expose
  int mLinkId;

  public int getHeaterId() {
    return mHeaterId;
  }

  public void setHeaterId(int id) {
    mHeaterId = id;
  }

  public int getLinkId() {
    return mLinkId;
  }

  public int getAccountId() {
    return mAccountId;
  }

  @Override
  public boolean save() {
    return super.save();
  }
}
