/*
 * Static wrappers over notification and audio-focus APIs that build channels, a transient
 * audio-focus request builder and a fixed timeout, and set a builder's channel id. They share no
 * state and can be called in any order.
 */
package app.notify2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.time.Duration;

public abstract class NotificationHelper2 {
	public static NotificationChannel createChannel(CharSequence name, String channelId) {
		// Uses default importance, unlike createDefaultChannel, which uses high importance.
		return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
	}
	
	public static NotificationChannel createDefaultChannel(String name) {
		// The id is fixed as "channel_id", so passing that id to setChannelId ties a notification
		// to this channel.
		return new NotificationChannel("channel_id", name, NotificationManager.IMPORTANCE_HIGH);
	}

	public static AudioFocusRequest.Builder createTransientFocusRequestBuilder() {
		// The caller must still finish and build the request before asking AudioManager for focus.
		return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
	}

	public static Duration getDefaultTimeout() {
        // Each call returns 30 minutes, which is 1800 seconds.
        return Duration.ofMinutes(30);
	}

	public static void setChannelId(Notification.Builder builder, String channelId) {
		builder.setChannelId(channelId);
	}
}
