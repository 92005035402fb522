package com.weltenor.xxapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.weltenor.xxapp.boxue";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "boxue";
    public static final int VERSION_CODE = 11;
    public static final String VERSION_NAME = "1.3.9";
    public static final String APPURL = "http://www.appserver.example/appapi/app/api/app/";
    public static final String APP_TENANTCODE = null;
    public static final String FLAVOR_NAME = "boxue";
}
