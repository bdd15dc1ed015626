package com.elveren.ogxworker;

public final class Manifest {
  /**
   * Permission names used by the push SDKs, each prefixed with the application package.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.elveren.ogxworker.permission.C2D_MESSAGE";

    public static final String JPUSH_MESSAGE = "com.elveren.ogxworker.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.elveren.ogxworker.permission.MIPUSH_RECEIVE";
  }
}
