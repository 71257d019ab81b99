package app.notify;

import android.app.NotificationChannel;

/**
 * Turns on lights and vibration for a notification channel.
 */
public abstract class NotificationChannelConfig {

  /**
   * Channel settings take effect only if set before the channel is created with
   * NotificationManager.
   */
  public static void applyLights(NotificationChannel channel) {
    channel.enableLights(true);
  }

  public static void applyVibration(NotificationChannel channel) {
    channel.enableVibration(true);
  }
}
