package com.wellemex.libdatarepository.bean;

/**
 * App-wide settings: set by the application at start (debug flag, channel) and by the start-up tasks (device id).
 */
public class AppConfigInfo {
    public static Boolean APP_DEBUG = false;
    public static String UNIQUE_ID;
    public static String CHANNEL;
    public static String APP_NAME = "销冠回复";
    public static String APP_COMPANY = "达萨利克斯";
    public static String VERSION_NAME = "1.0.0";
    public static int VERSION_CODE = 1;
}
