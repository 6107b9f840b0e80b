package com.zd.autojs;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final java.lang.String APPLICATION_ID = "com.zd.autojs";
    public static final java.lang.String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 22803;
    public static final java.lang.String VERSION_NAME = "2.28.3";
}
