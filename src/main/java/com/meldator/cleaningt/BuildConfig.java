package com.meldator.cleaningt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.admaid.lwlgsd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1";
  public static final String APP_NAME = "SD Maid手机管家";
  public static final String COMPANY = "示例企业集团";
  public static final Boolean ENVIRONMENT = true;
}
