/*
 * Holds the app's custom permission name as a string constant.
 */
package com.sellania.naughtylivevideocall;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.sellania.naughtylivevideocall.permission.C2D_MESSAGE";
  }
}
