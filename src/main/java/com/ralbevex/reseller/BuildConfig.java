package com.ralbevex.reseller;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbevex.reseller";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "stack";
  public static final int VERSION_CODE = 165;
  public static final String VERSION_NAME = "3.1.2";
  public static final String BASE_URL = "";
  public static final int TRACKER_RES_ID = -1;
  public static final boolean LOG = false;
  public static final boolean CHANGE_STACK = true;
}
