/*
 * Combines byte-pair temperature fields read by Gson into a zone-one set temperature, preferring
 * the override pair when it differs from the local one.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.SerializedName;

public class LocalHeaterStatus {

  @SerializedName("room_temp_set_1_lsb")
  float locallySetTemperatureZoneOneLSB;

  @SerializedName("room_temp_set_1_msb")
  float locallySetTemperatureZoneOneMSB;

  @SerializedName("room_set_ovr_1_lsb")
  float remotelySetTemperatureZoneOneLSB;

  @SerializedName("room_set_ovr_1_msb")
  float remotelySetTemperatureZoneOneMSB;

  @SerializedName("room_temp_set_2_lsb")
  double locallySetTemperatureZoneTwoLSB;

  @SerializedName("room_temp_set_2_msb")
  double locallySetTemperatureZoneTwoMSB;

  @SerializedName("room_set_ovr_2_lsb")
  double remotelySetTemperatureZoneTwoLSB;

  @SerializedName("room_set_ovr_2_msb")
  double remotelySetTemperatureZoneTwoMSB;

  public float getTemperature() {
    // Each pair combines as LSB + MSB * 256, divided by 100; for example, LSB 232 and MSB 7 give
    // 2024, then 20.24.
    float totalTempOne = (locallySetTemperatureZoneOneLSB + locallySetTemperatureZoneOneMSB * 256) / 100;
    float totalTempOneOvr = (remotelySetTemperatureZoneOneLSB + remotelySetTemperatureZoneOneMSB * 256) / 100;
    // An override of 0, or one equal to the local value, returns the local value; the zone-two
    // fields are not used here.
    return totalTempOneOvr != 0 && totalTempOneOvr != totalTempOne ? totalTempOneOvr : totalTempOne;
  }
}
