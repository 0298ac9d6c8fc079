package com.weldeza.every_movement;

public final class BuildConfig {
  public static final boolean debug = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.weldeza.every_movement";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "A7013";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
