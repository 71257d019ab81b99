package com.braretor.pro.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.mediarouter.app.MediaRouteButton;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.IUtils;
import com.braretor.pro.utils.enums.PlayerResizeMode;
import com.braretor.pro.utils.player.VideoExtractor;
import com.google.android.gms.cast.framework.CastContext;
import java.util.ArrayList;
import java.util.List;

@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding> implements SessionAvailabilityListener, VideoExtractor.VideoExtractionCallback {

    private String videoUrl = "";
    private boolean isLocalVideo = false;
    private ExoPlayer exoPlayer;

    private AppCompatTextView exoTitle;
    private View exoProgressPlaceholder;
    private FrameLayout exoBottomBar;
    private LinearLayout exoTopBar;
    private AppCompatTextView exoResize;
    private AppCompatTextView exoUnlock;

    // Cast support
    private CastContext castContext;
    private CastPlayer castPlayer;
    private MediaRouteButton castButton;
    private boolean isScreenLocked = false;
    private int resizePosition = 0;
    /**
     * These lists stay null until updateTrackGroups first runs.
     */
    private List<Tracks.Group> audioTracksGroups,videoTracksGroups,subtitleTrackGroup;
    private List<AdNetwork> adNetworks;

    private void switchToLocalPlayback() {
        if (castPlayer != null && exoPlayer != null) {
            // Position and play state are read from the cast player before the view switches, so
            // local playback resumes where casting left off and stays paused if casting was
            // paused.
            long position = castPlayer.getCurrentPosition();
            boolean isPlaying = castPlayer.getPlayWhenReady();

            // Set ExoPlayer to the PlayerView
            binding.exoPlayerView.setPlayer(exoPlayer);

            // Re-initialize media if needed
            if (exoPlayer.getCurrentMediaItem() == null) {
                Uri videoUri = Uri.parse(videoUrl);
                MediaItem mediaItem = new MediaItem.Builder().setUri(videoUri).build();
                exoPlayer.setMediaItem(mediaItem);
                MediaSource mediaSource = buildMediaSource(videoUri);
                exoPlayer.setMediaSource(mediaSource);
            }
            // Only idle or ended players are prepared; a player that is already buffering or ready
            // keeps its loaded media.
            if (exoPlayer.getPlaybackState() == Player.STATE_IDLE || exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
                exoPlayer.prepare();
            }
            // Seek to position and resume playback
            exoPlayer.seekTo(position);
            // Copies the cast player's play-when-ready flag, not its current playback state.
            exoPlayer.setPlayWhenReady(isPlaying);

            // Update UI for local playback
            updateUIForCastMode(false);
        }
    }

    /**
     * This only locks the screen; calling it while already locked does nothing. unlockScreen
     * reverses it.
     */
    private void toggleScreenLock() {
        if (!isScreenLocked) {
            isScreenLocked = true;
            setScreenLockVisibility(View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * Walks adNetworks from index onward. Disabled entries are skipped at once, and a failed load
     * moves on to the next entry. The chain stops at the first ad that closes. An empty list goes
     * straight to the end branch.
     */
    private void tryShowAdsSequentially(final int index) {
        // Running out of networks ends the same way as a closed ad: a local video plays, anything
        // else shows the toast.
        if (index >= adNetworks.size()) {
            runOnUiThread(()->{
                if (isLocalVideo) {
                    playWithExoPlayer();
                } else {
                    showToast("Failed to extract video Url");
                }
            });
            return;
        }

        AdNetwork ad = adNetworks.get(index);
        if (ad.enabled) {
            IUtils.AdCallback callback = new IUtils.AdCallback() {
                @Override
                public void onAdClosed() {
                    runOnUiThread(()->{
                        if (isLocalVideo) {
                            playWithExoPlayer();
                        } else {
                            showToast("Failed to extract video Url");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad() {
                    // Fall through to the next ad network
                    Runnable nextItem = () -> tryShowAdsSequentially(index + 1);
                    runOnUiThread(nextItem);
                }
            };
            ad.provider.show(this, callback);
        } else {
            tryShowAdsSequentially(index + 1);
        }
    }

    private void unlockScreen() {
        if (isScreenLocked) {
            isScreenLocked = false;
            setScreenLockVisibility(View.VISIBLE, View.GONE);
        }
    }

    private void updateCastButtonVisibility() {
        // Update visibility based on cast availability and video type
        if (castContext != null && !isLocalVideo) {
            castButton.setVisibility(View.VISIBLE);
        } else {
            castButton.setVisibility(View.GONE);
        }
    }

    /**
     * The resize mode int comes from the enum rather than a literal constant, so lint cannot match
     * it to the annotated values.
     */
    @SuppressLint("WrongConstant")
    private void updateResizeMode() {
        // The index is advanced before use, so the first call moves from mode 0 to mode 1. With 4
        // modes, index 3 goes to 4 and wraps to 0.
        resizePosition += 1;

        PlayerResizeMode[] modes = PlayerResizeMode.getPlayerResizeModeList();

        // Wrap around if the position exceeds the array size.
        if (resizePosition >= modes.length) {
            resizePosition = 0; // Reset to the start of the array.
        }

        // Set the new resize mode in the player view.
        binding.exoPlayerView.setResizeMode(modes[resizePosition].getResizeMode());

        // Update the button text to show the current resize mode name.
        exoResize.setText(modes[resizePosition].getResizeModeName());
    }

    /**
     * Each call replaces all three lists, so groups from earlier tracks are dropped. Types other
     * than audio, video and text are ignored.
     */
    private void updateTrackGroups(@NonNull Tracks tracks) {

        audioTracksGroups = new ArrayList<>();
        videoTracksGroups = new ArrayList<>();
        subtitleTrackGroup = new ArrayList<>();

        // Loop through all track groups and categorize them
        for (Tracks.Group group : tracks.getGroups()) {

            switch (group.getType()) {
                case C.TRACK_TYPE_AUDIO:
                    audioTracksGroups.add(group);
                    break;

                case C.TRACK_TYPE_VIDEO:
                    videoTracksGroups.add(group);
                    break;

                case C.TRACK_TYPE_TEXT:
                    subtitleTrackGroup.add(group);
                    break;
                default:
                    break;
            }
        }
    }

    private void updateUIForCastMode(boolean isCasting) {
        if (isCasting) {

            // The orientation is locked to portrait while casting and is not restored by the local
            // branch.
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            binding.exoPlayerView.setControllerShowTimeoutMs(0); // Keep controller always visible
            binding.exoPlayerView.showController();
            // Hide local playback specific UI elements
            if (exoResize != null)
                exoResize.setVisibility(View.GONE);

            if (binding.exoPlayerView.findViewById(R.id.exo_lock) != null)
                binding.exoPlayerView.findViewById(R.id.exo_lock).setVisibility(View.GONE);

            if (binding.exoPlayerView.findViewById(R.id.exo_controller_settings) != null)
                binding.exoPlayerView.findViewById(R.id.exo_controller_settings).setVisibility(View.GONE);

            if (exoProgressPlaceholder != null)
                exoProgressPlaceholder.setVisibility(View.VISIBLE);

            if (exoTitle != null) {
                exoTitle.setVisibility(View.VISIBLE);
            }
            if (exoTopBar != null) {
                exoTopBar.setVisibility(View.VISIBLE);
            }

            if (exoBottomBar != null) {
                exoBottomBar.setVisibility(View.VISIBLE);
            }

            // Clears the lock so that a locked screen cannot hide the cast controls.
            isScreenLocked = false;
            if (exoUnlock != null) {
                exoUnlock.setVisibility(View.GONE);
            }
            // Unlike the views above, these two are not null-checked, so the controller layout
            // must contain both ids.
            binding.exoPlayerView.findViewById(R.id.exo_ffwd_with_amount).setEnabled(false);
            binding.exoPlayerView.findViewById(R.id.exo_rew_with_amount).setEnabled(false);
        } else {
            // Show local playback UI elements
            binding.exoPlayerView.setControllerShowTimeoutMs(3000);

            if (exoResize != null)
                exoResize.setVisibility(View.VISIBLE);

            if (binding.exoPlayerView.findViewById(R.id.exo_lock) != null)
                binding.exoPlayerView.findViewById(R.id.exo_lock).setVisibility(View.VISIBLE);

            if (binding.exoPlayerView.findViewById(R.id.exo_controller_settings) != null)
                binding.exoPlayerView.findViewById(R.id.exo_controller_settings).setVisibility(View.VISIBLE);

            // The local branch does not undo the title, top bar, bottom bar or orientation changes
            // made for casting.
            binding.exoPlayerView.findViewById(R.id.exo_ffwd_with_amount).setEnabled(true);
            binding.exoPlayerView.findViewById(R.id.exo_rew_with_amount).setEnabled(true);
        }
    }
}
