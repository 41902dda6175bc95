package com.welmefen.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A model class to parse the response from the local heaterlist request
 */

public class LocalHeaterlistResponse {
  /**
   * Null if the response has no heaterlist key.
   */
  @SerializedName("heaterlist")
  @Expose
  private ArrayList<String> mHeaterList;

  public ArrayList<String> getHeaterList() {
    return mHeaterList;
  }
}
