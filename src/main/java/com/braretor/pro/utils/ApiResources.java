/*
 * Process-wide mutable ad settings: unit and app ids as strings, per-network on/off switches for
 * interstitial and banner ads, and fixed network names. Any class can read or overwrite these
 * statics, and the values written here are only defaults.
 */
package com.braretor.pro.utils;

public class ApiResources {
    /**
     * The ids start as the literal text "null" or "0", not Java null. BUtils passes them to the ad
     * SDKs as they stand.
     */
    public static String adMobInterstitialId = "null";
    public static String adMobBannerId = "null";
    public static String admobNativeAdID = "null";
    public static String startappId = "0";
    public static String wortiseBannerId = "null";
    public static String wortiseInterstitialId = "null";
    public static String wortiseNativeAdID = "null";
    public static String applovinBaID = "0";
    public static String applovinIrID = "0";
    public static String adNetwork = "null";
    public static boolean SHOW_WROTISE_IR_ADS = false;
    public static boolean SHOW_UNITY_IR_ADS = false;
    public static boolean SHOW_STARTAPP_IR_ADS = false;
    public static boolean SHOW_APPLOVIN_IR_ADS = false;
    public static boolean SHOW_ADMOB_IR_ADS = true;
    public static int nativeAdShow = 2;
    public static boolean isNativeAdPost = false;
    public static boolean SHOW_ADMOB_BANNER_ADS = true;
    public static boolean SHOW_STARTAPP_BANNER_ADS = false;
    public static boolean SHOW_WORTISE_BANNER_ADS = false;
    public static boolean SHOW_APPLOVIN_BANNER_ADS = false;
    /**
     * Fixed lower-case network names; unlike the fields around them, these cannot be reassigned.
     */
    public static final String AD_TYPE_APPLOVIN = "applovin";
    public static final String AD_TYPE_ADMOB = "admob";
    public static final String AD_TYPE_STARTAPP = "startapp";
    public static final String AD_TYPE_WORTISE = "wortise";
    public static String applovinNativeAdID = "null";
    /**
     * Read by IfSupported.IsScreenshot; when true, the activities that call it get FLAG_SECURE.
     */
    public static boolean isScreenshot = false;
}
