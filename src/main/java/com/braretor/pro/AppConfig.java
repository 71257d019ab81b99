/*
 * Groups fixed app settings as static final constants: database name strings, boolean switches
 * that are all false except UPDATE_APP_THROUGH_WEB, and identifier strings, including the name and
 * id of the torrent notification channel.
 */
package com.braretor.pro;

public class AppConfig {
    public static final String SIGNATURE_SHA = "SIGNATURE_SHA";
    public static final String LOCAL_DB_APP = "infuse";
    /**
     * Built by concatenation at compile time, so it reads "infuse_room" and follows any change to
     * LOCAL_DB_APP.
     */
    public static final String ROOM_DB = LOCAL_DB_APP + "_room";

    public static final boolean UPDATE_APP_THROUGH_WEB = true;

    public static final boolean DEBUG_CHECKER = false;
    public static final boolean SIGNATURE_CHECKER = false;

    public static final String WORTIZE_APP_KEY = "xxxxx-xxxxx-xxxxx-xxxxxx-xxxxxx-xxxxxxx";
    public static final boolean WORTIZE_TEST_ADS = false;

    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    public static final String UNITY_ID = "1234567890";
    public static final boolean SHOW_UNITY_TEST_ADS = false;

    public static final boolean SHOW_FACEBOOK_TEST_ADS = false;

    public static final String TORRENT_NOTIFICATION_CHANNEL = "InfuseTorr Notification";
    public static final String TORRENT_NOTIFICATION_CHANNEL_ID = "com.infuse.pro.torrent_service";
}
