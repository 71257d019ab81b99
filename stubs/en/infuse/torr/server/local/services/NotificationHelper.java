/*
 * Stand-in for the torrent module's notification helper en.infuse.torr.server.local.services.NotificationHelper
 * (the module cannot be had). setCustomConfigFromJava (the one member the app calls) stores how the server's
 * ongoing notification looks and what its button does; TorrService shows it while the server runs and hides it
 * when it stops. Tapping the notification opens the given intent; its one button sends an in-app broadcast whose
 * receiver runs the given action.
 */
package en.infuse.torr.server.local.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

/**
 * Holds one process-wide notification configuration in static fields guarded by the class lock,
 * and setCustomConfigFromJava replaces it for the next build. show registers a single non-exported
 * receiver for the button broadcast on the application context, after first dropping a receiver
 * left on a different context, and then posts the notification. hide unregisters the receiver and
 * cancels the notification by the current id. The receiver reads onAction under the lock but runs
 * it outside, so the action can call back into this class.
 */
public final class NotificationHelper {

    private static final String ACTION_BUTTON = "en.infuse.torr.action.NOTIFICATION_BUTTON";
    private static final String DEFAULT_CHANNEL_ID = "torr_server";
    private static final int DEFAULT_ID = 1;

    private static Intent contentIntent;
    private static int smallIcon = android.R.drawable.stat_sys_download;
    private static String title = "Torrent server";
    private static String text = "";
    private static String actionLabel;
    private static int notificationId = DEFAULT_ID;
    private static String channelId = DEFAULT_CHANNEL_ID;
    private static String channelName = "Torrent server";
    private static Runnable onAction;
    private static BroadcastReceiver receiver;
    private static Context receiverContext;

    private NotificationHelper() {
    }

    public static synchronized void setCustomConfigFromJava(Intent contentIntent, int smallIcon, String title,
                                                            String text, String actionLabel, int notificationId,
                                                            String channelId, String channelName,
                                                            Runnable onAction) {
        NotificationHelper.contentIntent = contentIntent;
        NotificationHelper.smallIcon = smallIcon;
        NotificationHelper.title = title;
        NotificationHelper.text = text;
        NotificationHelper.actionLabel = actionLabel;
        NotificationHelper.notificationId = notificationId;
        NotificationHelper.channelId = channelId;
        NotificationHelper.channelName = channelName;
        NotificationHelper.onAction = onAction;
    }

    public static synchronized int getNotificationId() {
        return notificationId;
    }

    /** Builds the notification as configured (creating its channel on API 26+). */
    public static synchronized Notification build(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        if (contentIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0,
                    new Intent(contentIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE));
        }
        if (actionLabel != null && onAction != null) {
            Intent button = new Intent(ACTION_BUTTON).setPackage(context.getPackageName());
            builder.addAction(0, actionLabel, PendingIntent.getBroadcast(context, 0, button,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return builder.build();
    }

    /** Posts the notification and starts listening for its button. */
    public static synchronized void show(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (receiver != null && receiverContext != app) {
            hide(receiverContext);
        }
        if (receiver == null) {
            receiverContext = app;
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    Runnable action;
                    synchronized (NotificationHelper.class) {
                        action = onAction;
                    }
                    if (action != null) {
                        action.run();
                    }
                }
            };
            ContextCompat.registerReceiver(app, receiver, new IntentFilter(ACTION_BUTTON),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, build(app));
        }
    }

    /** Removes the notification and stops listening for its button. */
    public static synchronized void hide(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (receiver != null) {
            try {
                receiverContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            receiver = null;
            receiverContext = null;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
