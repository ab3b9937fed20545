package com.torsanix.mainLib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torsanix.mainLib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1";
  public static final String PASSWORD_ENC_SECRET = "PASSWORD_ENC_SECRET_PLACEHOLDER";
  public static final String PASSWORD_SALT = "PASSWORD_SALT_PLACEHOLDER";
}
