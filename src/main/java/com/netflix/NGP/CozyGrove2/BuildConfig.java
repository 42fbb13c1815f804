package com.netflix.NGP.CozyGrove2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.netflix.NGP.CozyGrove2";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 464;
    public static final String VERSION_NAME = "3.2.1";
}
