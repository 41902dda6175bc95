/*
 * Holds a holiday period as two date strings plus a target temperature, and offers Calendar views
 * of the dates built through DateUtil.getMillis.
 */
package com.welmefen.app.model;

import com.welmefen.app.util.DateUtil;

import java.util.Calendar;

public class HolidaySchedule {


  private String mStartDate = "";
  private String mEndDate = "";
  private float mTemperature;

  public String getStartDate() {
    return mStartDate;
  }

  public Calendar getStartDateCal() {
    // A new Calendar is built on each call, so changing the returned object does not alter
    // mStartDate; getEndDateCal works the same way.
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(DateUtil.getMillis(mStartDate));
    return c;
  }

  public void setStartDate(String startData) {
    mStartDate = startData;
  }

  public String getEndDate() {
    return mEndDate;
  }

  public Calendar getEndDateCal() {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(DateUtil.getMillis(mEndDate));
    return c;
  }

  public void setEndDate(String endDate) {
    mEndDate = endDate;
  }

  public float getTemperature() {
    return mTemperature;
  }

  public void setTemperature(float temp) {
    mTemperature = temp;
  }
}
