package com.braretor.pro.activity;
import android.util.Log;
import android.util.Pair;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;

import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.player.VideoExtractor;

@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding> implements
        SessionAvailabilityListener, VideoExtractor.VideoExtractionCallback {

    /**
     * Listener for Player events to handle errors and track changes.
     */
    public class PlayerEventListener implements Player.Listener {

        @Override
        public final void onPlayerError(PlaybackException error) {
            Log.e("PlayerError", "Playback error: " + error.getMessage());
            // Falls back to the local player only while a cast session is actually playing, and
            // does so before handlePlayerError sees the error.
            if (castPlayer != null && castPlayer.isPlaying()) {
                switchToLocalPlayback();
            }
            handlePlayerError(error);
        }

        @Override
        public final void onTracksChanged(Tracks tracks) {
            updateTrackGroups(tracks);

            // Video
            Pair<Integer, Integer> videoIndices = getSelectedTrackIndices(tracks, C.TRACK_TYPE_VIDEO);
            // A null pair means no track of this type is selected, so -1 marks both indices as
            // unset.
            if (videoIndices != null) {
                selectedVideoGroupIndex = videoIndices.first;
                selectedVideoTrackIndex = videoIndices.second;
            } else {
                selectedVideoGroupIndex = -1;
                selectedVideoTrackIndex = -1;
            }

            // Audio
            Pair<Integer, Integer> audioIndices = getSelectedTrackIndices(tracks, C.TRACK_TYPE_AUDIO);
            if (audioIndices != null) {
                selectedAudioGroupIndex = audioIndices.first;
                selectedAudioTrackIndex = audioIndices.second;
            } else {
                selectedAudioGroupIndex = -1;
                selectedAudioTrackIndex = -1;
            }

            // Subtitle
            Pair<Integer, Integer> subtitleIndices = getSelectedTrackIndices(tracks, C.TRACK_TYPE_TEXT);
            if (subtitleIndices != null) {
                selectedSubtitleGroupIndex = subtitleIndices.first;
                selectedSubtitleTrackIndex = subtitleIndices.second;
            } else {
                selectedSubtitleGroupIndex = -1;
                selectedSubtitleTrackIndex = -1;
            }

            // Custom subtitle handling
            if (isCustomSubtitleAdded) {
                // Only the first track whose language label contains "(From Storage)" is forced
                // on. Text tracks are re-enabled in case subtitles were turned off.
                boolean customSubtitleSelected = false;
                for (int groupIndex = 0; groupIndex < subtitleTrackGroup.size(); groupIndex++) {
                    Tracks.Group trackGroup = subtitleTrackGroup.get(groupIndex);
                    for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                        Format format = trackGroup.getTrackFormat(trackIndex);
                        if (format.language != null && format.language.contains("(From Storage)")) {
                            exoPlayer.setTrackSelectionParameters(
                                    exoPlayer.getTrackSelectionParameters()
                                            .buildUpon()
                                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                                            .setOverrideForType(
                                                    new TrackSelectionOverride(
                                                            trackGroup.getMediaTrackGroup(), trackIndex))
                                            .build()
                            );
                            // The indices are set here because the override is not yet reflected
                            // in the tracks passed to this call.
                            selectedSubtitleGroupIndex = groupIndex;
                            selectedSubtitleTrackIndex = trackIndex;
                            isCustomSubtitleAdded = false;
                            customSubtitleSelected = true;
                            break;
                        }
                    }
                    // Also leaves the outer loop, so later groups are not scanned.
                    if (customSubtitleSelected) {
                        break;
                    }
                }
                // The flag is cleared whether or not a match was found, so the scan runs once per
                // added subtitle rather than on every track change.
                if (!customSubtitleSelected) {
                    isCustomSubtitleAdded = false;
                }
            }
        }
    }
}
