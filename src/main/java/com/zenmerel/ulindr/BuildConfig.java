package com.zenmerel.ulindr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenmerel.ulindr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodNoJava";
  public static final int VERSION_CODE = 581;
  public static final String VERSION_NAME = "3.2.13";
  public static final String URL = "https://backend.example/";
  public static final String URL_JAVA = "https://backend.example/";
}
