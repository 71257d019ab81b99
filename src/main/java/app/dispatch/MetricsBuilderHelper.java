/*
 * Static setters that fill in PlaybackMetrics and TrackChangeEvent builders field by field, plus a
 * cast to OutcomeReceiver. Every setter changes the builder passed in. The void ones drop the
 * builder's return value, so the caller must keep its own reference to the builder, while the
 * player name and version methods return it so they can be chained. No state is kept between
 * calls.
 */
package app.dispatch;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;

public abstract class MetricsBuilderHelper {

  public static void withStreamType(PlaybackMetrics.Builder builder, int streamType) {
    builder.setStreamType(streamType);
  }

  public static void withMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMs) {
    builder.setMediaDurationMillis(durationMs);
  }

  public static void withBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }

  public static void withContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
    builder.setContainerMimeType(mimeType);
  }

  /**
   * The name and the version below are fixed string constants, not arguments, so every metrics
   * record built through these two methods carries the same values.
   */
  public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.4.1");
  }

  public static void withPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
    builder.setPlaybackType(playbackType);
  }

  public static void withWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }

  public static void withSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
    builder.setSampleMimeType(mimeType);
  }

  public static void withDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }

  public static void withHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }

  public static void withCodecName(TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }

  public static void withChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }

  public static void withAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) {
    builder.setAudioSampleRate(audioSampleRate);
  }

  /**
   * Unchecked cast: an argument that is not an OutcomeReceiver fails here with ClassCastException,
   * while null passes through.
   */
  public static OutcomeReceiver asOutcomeReceiver(Object receiver) {
    return (OutcomeReceiver) receiver;
  }
}
