package com.braretor.pro.activity;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.IUtils;
import com.braretor.pro.utils.IfSupported;
import com.braretor.pro.utils.player.VideoExtractor;
import com.braretor.pro.utils.player.VideoListItem;
import com.braretor.pro.utils.torrents.TorrentUtils;
import app.ui.PlayerTask;
import app.dispatch.TaskDispatcher;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;

@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding>
        implements SessionAvailabilityListener, VideoExtractor.VideoExtractionCallback {
    
    private CastPlayer castPlayer;
    private ExoPlayer exoPlayer;
    private TorrentUtils torrentUtils;
    private VideoExtractor videoExtractor;
    private String videoAgent = "";
    private boolean isInPipMode = false;
    private boolean isManuallyPaused = false;
    private boolean customSubtitleAdded = false;

    @Override
    public int getLayoutResId() {
        return com.braretor.pro.R.layout.activity_video;
    }

    @Override
    public void onPreCreate() {
        Intent intent = getIntent();
        String action = intent.getAction();
        handleIntentVideos(intent, action);
    }


    @Override
    public void onCompleteCreate() {
        setupOnBackPressed();
        setupExoPlayer();
        setupPlayerView();
        initWebView();
        setupPlayerViewListeners();
        initializeCastSupport();
        showInterstitialAd();
        videoExtractor = new VideoExtractor(this);
    }

    @Override
    public void onPostCreate() {
        IfSupported.IsScreenshot(this);
        setupWindowInsets();
    }

    public static class AdNetwork {
        public final boolean enabled;
        public final AdDisplayFunction displayFunction;

        public AdNetwork(boolean enabled, AdDisplayFunction displayFunction) {
            this.enabled = enabled;
            this.displayFunction = displayFunction;
        }

        public interface AdDisplayFunction {
            void show(Activity activity, IUtils.AdCallback adCallback);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // 1002: result of the subtitle file picker
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            Uri subtitleUri = data.getData();
            if (subtitleUri != null) {
                addSubtitleToExoPlayer(subtitleUri);
            }
        }
    }

    /**
     * Swaps the current item for a copy carrying only this subtitle, so any earlier external
     * subtitle is dropped. If nothing is loaded, it shows a toast and changes nothing.
     */
    public void addSubtitleToExoPlayer(Uri subtitleUri) {
        String mimeType = getSubtitleMimeType(subtitleUri);
        String label = getSubtitleLabel(subtitleUri);

        // For ExoPlayer
        MediaItem currentItem = exoPlayer.getCurrentMediaItem();
        if (currentItem != null) {
            try {
                // Create subtitle configuration
                MediaItem.SubtitleConfiguration subtitleConfig =
                        new MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                                .setMimeType(mimeType)
                                .setLanguage(label)
                                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                .build();

                // Create new MediaItem with subtitle
                MediaItem newMediaItem = currentItem.buildUpon()
                        .setSubtitleConfigurations(Collections.singletonList(subtitleConfig))
                        .build();

                // Remember current position and play state
                long currentPosition = exoPlayer.getCurrentPosition();
                boolean wasPlaying = exoPlayer.isPlaying();

                // Set the new media item
                exoPlayer.setMediaItem(newMediaItem);
                // Set before prepare so the flag is already true once the re-prepared item reports
                // state changes.
                customSubtitleAdded = true;
                exoPlayer.prepare();

                // Seek after prepare to return to where the viewer was, since the replaced item
                // starts at zero.
                exoPlayer.seekTo(currentPosition);
                exoPlayer.setPlayWhenReady(wasPlaying);
                // Runs one second later, after the re-prepared item has had time to load.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new PlayerTask(this, 1), 1000);

            } catch (Exception e) {
                Log.e("PlayerActivity", "Error adding subtitle: " + e.getMessage());
                Toast.makeText(this, "Error adding subtitle: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "No media is currently playing", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Installs a new process-wide default CookieHandler on every call, so cookies are kept only
     * per factory build. Only cookies from the server that set them are accepted.
     */
    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);

        return new DefaultHttpDataSource.Factory()
                .setUserAgent(!this.videoAgent.isEmpty() ? this.videoAgent : Util.getUserAgent(this, "ExoPlayerDemo"))
                .setTransferListener(bandwidthMeter)
                .setAllowCrossProtocolRedirects(true)
                .setKeepPostFor302Redirects(true);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super, because super finishes the activity and a later
        // result is not delivered.
        setResult(1001);
        super.onBackPressed();
        if (this.torrentUtils != null) {
            this.torrentUtils.stopTorrentProcess();
        }
    }

    @Override
    public void onCastSessionAvailable() {
        // Skip the switch when the cast player is already playing, so an active remote session is
        // not restarted.
        if (castPlayer != null && !castPlayer.isPlaying()) {
            switchToCastPlayback();
        }
    }

    @Override
    public void onCastSessionUnavailable() {
        if (castPlayer != null && castPlayer.isPlaying()) {
            switchToLocalPlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayerAndWebView();

        if (castPlayer != null) {
            castPlayer.release();
        }
        if (this.torrentUtils != null) {
            this.torrentUtils.stopTorrentProcess();
        }

        if (videoExtractor != null) {
            videoExtractor.cleanup();
        }
    }

    @Override
    public void onExtractionError(String error) {
        Log.e("Extracter", "Error: " + error);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Send the back key through onBackPressed so the result code and torrent shutdown also
        // happen on this path.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In picture-in-picture the activity is paused but still visible, so playback continues.
        // onStop still pauses when the window goes away.
        if (isInPipMode) {
            return;
        }
        if (exoPlayer != null) {
            if (exoPlayer.getPlayWhenReady()) {
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.isInPipMode = isInPictureInPictureMode;

        if (isInPictureInPictureMode) {
            binding.exoPlayerView.hideController();
        } else {
            binding.exoPlayerView.showController();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Resume only when the user did not pause by hand. Otherwise a paused video would start
        // again on return.
        if (exoPlayer != null && !isManuallyPaused) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (castPlayer != null) {
            // Register again on each resume so cast session changes reach this activity.
            castPlayer.setSessionAvailabilityListener(this);
        }
        if (exoPlayer != null && !isManuallyPaused) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (exoPlayer != null) {
            if (exoPlayer.getPlayWhenReady()) {
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onVideoExtracted(VideoListItem direct) {
        // The extraction callback may arrive off the main thread, so the result is handled on the
        // UI thread.
        runOnUiThread(new TaskDispatcher(this, direct, 23));
    }

    public void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer.clearVideoSurface();
        }
    }

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * Keeps the spinner, screen-on flag and auto-resume in step with the player.
     */
    public class PlayerEventListener implements Player.Listener {
        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
            binding.exoPlayerView.setKeepScreenOn(isPlaying);
        }

        @Override
        public final void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                case Player.STATE_IDLE:
                    binding.pbPlayer.setVisibility(View.GONE);
                    break;
                case Player.STATE_BUFFERING:
                    binding.pbPlayer.setVisibility(View.VISIBLE);
                    // Remember whether playback should continue once buffering ends. A manual
                    // pause counts as not playing.
                    setWasPlayingBeforeBuffering(!isManuallyPaused && getExoPlayer().getPlayWhenReady());
                    break;
                case Player.STATE_READY:
                    binding.pbPlayer.setVisibility(View.GONE);
                    // Restart only if playback was wanted before buffering began.
                    if (isWasPlayingBeforeBuffering()) {
                        getExoPlayer().setPlayWhenReady(true);
                    }
                    break;
                case Player.STATE_ENDED:
                    // At the end, both pause flags are cleared so a replay starts from a clean
                    // state.
                    resetManuallyPaused();
                    setWasPlayingBeforeBuffering(false);
                    binding.pbPlayer.setVisibility(View.GONE);
                    break;
            }
        }
    }

    
}
