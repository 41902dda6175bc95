/*
 * Carries a holiday setting made of a status flag, start and end timestamps and a temperature,
 * which Gson reads or writes under the snake_case names in the annotations.
 */
package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HolidayScheme extends BaseModel {

  @Expose
  @SerializedName("holiday_status")
  private boolean mHolidayStatus;

  @Expose
  @SerializedName("holiday_start_timestamp")
  private String mHolidayStartTimestamp;

  @Expose
  @SerializedName("holiday_end_timestamp")
  private String mHolidayEndTimestamp;

  @Expose
  @SerializedName("holiday_temperature")
  private float mHolidayTemperature;

  public HolidayScheme() {
    //no args constructor needed for Model
  }

  /**
   * Fills all four fields at once and keeps the values as given, with no parsing of the timestamp
   * strings.
   */
  public HolidayScheme(boolean status, String startTimestamp, String endTimestamp, float temp) {
    mHolidayStatus = status;
    mHolidayStartTimestamp = startTimestamp;
    mHolidayEndTimestamp = endTimestamp;
    mHolidayTemperature = temp;
  }

}
