package com.braretor.pro.activity;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.mediarouter.app.MediaRouteButton;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.player.BrightnessVolumeControl;
import com.braretor.pro.utils.player.VideoExtractor;
import com.google.android.gms.cast.framework.CastButtonFactory;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.Arrays;
import java.util.List;

/**
 * Needs UnstableApi because it builds on media3 player, cast and track APIs marked unstable.
 * Receives cast session changes and video extraction results through the two interfaces.
 */
@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding> implements SessionAvailabilityListener, 
        VideoExtractor.VideoExtractionCallback {

    private static final CookieManager DEFAULT_COOKIE_MANAGER = new CookieManager();

    private MediaRouteButton castButton;
    private CastPlayer castPlayer;
    private String videoTitle = "", videoUrl = "";
    private boolean isLocalVideo = false;
    private boolean isInPipMode = false;
    private ExoPlayer exoPlayer;
    private DefaultBandwidthMeter bandwidthMeter;
    private DataSource.Factory mediaDataSourceFactory;
    private LinearLayout exoTopBar;
    private LinearLayout exoCenterControls;
    private FrameLayout exoBottomBar;
    private View exoProgressPlaceholder;
    private AppCompatTextView exoTitle;
    private AppCompatTextView exoResize;
    private AppCompatTextView exoUnlock;
    private List<AdNetwork> adNetworks;
    private List<Tracks.Group> subtitleTrackGroup;
    private List<Tracks.Group> videoTracksGroups;
    private int selectedSubtitleGroupIndex = -1;
    private int selectedSubtitleTrackIndex = -1;
    private int selectedVideoGroupIndex = -1;
    private int selectedVideoTrackIndex = -1;

    private void selectSubtitleTrack() {
        PlayerTrackSelectionDialog.showTrackSelectionDialog(this, subtitleTrackGroup, selectedSubtitleGroupIndex,
                selectedSubtitleTrackIndex, PlayerTrackSelectionDialog.TrackType.SUBTITLE,
                new PlayerTrackSelectionDialog.TrackSelectionListener() {
            @Override
            public void onSubtitleFilePickerSelected() {
                openSubtitleFilePicker();
            }

            @Override
            public void onTrackSelected(int position, Pair pair) {
                // The pair holds (group index, track index). They are stored before applying so
                // the next dialog opens with this choice marked; -1 means nothing chosen yet.
                selectedSubtitleGroupIndex = (Integer) pair.first;
                selectedSubtitleTrackIndex = (Integer) pair.second;
                applySubtitleTrackSelection(pair);
            }
        });
    }

    private void selectVideoTrack() {
        PlayerTrackSelectionDialog.showTrackSelectionDialog(this, videoTracksGroups, selectedVideoGroupIndex,
                selectedVideoTrackIndex, PlayerTrackSelectionDialog.TrackType.VIDEO,
                new PlayerTrackSelectionDialog.TrackSelectionListener() {
            @Override
            public void onTrackSelected(int position, Pair pair) {
                // Same (group index, track index) pair as for subtitles. It is kept so the dialog
                // reopens on the current video track.
                selectedVideoGroupIndex = (Integer) pair.first;
                selectedVideoTrackIndex = (Integer) pair.second;
                applyVideoTrackSelection(pair);
            }

            @Override
            public void onSubtitleFilePickerSelected() {}
        });
    }

    private void setupWindowInsets() {
        // Draws edge to edge with system bars hidden; a swipe shows them briefly without giving up
        // full screen.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    private void setupOnBackPressed() {
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A result is returned only for local videos with a known id, where -1 means none.
                // The position is in milliseconds, so 90 seconds in sends 90000.
                if (isLocalVideo && videoId != -1L) {
                    Intent intent = new Intent();
                    intent.putExtra("video_id", videoId);
                    intent.putExtra("current_play_position", exoPlayer.getCurrentPosition());
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    private void showInterstitialAd() {
        adNetworks = Arrays.asList(
                new AdNetwork(ApiResources.SHOW_ADMOB_IR_ADS, () -> tryLoadAdMobInterstitialAds()),
                new AdNetwork(ApiResources.SHOW_STARTAPP_IR_ADS, () -> tryLoadStartAppInterstitialAds()),
                new AdNetwork(ApiResources.SHOW_UNITY_IR_ADS, () -> tryLoadUnityAppInterstitialAds()),
                new AdNetwork(ApiResources.SHOW_APPLOVIN_IR_ADS, () -> tryLoadAppLovinInterstitialAds()),
                new AdNetwork(ApiResources.SHOW_WROTISE_IR_ADS, () -> tryLoadWatisoInterstitialAds())
        );

        // Networks are tried in list order starting at index 0, each carrying its own enabled
        // flag.
        tryShowAdsSequentially(0);
    }

    private void startPipMode() {
        AppOpsManager manager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // The permission check and PictureInPictureParams both need API 26, so older devices only
        // get a message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int mode = manager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), getPackageName());
            if (mode == AppOpsManager.MODE_ALLOWED) {
                // The flag is set before entering, so repeated taps while the transition runs do
                // not request picture-in-picture again.
                if (!isInPipMode) {
                    isInPipMode = true;
                    enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
                    ((ActivityVideoBinding) binding).exoPlayerView.hideController();
                }
            } else {
                // When the user has denied picture-in-picture for this app, this opens its
                // settings page instead of failing silently.
                startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                        Uri.parse("package:" + getPackageName())));
            }
        } else {
            Toast.makeText(this, "Feature not supported!!", Toast.LENGTH_SHORT).show();
        }
    }

    private void startVideoPlayback() {
        // Local videos skip the network check and play straight from the stored URI string.
        if (isLocalVideo) {
            Uri uri = Uri.parse(videoUrl);
            playWithExoPlayer(uri);
        } else {
            checkNetworkAndSetupMediaSource();
        }
    }

    private void setupPlayerView() {
        ((ActivityVideoBinding) binding).exoPlayerView.setPlayer(exoPlayer);
        ((ActivityVideoBinding) binding).exoPlayerView.setShowFastForwardButton(true);
        ((ActivityVideoBinding) binding).exoPlayerView.setShowRewindButton(true);
        ((ActivityVideoBinding) binding).exoPlayerView.setShowSubtitleButton(false);
        ((ActivityVideoBinding) binding).exoPlayerView.setShowVrButton(true);
        ((ActivityVideoBinding) binding).exoPlayerView.setShowNextButton(false);
        ((ActivityVideoBinding) binding).exoPlayerView.setShowPreviousButton(false);
        ((ActivityVideoBinding) binding).exoPlayerView.setShowShuffleButton(false);
        exoTitle = (AppCompatTextView) ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_title);
        exoResize = (AppCompatTextView) ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_resize);
        exoUnlock = (AppCompatTextView) ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_unlock);
        castButton = (MediaRouteButton) ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.castButton);
        exoTopBar = (LinearLayout) ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_top_bar);
        exoCenterControls = (LinearLayout) ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_playback_controls);
        exoBottomBar = (FrameLayout) ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_bottom_bar);
        exoProgressPlaceholder = ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_progress);
        View playPauseButton = ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_play_pause);
        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(view -> {
                // The button can be tapped before the player exists, so a null player is ignored.
                if (exoPlayer == null) {
                    return;
                }
                if (exoPlayer.isPlaying()) {
                    exoPlayer.pause();
                } else {
                    exoPlayer.play();
                }
            });
        }
        CastButtonFactory.setUpMediaRouteButton(this, castButton);
    }

    /**
     * Fixed orientations requested by the rotate button trigger this lint warning.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void setupPlayerViewListeners() {
        BrightnessVolumeControl brightnessVolumeControl = new BrightnessVolumeControl(this);
        ((ActivityVideoBinding) binding).exoPlayerView.setBrightnessControl(brightnessVolumeControl);
        ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_back).setOnClickListener(v -> finish());
        ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_rotate).setOnClickListener(view -> {
            int orientation;
            // Any orientation other than portrait, including undefined, switches to portrait.
            // Setting a fixed orientation stops the screen from following the sensor.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            setRequestedOrientation(orientation);
        });
        ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_controller_settings).setOnClickListener(view -> selectAudioAndPlaybackSpeed());
        ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_lock).setOnClickListener(view -> setScreenLockVisibility(View.GONE, View.VISIBLE));
        exoUnlock.setOnClickListener(view -> setScreenLockVisibility(View.VISIBLE, View.GONE));
        ((ActivityVideoBinding) binding).exoPlayerView.findViewById(R.id.exo_resize).setOnClickListener(v -> {
            int resizeMode = ((ActivityVideoBinding) binding).exoPlayerView.getResizeMode();
            // Cycles FIT/ZOOM -> FILL -> FIXED_HEIGHT -> FIXED_WIDTH -> FIT. ZOOM is never chosen
            // here; it can only be the starting mode.
            if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT || resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
            } else if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FILL) {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
            } else if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT) {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
            } else {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
            }
            ((ActivityVideoBinding) binding).exoPlayerView.setResizeMode(resizeMode);
        });
    }

    /**
     * The first value applies to the playback controls and the second to the unlock button.
     * Locking passes (GONE, VISIBLE) and unlocking passes the reverse.
     */
    private void setScreenLockVisibility(int visibility, int screenLockVisibility) {
        exoTopBar.setVisibility(visibility);
        exoBottomBar.setVisibility(visibility);
        exoProgressPlaceholder.setVisibility(visibility);
        exoCenterControls.setVisibility(visibility);
        exoUnlock.setVisibility(screenLockVisibility);
    }

    private void setupExoPlayer() {
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        mediaDataSourceFactory = buildDataSourceFactory(true);
        // The handler is process-wide, and the static instance lets later activity instances see
        // it as already installed. The identity check avoids resetting it on every setup.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        // Seek buttons jump 10000 ms, that is 10 seconds, in each direction.
        exoPlayer = new ExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector)
                .setSeekForwardIncrementMs(10000L)
                .setSeekBackIncrementMs(10000L)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(this, extractorsFactory))
                .build();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build();
        // Passing true lets the player request and give up audio focus itself, pausing when
        // another app takes it.
        exoPlayer.setAudioAttributes(audioAttributes, true);
        exoPlayer.addListener(new PlayerEventListener());
    }

    private void switchToCastPlayback() {
        ((ActivityVideoBinding) binding).pbPlayer.setVisibility(View.GONE);

        if (castPlayer != null && exoPlayer != null) {
            try {
                // Position and play state are read before anything changes, so the cast device
                // resumes where the local player was, playing or paused.
                long playbackPosition = exoPlayer.getCurrentPosition();
                boolean shouldAutoPlay = exoPlayer.getPlayWhenReady();

                String deviceIpAddress = getDeviceIpAddress();
                // Returning here leaves the local player running and still attached to the view.
                // Only the progress bar has been hidden.
                if (deviceIpAddress == null) {
                    Log.e("CastPlayback", "Unable to get device IP address.");
                    Toast.makeText(this, "Failed to get device IP address for casting.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The local stream is served on localhost; the cast device reaches it via this device's IP
                String streamUrl = getCurrentPlaybackUrl().replace("localhost", deviceIpAddress);

                Uri castUri = Uri.parse(streamUrl);

                String mimeType = getMediaMimeTypeForCast(castUri);

                MediaMetadata metadata = new MediaMetadata.Builder()
                        .setTitle(videoTitle != null ? videoTitle : "")
                        .setMediaType(MediaMetadata.MEDIA_TYPE_MOVIE)
                        .build();

                MediaItem castMediaItem = new MediaItem.Builder()
                        .setUri(castUri)
                        .setMimeType(mimeType)
                        .setMediaMetadata(metadata)
                        .build();

                // Order matters here. The seek comes after prepare so it applies to the new item.
                // The local player is paused only once the cast player holds the media, so
                // playback never runs on both at once.
                castPlayer.setMediaItem(castMediaItem);
                castPlayer.prepare();
                castPlayer.seekTo(playbackPosition);
                castPlayer.setPlayWhenReady(shouldAutoPlay);
                exoPlayer.setPlayWhenReady(false);
                ((ActivityVideoBinding) binding).exoPlayerView.setPlayer(castPlayer);
                updateUIForCastMode(true);
            } catch (Exception e) {
                Log.e("CastPlayback", "Exception during switch to cast playback", e);
                Toast.makeText(this, "Cast playback failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Any failure while handing over falls back to local playback, so the user is not
                // left with a blank player.
                switchToLocalPlayback();
            }
        } else {
            Log.e("CastPlayback", "CastPlayer or ExoPlayer is null, unable to switch to cast playback.");
        }
    }
}
