/*
 * A static helper that passes a spatialization behavior unchanged to an audio attributes builder.
 */
package app.util;

import android.media.AudioAttributes;

public abstract class AudioSpatializer {
  public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
    builder.setSpatializationBehavior(behavior);
  }
}
