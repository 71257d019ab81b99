/*
 * Static helpers that read one component of a Color by index, build NotificationChannel objects
 * and register broadcast receivers that other apps cannot reach. A channel built here takes effect
 * only once it is passed to NotificationManager.createNotificationChannel.
 */
package app.display;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

public abstract class NotificationUtils {

  public static float getBlue(Color color) {
    return color.getComponent(2);
  }

  public static float getGreen(Color color) {
    return color.getComponent(1);
  }

  public static float getRed(Color color) { return color.getComponent(0); }

  /**
   * Index 3 is alpha only when the color model has three color components, as RGB does, since
   * alpha is the last component.
   */
  public static float getAlpha(Color color) { return color.getComponent(3); }

  public static void noOp() { }

  /**
   * The channel id is fixed, so every call describes the same channel, and low importance shows it
   * without sound.
   */
  public static NotificationChannel createCastChannel(String name) {
    return new NotificationChannel("cast_media_notification",
                                   name,
                                   NotificationManager.IMPORTANCE_LOW);
  }

  /**
   * The parameter order differs from the constructor's order of id, name, importance.
   */
  public static NotificationChannel createChannel(int importance, String channelId, String name) {
    return new NotificationChannel(channelId, name, importance);
  }

  public static Intent registerReceiverForIntent(Context ctx,
                                                 BroadcastReceiver receiver,
                                                 IntentFilter intentFilter) {
    // Returns the current sticky broadcast matching the filter, or null if there is none.
    return ctx.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static void registerNotExportedReceiver(Context ctx,
                                                 BroadcastReceiver receiver,
                                                 IntentFilter filter) {
    ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }
}
