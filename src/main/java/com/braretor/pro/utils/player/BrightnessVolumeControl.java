package com.braretor.pro.utils.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Changes the window brightness and the media volume of an activity by fractions of their full
 * range, as the player view's vertical drags ask. Brightness is set for this window only, so the
 * system setting is left as it is.
 */
public class BrightnessVolumeControl {
    private static final float MIN_BRIGHTNESS = 0.01f;

    private final Activity activity;
    private final AudioManager audioManager;
    /**
     * The volume as a fraction of the stream's steps, so drags smaller than one step add up.
     */
    private float volumeLevel = -1f;

    public BrightnessVolumeControl(Activity activity) {
        this.activity = activity;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Adds delta (a fraction of the full range, negative to dim) to the window brightness and
     * returns the new brightness in percent.
     */
    public int changeBrightness(float delta) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        float brightness = params.screenBrightness;
        if (brightness < 0) {
            // The window follows the system setting until it is first changed here.
            brightness = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
        }
        brightness = Math.max(MIN_BRIGHTNESS, Math.min(1f, brightness + delta));
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
        return Math.round(brightness * 100);
    }

    /**
     * Adds delta (a fraction of the full range, negative to lower) to the music stream volume and
     * returns the new volume in percent.
     */
    public int changeVolume(float delta) {
        if (audioManager == null) return 0;
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) return 0;
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Start again from the stream's own value when something else changed it (the volume keys).
        if (volumeLevel < 0 || Math.round(volumeLevel * max) != current) {
            volumeLevel = current / (float) max;
        }
        volumeLevel = Math.max(0f, Math.min(1f, volumeLevel + delta));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volumeLevel * max), 0);
        return Math.round(volumeLevel * 100);
    }
}
