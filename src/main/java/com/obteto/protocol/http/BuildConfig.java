package com.obteto.protocol.http;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obteto.protocol.http";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.0.7";
  public static final String PMPD_BASE_AD_URL = "http://functions.example/smallFunction/advertisement/v1/";
  public static final String PMPD_BASE_FIRMWARE_URL = "http://functions.example/smallFunction/firmware-manage/v1/";
  public static final String PMPD_BASE_UPDATE_URL = "http://upgrade.example/";
  public static final String PMPD_BASE_URL = "https://api.example/";
}
