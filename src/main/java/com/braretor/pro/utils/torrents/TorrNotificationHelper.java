/*
 * Sets up the torrent service's notification with the launcher icon, localized title, subtitle and
 * button text, an intent that opens MainActivity, and a button callback that stops TorrService.
 * Both methods send the same configuration. The second one also clears the stored host and starts
 * the service, so the notification is configured before the service starts.
 */
package com.braretor.pro.utils.torrents;

import android.content.Context;
import android.content.Intent;

import com.braretor.pro.R;
import com.braretor.pro.activity.MainActivity;

import en.infuse.torr.server.local.TorrService;
import en.infuse.torr.server.local.services.NotificationHelper;
import en.infuse.torr.settings.Settings;

public class TorrNotificationHelper {

    // Channel and Notification constants
    private static final String CHANNEL_ID = "com.infuse.pro.torrent_service";
    private static final String CHANNEL_NAME = "InfuseTorr Notification";
    /**
     * Both methods pass these same values, so repeated calls always target one notification id and
     * channel.
     */
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Only configures the notification and never starts the service.
     */
    public static void initializeNotification(Context context) {
        Intent intent = new Intent(context, MainActivity.class);

        NotificationHelper.setCustomConfigFromJava(
                intent,
                R.mipmap.ic_launcher,
                context.getString(R.string.torrent_notification_title),
                context.getString(R.string.torrent_notification_subtitle),
                context.getString(R.string.torrent_notification_btn),
                NOTIFICATION_ID,
                CHANNEL_ID,
                CHANNEL_NAME,
                () -> {
                    // The button callback only stops the service and does nothing else.
                    TorrService.Companion.stop();
                }
        );

    }

    public static void initializeNotificationAndStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);

        NotificationHelper.setCustomConfigFromJava(
                intent,
                R.mipmap.ic_launcher,
                context.getString(R.string.torrent_notification_title),
                context.getString(R.string.torrent_notification_subtitle),
                context.getString(R.string.torrent_notification_btn),
                NOTIFICATION_ID,
                CHANNEL_ID,
                CHANNEL_NAME,
                () -> {
                    TorrService.Companion.stop();
                }
        );

       // The host is reset before start() so that the service starts with the cleared value.
       Settings.INSTANCE.setHost("");
        TorrService.Companion.start();
    }
}
