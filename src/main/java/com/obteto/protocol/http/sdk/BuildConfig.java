package com.obteto.protocol.http.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obteto.protocol.http.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.0.7";
  // Field from default config.
  public static final String PMPD_BASE_URL = "http://login.vendor.example/";
  // Field from default config.
  public static final String PMPD_BASE_UPDATE_URL = "http://firmware.vendor.example/";
  // Field from default config.
  public static final String PMPD_BASE_DATA_CENTER_URL = "http://records.vendor.example/";
  // Field from default config.
  public static final boolean PMPD_USE_SDK = false;
}
