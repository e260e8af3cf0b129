package com.solrodex.subwaysurfers.blast;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solrodex.subwaysurfers.blast";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 17501;
  public static final String VERSION_NAME = "1.29.0";
}
