/*
 * Holds two request ids and an accepted flag, set through setters and read by Gson through the
 * exposed fields; the class has no getters.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvitationResponse {

  //installer_request_id, heater_request_id, accepted

  @SerializedName("installer_request_id")
  @Expose
  private int mInstallerRequestId;

  @SerializedName("heater_request_id")
  @Expose
  private int mHeaterRequestId;

  @SerializedName("accepted")
  @Expose
  private boolean mAccepted;

  public void setInstallerRequestId(int id) {
    mInstallerRequestId = id;
  }

  public void setHeaterRequestId(int id) {
    mHeaterRequestId = id;
  }

  /**
   * The flag stays false until this is called.
   */
  public void setAccepted(boolean accepted) {
    mAccepted = accepted;
  }

}
