package com.example.myapplication;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dw.cjmx3d.net.mi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2010;
  public static final String VERSION_NAME = "2.0.1";
}
