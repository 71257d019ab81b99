package com.braretor.pro.activity;

import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;

import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.player.VideoExtractor;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Media3 marks several APIs used here as unstable, and this annotation opts the class into them.
 * As a SessionAvailabilityListener it is told when a cast session starts or ends.
 */
@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding> implements SessionAvailabilityListener, VideoExtractor.VideoExtractionCallback {

    private ExoPlayer exoPlayer;
    private CastPlayer castPlayer;
    private VideoExtractor videoExtractor;
 
    private boolean isLocalVideo = false;
    private boolean isNightMode = false;

    private long videoId = -1;
    /**
     * ConcurrentHashMap rejects null keys and values, so a null URL cannot be stored.
     */
    private final ConcurrentHashMap<String, Boolean> mLoadedUrls = new ConcurrentHashMap<>();
    private boolean extractVideo = true;
    private boolean wasPlayingBeforeBuffering = false;
    private boolean isManuallyPaused = false;
    private boolean customSubtitleAdded = false;
    /**
     * -1 is never a valid list index, so these pairs start with no track selected.
     */
    private int selectedSubtitleGroupIndex = -1;
    private int selectedSubtitleTrackIndex = -1;
    private int selectedVideoGroupIndex = -1;
    private int selectedVideoTrackIndex = -1;
    private int selectedAudioGroupIndex = -1;
    private int selectedAudioTrackIndex = -1;
    private List<Tracks.Group> subtitleTrackGroup;

}
