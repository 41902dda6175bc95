package com.welmefen.app;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean FORCE_SINGLE_ZONE = true;
  public static final String APPLICATION_ID = "com.welmefen.comforttouch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "singleZone";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "2.8.1";
  public static final String AUTHORITY = "com.welmefen.comforttouch.content";
}
