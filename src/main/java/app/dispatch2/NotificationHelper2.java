/*
 * Static wrappers around platform calls for notification channels, foreground services, job
 * binders and broadcast receivers. Two fixed channel ids each have a getter that reads from
 * NotificationManager and a factory that builds a channel with that id. The factories only
 * construct objects, so a channel exists only after the caller passes it to
 * createNotificationChannel.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public abstract class NotificationHelper2 {
    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        // Returns null until a channel with this id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String str) {
        // Importance 3 is IMPORTANCE_DEFAULT; the argument becomes the user-visible channel name.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static NotificationChannel createLowImportanceChannel(String str, String str2) {
        // Both id and name come from the caller, with importance 2, IMPORTANCE_LOW.
        return new NotificationChannel(str, str2, 2);
    }

    public static IBinder getBinder(JobIntentService.JobServiceEngineImpl jobServiceEngine) {
        return jobServiceEngine.getBinder();
    }

    // Flag 2 registers the receiver as exported.
    public static void registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon after starting, or the system stops
        // it.
        context.startForegroundService(intent);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is IMPORTANCE_HIGH, above the other two channels built here.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }
}
