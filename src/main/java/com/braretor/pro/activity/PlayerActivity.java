/*
 * Plays a video from an intent in one of two ways: a local file or content URI, or a URL that
 * SharedUtils recognises as video, goes straight to ExoPlayer, while any other URL opens in a
 * WebView whose requests are fed to VideoExtractor until it reports a playable stream. onPreCreate
 * reads the intent, and onCompleteCreate builds the player, views, WebView and cast support and
 * then walks a chain of interstitial ad networks; playback starts only when that chain ends. Track
 * lists and selected indices are rebuilt on every track change and shared with the selection
 * dialogs. Playback errors are retried three times before falling back to the WebView, and cast
 * session changes swap the view between ExoPlayer and CastPlayer, carrying the position across.
 */
package com.braretor.pro.activity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.mediarouter.app.MediaRouteButton;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.IUtils;
import com.braretor.pro.utils.IfSupported;
import com.braretor.pro.utils.SnackBarManager;
import com.braretor.pro.utils.adblocker.AdBlocker;
import com.braretor.pro.utils.dialog.PlayerMoreDialog;
import com.braretor.pro.utils.dialog.PlayerSpeedDialog;
import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.enums.PlayerResizeMode;
import com.braretor.pro.utils.helper.Helper;
import com.braretor.pro.utils.player.BrightnessVolumeControl;
import com.braretor.pro.utils.player.SharedUtils;
import com.braretor.pro.utils.player.VideoExtractor;
import com.braretor.pro.utils.player.VideoListItem;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plays a video either in a WebView page or in ExoPlayer, and hands playback to a cast session
 * when one becomes available. Track lists and selected indices are kept here so the selection
 * dialogs can show the current choice.
 * <p>
 * Needs UnstableApi because it builds on media3 player, cast and track APIs marked unstable.
 * Receives cast session changes and video extraction results through the two interfaces.
 * <p>
 * Media3 marks several APIs used here as unstable, and this annotation opts the class into them.
 * As a SessionAvailabilityListener it is told when a cast session starts or ends.
 */
@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding> implements SessionAvailabilityListener, VideoExtractor.VideoExtractionCallback {
    /**
     * Created in setupExoPlayer and set to null only by releasePlayerAndWebView during onDestroy.
     * Many calls below use it without a null check, so they expect onCompleteCreate to have run.
     */
    private ExoPlayer exoPlayer;
    /**
     * Built with the bandwidth meter, so segment and progressive downloads update the bandwidth
     * estimate. buildMediaSource uses it for every stream type except RTSP.
     */
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultBandwidthMeter bandwidthMeter;
    /**
     * Found inside the player view by setupPlayerView and null before that; exoResize shows the
     * name of the mode chosen by updateResizeMode.
     */
    private AppCompatTextView exoTitle, exoResize;
    private String videoTitle = "";
    /**
     * Holds either the in-app video_url extra or the string form of a shared URI, and may be null
     * when the extra is missing; tryShowAdsSequentially checks it with TextUtils.isEmpty, which
     * covers both null and empty.
     */
    private String videoUrl = "";
    /**
     * Empty or null makes buildHttpDataSourceFactory fall back to the user agent built by
     * Util.getUserAgent.
     */
    private String videoAgent = "";
    /**
     * Counts retries in handlePlayerError and stays between 0 and 3; it goes back to 0 only when
     * the fourth error triggers the WebView fallback.
     */
    private int playbackRetryCount = 0;
    /**
     * Request code passed to startActivityForResult by pickSubtitleFile and matched in
     * onActivityResult.
     */
    private static final int SUBTITLE_CHOOSE_INTENT = 1002;
    /**
     * True for file and content URIs. Local videos skip the network check, keep the cast button
     * hidden and report their position back through the back callback.
     */
    private boolean isLocalVideo = false;
    /**
     * Result code set by onBackPressed before the back dispatch runs.
     */
    private static final int RESULT_VIDEO_FINISHED = 1001;
    /**
     * Only used to stop the torrent process on back and in onDestroy, each time after a null
     * check.
     */
    private TorrentUtils torrentUtils;
    private VideoExtractor videoExtractor;
    // Cast support
    private CastContext castContext;
    /**
     * Set once initializeCastSupport gets past its constructor call. Comparing
     * binding.exoPlayerView.getPlayer() with this object is how the code tells whether casting is
     * active.
     */
    private CastPlayer castPlayer;
    private CastStateListener castStateListener;
    /**
     * Read and written only by toggleScreenLock and unlockScreen; casting mode also clears it.
     */
    private boolean isScreenLocked = false;
    /**
     * Set by startPipMode before the mode change and then kept in step by
     * onPictureInPictureModeChanged; onPause reads it so the video keeps playing in the small
     * window.
     */
    private boolean isInPipMode = false;
    /**
     * Toggled from the settings dialog and passed back to it so the dialog shows the current
     * state.
     */
    private boolean isNightMode = false;
    /**
     * Filled only for local videos from the last_position extra; any value above 0 makes
     * playWithExoPlayer seek there and offer a snackbar action that starts over.
     */
    private long lastPosition = 0; // Saved playback position
    /**
     * Filled only for local videos from the id extra; -1 means the back callback returns no result
     * extras.
     */
    private long videoId = -1;     // Saved video ID
    /**
     * Step counter for the WebView zoom button, from 0 to 4, set back to 0 on the fourth click.
     */
    private final AtomicInteger aspectClickCount = new AtomicInteger(0);
   /**
    * Caches the AdBlocker verdict per URL. A concurrent map is used because shouldInterceptRequest
    * runs on WebView's background threads, while the cache is shared by both overloads.
    */
   private final ConcurrentHashMap<String, Boolean> mLoadedUrls = new ConcurrentHashMap<>();
    private WebView webView;
    private CustomWebViewClient webViewClient;
    private LinearLayout exoTopBar;
    private LinearLayout exoCenterControls;
    private FrameLayout exoBottomBar;
    private View exoProgressPlaceholder;
    private AppCompatTextView exoUnlock;
    /**
     * While true, each URL the WebView loads or requests is passed to VideoExtractor.
     * handlePlayerError sets it to false before falling back, so the page is shown without
     * extracting again.
     */
    private boolean extractVideo = true;
    /**
     * Captured when buffering starts from play-when-ready, unless the user paused; STATE_READY
     * uses it to set play-when-ready again.
     */
    private boolean wasPlayingBeforeBuffering = false;
    /**
     * True after a pause by the user. It blocks auto-resume in onRestart, onResume and the
     * buffering logic, and is cleared when playback ends or playWithExoPlayer loads new media.
     */
    private boolean isManuallyPaused = false;

    private MediaRouteButton castButton;
    /**
     * These three lists are rebuilt by updateTrackGroups on every track change, in the order the
     * groups appear in Tracks. Group indices used by the dialogs and by getSelectedTrackIndices
     * are positions in these filtered lists, not in Tracks.
     */
    private List<Tracks.Group> videoTracksGroups;
    private List<Tracks.Group> audioTracksGroups;
    private List<Tracks.Group> subtitleTrackGroup;

    /**
     * Set by addSubtitleToExoPlayer and cleared by the next onTracksChanged whether or not a track
     * carrying the From Storage label was found.
     */
    private boolean customSubtitleAdded = false;
    /**
     * -1 in these indices means no single track is selected for that type.
     * -1 means nothing is chosen: subtitles off, or the default audio.
     * -1 is never a valid list index, so these pairs start with no track selected.
     */
    private int selectedSubtitleGroupIndex = -1;
    private int selectedSubtitleTrackIndex = -1;
    private int selectedVideoGroupIndex = -1;
    private int selectedVideoTrackIndex = -1;
    private int selectedAudioGroupIndex = -1;
    private int selectedAudioTrackIndex = -1;

    /**
     * Routes each choice of the settings dialog to the matching action here. The cast entry does
     * nothing; cast sessions are started from the media route button set up in
     * initializeCastSupport.
     */
    private final PlayerMoreDialog.PlayerMoreListener playerMoreListener = new PlayerMoreDialog.PlayerMoreListener() {
        @Override
        public void onAudioTrackClicked() {
            selectAudioTrack();
        }

        @Override
        public void onNightModeClicked() {
            // Shows or hides the playerNight overlay view in step with the flag.
            isNightMode = !isNightMode;
            binding.playerNight.setVisibility(isNightMode ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPipModeClicked() {
            startPipMode();
        }

        @Override
        public void onSpeedClicked() {
            // The dialog receives the current orientation and speed, and its callback applies the
            // chosen speed straight to exoPlayer.
            new PlayerSpeedDialog(PlayerActivity.this, getRequestedOrientation(),
                    exoPlayer.getPlaybackParameters().speed,
                    speed -> exoPlayer.setPlaybackSpeed(speed)).showVideoSpeedDialog();
        }

        @Override
        public void onSubtitleClicked() {
            selectSubtitleTrack();
        }

        @Override
        public void onVideoQualityClicked() {
            selectVideoTrack();
        }

        @Override
        public void onCastClicked() {}
    };
    /**
     * Index into PlayerResizeMode.getPlayerResizeModeList(); it starts at 0 and the first click
     * advances it to 1 before applying.
     */
    private int resizePosition = 0;

    /**
     * Accepts cookies only from the server that set them; setupExoPlayer installs it as the
     * process-wide CookieHandler.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }


    /**
     * Filled by showInterstitialAd and walked by index in tryShowAdsSequentially.
     */
    private List<AdNetwork> adNetworks;
    /**
     * CSS selectors joined with commas into one querySelectorAll call; matching elements are
     * hidden with display none, not removed from the page.
     */
    private static final String[] AD_CLASSES = {
            ".ad", ".ads", ".adunit", ".ad-slot", ".ad-container", ".ad-label", ".ad-banner",
            ".advertisment", ".ad-tag", ".advertising", ".ad-placeholder", ".ad-frame", "#ads",
            "#ad", ".adsbox"
    };
    /**
     * Joined and applied the same way as AD_CLASSES, so matching overlays and modals are hidden.
     */
    private static final String[] POPUP_CLASSES = {
            ".popup", ".pop-up", ".popup-wrapper", ".popup-container", ".popup-overlay",
            ".popup-close", ".modal"
    };


    /**
     * true passes the shared bandwidthMeter so transfers feed the estimate; false passes null,
     * which buildMediaSource uses for DASH and SmoothStreaming manifest requests so they do not
     * report to the meter.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        return buildDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
    }

    @NonNull
    private MediaSource buildMediaSource(Uri uri) {
        // inferContentType looks at the scheme and path: a path ending in .m3u8 gives HLS, .mpd
        // gives DASH, an .ism path gives SmoothStreaming and an rtsp scheme gives RTSP, while
        // something like .mp4 falls to the progressive source.
        int type = Util.inferContentType(uri);
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();

        switch (type) {
            case C.CONTENT_TYPE_DASH:
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false)).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false)).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_RTSP:
                // RTSP uses its own transport, so neither the HTTP factory nor the custom user
                // agent applies to it.
                return new RtspMediaSource.Factory().createMediaSource(mediaItem);
            case C.CONTENT_TYPE_OTHER:
            default:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem);
        }
    }

    /**
     * A null URI is never direct; otherwise the decision rests entirely on
     * SharedUtils.getVideoMimeType returning a non-null type for the URL string.
     */
    private boolean canPlayDirectly(Uri uri) {
        if (uri == null) return false;
        String type = SharedUtils.getVideoMimeType(uri.toString());
        return type != null;
    }

    /**
     * Reached only for non-local URLs through startVideoPlayback. Without a network it hides the
     * spinner and shows a toast, leaving both views as they were.
     */
    private void checkNetworkAndSetupMediaSource() {
        Helper helper = new Helper(this);
        if (helper.isNetworkAvailable()) {
            Uri uri = Uri.parse(videoUrl);

            // Check if this is a direct video URL
            if (canPlayDirectly(uri)) {
                // A direct URL skips the WebView, so VideoExtractor never runs for it.
                playWithExoPlayer(uri);
            } else {
                // Use WebView for extraction
                loadInWebView(videoUrl);
            }
        } else {
            binding.pbPlayer.setVisibility(View.GONE);
            String err = getString(R.string.err_internet_not_connected);
            Toast.makeText(getApplicationContext(), "Failed : " + err, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the URI of the item ExoPlayer is actually playing, which after extraction differs
     * from videoUrl, the page address. Falls back to videoUrl when there is no player or no
     * current item.
     */
    private String getCurrentPlaybackUrl() {
        if (exoPlayer != null && exoPlayer.getCurrentMediaItem() != null) {
            return exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
        }
        return videoUrl;
    }

    /**
     * Walks interfaces and their addresses in the order the system returns them and stops at the
     * first IPv4 address that is not loopback, skipping IPv6. Returns null when none is found or
     * enumeration throws, and switchToCastPlayback treats null as a failure.
     */
    private String getDeviceIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }

    /**
     * Returns the last path segment, for example clip.mp4 for the path /movies/clip.mp4. A path
     * ending in a slash, such as /movies/, has nothing after it and is returned whole; a null URI
     * or path gives an empty title.
     */
    private String getFileNameFromUri(Uri uri) {
        if (uri == null) {
            return "";
        }
        String path = uri.getPath();
        if (path == null) {
            return "";
        }
        int lastSlash = path.lastIndexOf('/');
        if (lastSlash != -1 && lastSlash < path.length() - 1) {
            return path.substring(lastSlash + 1);
        }
        return path;
    }

    private String getMediaMimeTypeForCast(Uri uri) {
        // The URL is lowercased first so .MKV and .mkv match. getFileExtensionFromUrl drops the
        // query and fragment, so a URL ending in master.m3u8?token=1 yields m3u8 and maps to the
        // HLS type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString().toLowerCase());

        if (extension != null) {
            switch (extension) {
                case "m3u8":
                    return "application/x-mpegURL";
                case "mpd":
                    return "application/dash+xml";
                case "mkv":
                    return "video/x-matroska";
                case "webm":
                    return "video/webm";
                // Any extension not listed here, including an empty one, is sent to the receiver
                // as video/mp4.
                default:
                    return "video/mp4";
            }
        }

        // Reached only when the extension lookup returned null.
        int contentType = Util.inferContentType(uri);
        switch (contentType) {
            case C.CONTENT_TYPE_HLS:
                return "application/x-mpegURL";
            case C.CONTENT_TYPE_DASH:
                return "application/dash+xml";
            default:
                return "video/mp4";
        }
    }

    /**
     * Counts only groups of trackType, so the returned group index lines up with the filtered
     * lists from updateTrackGroups. For example, with groups video, audio A and audio B and track
     * 2 of audio B selected, audio yields (1, 2). A group with several selected tracks, as in
     * adaptive video, returns (-1, -1), read as automatic; a group with none selected is passed
     * over.
     */
    private Pair<Integer, Integer> getSelectedTrackIndices(Tracks tracks, int trackType) {
        int groupIndex = 0;
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() == trackType) {
                int selectedIndex = -1;
                int selectedCount = 0;
                for (int j = 0; j < group.length; j++) {
                    if (group.isTrackSelected(j)) {
                        selectedIndex = j;
                        selectedCount++;
                    }
                }
                if (selectedCount == 1) {
                    return new Pair<>(groupIndex, selectedIndex);
                } else if (selectedCount > 1) {
                    return new Pair<>(-1, -1);
                }
                groupIndex++;
            }
        }
        return new Pair<>(-1, -1);
    }

    /**
     * Prefers the provider's DISPLAY_NAME, then the last path segment, then a fixed name. The
     * result always ends in " (From Storage)", the marker onTracksChanged looks for in the track
     * language; a picked file named subs.srt becomes subs.srt (From Storage).
     */
    private String getSubtitleLabel(Uri uri) {
        String subtitleName = null;

        // try-with-resources closes the cursor; any query failure is logged and the path fallback
        // below takes over.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1) {
                    subtitleName = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            Log.e("PlayerActivity", "Error getting subtitle name: " + e.getMessage());
        }

        if (subtitleName == null) {
            String pathSegment = uri.getPath();
            if (pathSegment != null) {
                int lastSlash = pathSegment.lastIndexOf('/');
                if (lastSlash != -1) {
                    subtitleName = pathSegment.substring(lastSlash + 1);
                } else {
                    subtitleName = pathSegment;
                }
            }
        }

        if (subtitleName == null) {
            subtitleName = "External Subtitle";
        }

        return subtitleName + " (From Storage)";
    }

    /**
     * Tries the path extension first, ignoring case, then the provider's type, so a content URI
     * whose path has no extension can still be typed. SubRip is the answer for a null path or an
     * unknown type.
     */
    private String getSubtitleMimeType(Uri uri) {
        String path = uri.getPath();

        if (path == null) {
            return MimeTypes.APPLICATION_SUBRIP;
        }

        path = path.toLowerCase();

        if (path.endsWith(".vtt")) {
            return MimeTypes.TEXT_VTT;
        }
        if (path.endsWith(".srt")) {
            return MimeTypes.APPLICATION_SUBRIP;
        }
        if (path.endsWith(".ssa") || path.endsWith(".ass")) {
            return MimeTypes.TEXT_SSA;
        }
        if (path.endsWith(".ttml") || path.endsWith(".dfxp")) {
            return MimeTypes.APPLICATION_TTML;
        }

        String mimeType = getContentResolver().getType(uri);
        if (mimeType != null) {
            return mimeType;
        }

        return MimeTypes.APPLICATION_SUBRIP;
    }

    /**
     * A switch happens only when castPlayer exists. Losing all devices moves back to local
     * playback only while casting is playing, and connecting starts cast playback only if it is
     * neither playing nor already shown.
     */
    private void handleCastStateChange(int state) {
        switch (state) {
            case CastState.NO_DEVICES_AVAILABLE:
                if (castPlayer != null) {
                    if (castPlayer.isPlaying()) {
                        switchToLocalPlayback();
                    }
                }
                break;
            case CastState.CONNECTING:
                // The spinner shown here is hidden again by switchToCastPlayback or by the
                // player's next idle, ready or ended state.
                binding.pbPlayer.setVisibility(View.VISIBLE);
                break;
            case CastState.CONNECTED:
                if (castPlayer != null) {
                    if (!castPlayer.isPlaying() && binding.exoPlayerView.getPlayer() != castPlayer) {
                        switchToCastPlayback();
                    }
                }
                break;
        }
    }

    /**
     * A non-null action means an external view or share intent: the URI comes from the data or
     * EXTRA_STREAM, only the first of several shared URIs is used, the screen is forced to
     * landscape and no user agent is kept. A null action is the in-app launch, which reads
     * video_url, video_agent and the portrait flag, and for local videos also id and
     * last_position.
     */
    private void handleIntentVideos(Intent intent, String action) {
        Uri videoUri = null;

        if (action != null) {
            switch (action) {
                case Intent.ACTION_VIEW:
                    videoUri = intent.getData();
                    break;
                case Intent.ACTION_SEND:
                    videoUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    break;
                case Intent.ACTION_SEND_MULTIPLE:
                    List<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (uris != null && !uris.isEmpty()) {
                        videoUri = uris.get(0);
                    }
                    break;
            }

            videoTitle = intent.getStringExtra("video_title");
            if (videoTitle == null || videoTitle.isEmpty()) {
                // A missing title falls back to the file name from the URI, or empty when there is
                // none.
                videoTitle = (videoUri != null) ? getFileNameFromUri(videoUri) : "";
            }

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.videoUrl = (videoUri != null) ? videoUri.toString() : "";
            this.videoAgent = "";
            // Only file and content schemes count as local; an empty URL is never local.
            isLocalVideo = (this.videoUrl == null || this.videoUrl.isEmpty()) ? false : isLocalUri(Uri.parse(this.videoUrl));
        } else {
            boolean redirectToPortrait = intent.getBooleanExtra("portrait", false);
            setRequestedOrientation(redirectToPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videoTitle = intent.getStringExtra("video_title");
            videoUrl = intent.getStringExtra("video_url");
            videoAgent = intent.getStringExtra("video_agent");
            isLocalVideo = (videoUrl == null || videoUrl.isEmpty()) ? false : isLocalUri(Uri.parse(videoUrl));
            if (isLocalVideo) {
                videoId = intent.getLongExtra("id", -1);
                lastPosition = intent.getLongExtra("last_position", 0);
            }
        }
    }

    /**
     * Errors one to three re-prepare the same source and resume, with a toast such as "Playback
     * error - 2/3". The fourth error resets the count, stops and releases the player and reloads
     * videoUrl in the WebView with extraction turned off, so the page's own player takes over.
     */
    private void handlePlayerError(@NonNull PlaybackException error) {
        if (playbackRetryCount < 3) {
            playbackRetryCount++;
            Toast.makeText(this, "Playback error - " + playbackRetryCount + "/3 " + error.getMessage(), Toast.LENGTH_SHORT).show();

            // Retry playback
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } else {
            playbackRetryCount = 0;
            exoPlayer.stop();
            binding.pbPlayer.setVisibility(View.GONE);
            releasePlayer();
            extractVideo = false;
            loadInWebView(videoUrl);
        }
    }

    private void handleZoomClick() {
        // Clicks 1 and 2 zoom in and show Fill then Zoom, click 3 zooms out and shows Fill, and
        // click 4 zooms out again, shows Normal and resets the counter, so click 5 behaves like
        // click 1. The default branch returns without a toast.
        int currentCount = aspectClickCount.incrementAndGet();
        String resizeText = "Fill";
        switch (currentCount) {
            case 1:
                webView.zoomIn();
                resizeText = "Fill";
                break;
            case 2:
                webView.zoomIn();
                resizeText = "Zoom";
                break;
            case 3:
                // Zooming out once from "Zoom" returns to the fill level
                webView.zoomOut();
                break;
            case 4:
                webView.zoomOut();
                resizeText = "Normal";
                aspectClickCount.set(0);
                break;
            default:
                return;
        }
        Toast.makeText(this, resizeText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels every JavaScript alert, confirm and prompt; returning true tells WebView the dialog
     * was handled, so none appears and confirm and prompt resolve as cancelled.
     */
    public static class CustomWebChromeClient extends WebChromeClient {
        @Override
        public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.cancel(); return true;
        }
        @Override
        public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            result.cancel(); return true;
        }
        @Override
        public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            result.cancel(); return true;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = findViewById(R.id.webView);
        webViewClient = new CustomWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new CustomWebChromeClient());
        // A scale of 0 leaves the initial zoom to WebView's default, which works with the overview
        // mode set below.
        webView.setInitialScale(0);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36");

        // Allow zoom and disable default zoom controls
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);
        // Allow mixed content
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Allow file and content access, without cross-origin access from file URLs
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setDatabaseEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        WebView.setWebContentsDebuggingEnabled(false);
        // Control Buttons
        ImageButton backBtn = findViewById(R.id.img_web_back);
        ImageButton zoomBtn = findViewById(R.id.zoomBtn);
        ImageButton rotateBtn = findViewById(R.id.rotateBtn);

        backBtn.setOnClickListener(v -> onBackPressed());

        zoomBtn.setOnClickListener(v -> handleZoomClick());
        rotateBtn.setOnClickListener(v -> {
            // Toggle between portrait and landscape
            setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });
        // Re-hides the status and navigation bars on each down, move or up event; returning false
        // lets the WebView still handle the touch.
        webView.setOnTouchListener((view, motionEvent) -> {
            int action = motionEvent.getAction();

            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action==MotionEvent.ACTION_MOVE) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//hide bottom nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN //hide status bar
                );
            }
            return false;
        });
    }

    /**
     * Must run after setupPlayerView, which finds castButton, because updateCastButtonVisibility
     * uses it. One state listener updates the button and decides whether to switch players. Any
     * exception is logged and hides the button if it was found.
     */
    private void initializeCastSupport(){
        try {
            castContext = CastContext.getSharedInstance(this);
            castPlayer = new CastPlayer(castContext);
            castPlayer.setSessionAvailabilityListener(this);

            // Setup Cast button in player controls
            castButton = binding.exoPlayerView.findViewById(R.id.castButton);
            CastButtonFactory.setUpMediaRouteButton(this, castButton);
            castButton.setRemoteIndicatorDrawable(getResources().getDrawable(R.drawable.ic_player_cast));
            updateCastButtonVisibility();

            // Listen for cast state changes
            castStateListener = state -> {
                updateCastButtonVisibility();
                handleCastStateChange(state);
            };
            castContext.addCastStateListener(castStateListener);
        } catch (Exception e) {
            Log.e("CastSetup", "Error setting up cast functionality", e);
            // Hide cast button if setup fails
            if (castButton != null) {
                castButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Queues four scripts: strip the sandbox attribute from iframes, replace window.open, alert,
     * confirm and prompt with functions returning null and cancel middle clicks, then hide
     * elements matching AD_CLASSES and POPUP_CLASSES. It runs on each intercepted request and on
     * page finish, so elements added later are hidden too, and each run queues four more scripts.
     */
    private void injectJavaScriptForBlockingPopups(WebView webView) {
        String disableIframeSandboxJS = "javascript:(function() {" +
                "var iframes = document.getElementsByTagName('iframe');" +
                "for (var i = 0; i < iframes.length; i++) {" +
                "    if (iframes[i].hasAttribute('sandbox')) {" +
                "        iframes[i].removeAttribute('sandbox');" +
                "    }" +
                "}" +
                "})();";

        loadJavaScript(webView, disableIframeSandboxJS);
        // Disable window popups
        String disableWindowPopupsJS = "javascript:(function() { " +
                "window.open = function() { return null; };" +
                "window.alert = function() { return null; };" +
                "window.confirm = function() { return null; };" +
                "window.prompt = function() { return null; };" +
                "window.addEventListener('auxclick', function (e) { e.preventDefault(); return false; }, false);" +
                "})()";
        loadJavaScript(webView,disableWindowPopupsJS);
        String removeAdClassesJS = "javascript:(function() { var ads = document.querySelectorAll('" +
                TextUtils.join(",", AD_CLASSES) + "');" +
                "ads.forEach(function(ad) {" +
                "ad.style.display='none';" +
                "});" +
                "})()";
        loadJavaScript(webView,removeAdClassesJS);
        String removePopupClassesJS = "javascript:(function() { var popups = document.querySelectorAll('" +
                TextUtils.join(",", POPUP_CLASSES) + "');" +
                "popups.forEach(function(popup) {" +
                "popup.style.display='none';" +
                "});" +
                "})()";
        loadJavaScript(webView,removePopupClassesJS);
    }

    /**
     * Only file and content schemes count; http, https and anything else are treated as remote.
     */
    private boolean isLocalUri(Uri uri) {
        if (uri == null) return false;
        String scheme = uri.getScheme();
        return "file".equals(scheme) || "content".equals(scheme);
    }

    /**
     * Runs one second after a subtitle is added. It takes the side-loaded file to be the last text
     * group, selects that group's first track and replaces any other text override. With no text
     * groups it does nothing.
     */
    private void enableLastSubtitleGroup() {
        // If subtitle tracks are available
        if (subtitleTrackGroup != null && !subtitleTrackGroup.isEmpty()) {
            // Find the index of the last subtitle group
            int lastGroupIndex = subtitleTrackGroup.size() - 1;
            Tracks.Group lastSubtitleGroup = subtitleTrackGroup.get(lastGroupIndex);

            // Select the first track in that group
            if (lastSubtitleGroup.length > 0) {
                TrackSelectionParameters params = exoPlayer.getTrackSelectionParameters()
                        .buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false) // Ensure subtitle track type is enabled
                        .setOverrideForType(
                                new TrackSelectionOverride(
                                        lastSubtitleGroup.getMediaTrackGroup(),
                                        0 // Index of the track within the group (0 for the first track)
                                )
                        )
                        .build();

                exoPlayer.setTrackSelectionParameters(params);

                // Update indices for UI consistency
                selectedSubtitleGroupIndex = lastGroupIndex;
                selectedSubtitleTrackIndex = 0;
                Toast.makeText(this, "Subtitle enabled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A null item is ignored, so the WebView stays on screen.
     */
    private void playExtractedItem(VideoListItem videoListItem) {
        if (videoListItem != null) {
            Uri uri = Uri.parse(videoListItem.uri);
            playWithExoPlayer(uri);
        }
    }

    /**
     * Pausing marks a manual pause and clears wasPlayingBeforeBuffering; resuming does the reverse.
     */
    private void togglePlayback(View view) {
        if (exoPlayer != null) {
            boolean isPlaying = exoPlayer.isPlaying();
            isManuallyPaused = isPlaying;
            wasPlayingBeforeBuffering = !isPlaying;
            exoPlayer.setPlayWhenReady(!isPlaying);
        }
    }

    /**
     * Going through the dispatcher means the callback from setupOnBackPressed handles the press.
     */
    private void handleBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Uses the requested orientation, so an unspecified or sensor request counts as not portrait
     * and switches to portrait.
     */
    private void toggleOrientation(View view) {
        setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void showPlayerMoreDialog(View view) {
        PlayerMoreDialog playerMoreDialog = new PlayerMoreDialog(this,getRequestedOrientation(),playerMoreListener);
        playerMoreDialog.showPlayerMoreDialog(isNightMode);
    }

    private void onScreenLockClick(View view) {
        toggleScreenLock();
    }

    private void onUnlockClick(View view) {
        unlockScreen();
    }

    private void onResizeClick(View view) {
        updateResizeMode();
    }

    /**
     * Shows the WebView, hides ExoPlayer and shows the spinner until onPageFinished hides it; page
     * requests then pass through CustomWebViewClient.
     */
    private void loadInWebView(String url){
        binding.webViewPlayer.setVisibility(View.VISIBLE);
        binding.exoPlayerView.setVisibility(View.GONE);
        binding.pbPlayer.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }


    /**
     * Posts to the WebView's thread because callers include shouldInterceptRequest, which WebView
     * runs off the main thread, while evaluateJavascript must be called on the UI thread.
     * Exceptions are only printed.
     */
    private void loadJavaScript(WebView webView, String script) {
        webView.post(() -> {
            try {
                webView.evaluateJavascript(script, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * (-1, -1) disables the audio type altogether; any other pair indexes audioTracksGroups and
     * the track inside it. Audio overrides are cleared first so only the new one remains; the
     * caller stores the indices.
     */
    private void onAudioTrackSelected(Pair<Integer, Integer> selection) {
        ExoPlayer player = exoPlayer;
        // Get the current TrackSelectionParameters
        TrackSelectionParameters.Builder parametersBuilder = player.getTrackSelectionParameters().buildUpon();
        // If "No Audio" is selected, disable all audio tracks
        if (selection.first == -1 && selection.second == -1) {
            parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true); // Disable audio
            parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_AUDIO); // Clear any overrides
        } else {
            // Select the chosen audio track
            Tracks.Group audioGroup = audioTracksGroups.get(selection.first);
            TrackSelectionOverride trackSelectionOverride = new TrackSelectionOverride(
                    audioGroup.getMediaTrackGroup(),
                    selection.second // Track index within the group
            );
            parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false); // Enable audio
            parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_AUDIO); // Clear existing overrides
            parametersBuilder.addOverride(trackSelectionOverride); // Override the selection
        }

        // Apply the updated parameters
        player.setTrackSelectionParameters(parametersBuilder.build());
    }

    /**
     * Turning subtitles off also clears the preferred language and ignores forced and default
     * flags, so the selector does not pick a flagged track on its own. Choosing a track overrides
     * to it and sets its language as preferred, allowing undetermined-language tracks too.
     */
    private void onSubtitleSelected(Pair<Integer, Integer> selection) {
        TrackSelectionParameters params = exoPlayer.getTrackSelectionParameters();
        TrackSelectionParameters.Builder builder = params.buildUpon();

        if (selection.first == -1 && selection.second == -1) {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).clearOverridesOfType(C.TRACK_TYPE_TEXT).setPreferredTextLanguage(null).setSelectUndeterminedTextLanguage(false).setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED|C.SELECTION_FLAG_DEFAULT);
        } else {
            Tracks.Group subtitleGroup = subtitleTrackGroup.get(selection.first);
            Format format = subtitleGroup.getTrackFormat(selection.second);
            TrackSelectionOverride override = new TrackSelectionOverride(
                    subtitleGroup.getMediaTrackGroup(),
                    selection.second
            );
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    .clearOverridesOfType(C.TRACK_TYPE_TEXT).addOverride(override)
                    .setPreferredTextLanguage(format.language).setSelectUndeterminedTextLanguage(true)
                    .setIgnoredTextSelectionFlags(0);
        }
        exoPlayer.setTrackSelectionParameters(builder.build());
        selectedSubtitleGroupIndex = selection.first;
        selectedSubtitleTrackIndex = selection.second;
    }

    /**
     * Video stays enabled in both branches. (-1, -1) clears the overrides so the selector adapts
     * between qualities; any other pair pins one track of one group in videoTracksGroups.
     */
    private void onVideoTrackSelected(Pair<Integer, Integer> selection) {
        ExoPlayer player = exoPlayer;
        // Get the current TrackSelectionParameters
        TrackSelectionParameters.Builder parametersBuilder = player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false); // Ensure video is enabled
        if (selection.first == -1 && selection.second == -1) {
            // If "Auto" is selected, clear any overrides for video tracks
            parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_VIDEO);
        } else {
            // Select the chosen video track
            Tracks.Group videoGroup = videoTracksGroups.get(selection.first);
            TrackSelectionOverride trackSelectionOverride = new TrackSelectionOverride(
                    videoGroup.getMediaTrackGroup(),
                    selection.second // Track index within the group
            );
            parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_VIDEO); // Clear existing overrides
            parametersBuilder.addOverride(trackSelectionOverride); // Override the selection
        }

        // Apply the updated parameters
        player.setTrackSelectionParameters(parametersBuilder.build());
    }


    private void pickSubtitleFile() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/x-subrip", "text/x-ssa", "text/vtt", "application/ttml+xml", "text/*", "application/octet-stream"
        });

        // Start the activity for result
        try {
            startActivityForResult(intent, SUBTITLE_CHOOSE_INTENT);
        } catch (ActivityNotFoundException e) {
            Log.e("PlayerActivity", "No activity can handle picking a file.", e);
        }
    }



    /**
     * Switches the UI to ExoPlayer and replaces whatever the player held. setMediaSource after
     * setMediaItem wins, so the source from buildMediaSource with the shared data source factory
     * is what plays. The pause flags are reset before prepare so buffering can auto-resume for the
     * new item.
     */
    private void playWithExoPlayer(Uri uri) {
        // Switch UI to ExoPlayer view
        binding.webViewPlayer.setVisibility(View.GONE);
        binding.exoPlayerView.setVisibility(View.VISIBLE);
        exoTitle.setText(videoTitle);
        // Build a MediaItem for the selected URI
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .build();
        // Set the media item to the player
        exoPlayer.setMediaItem(mediaItem);
        // Build and set the appropriate media source based on the URI
        MediaSource mediaSource = buildMediaSource(uri);
        exoPlayer.setMediaSource(mediaSource);
        isManuallyPaused = false;
        wasPlayingBeforeBuffering = false;
        // Prepare and play the media
        exoPlayer.prepare();
        if(lastPosition>0){
            // The snackbar's action seeks to 0, undoing the resume that the next line performs.
            SnackBarManager.getInstance().with(PlayerActivity.this, binding.playerVideoMainLayout).actionClickListener(v -> exoPlayer.seekTo(0)).showSnackBar();
            exoPlayer.seekTo(lastPosition);
        }
        exoPlayer.setPlayWhenReady(true);  // Auto-play when ready
    }


    /**
     * Called from onDestroy; the page is cleared with about:blank before destroy, and both
     * references are nulled so later null checks skip them.
     */
    private void releasePlayerAndWebView() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false); // Ensure playback stops
            exoPlayer.stop(); // Stop the player
            exoPlayer.release(); // Release the player
            exoPlayer = null; // Clear the reference
        }
        if (webView != null) {
            webView.loadUrl("about:blank"); // Clear WebView content
            webView.destroy(); // Destroy WebView
            webView = null; // Clear the reference
        }
    }


    /**
     * The dialog receives the current indices so it can mark the active track; the listener stores
     * the new pair and then applies it.
     */
    private void selectAudioTrack() {
        // Call showTrackSelectionDialog with the appropriate parameters for audio tracks
        PlayerTrackSelectionDialog.showTrackSelectionDialog(
                PlayerActivity.this,
                audioTracksGroups,
                selectedAudioGroupIndex,
                selectedAudioTrackIndex,
                PlayerTrackSelectionDialog.TrackType.AUDIO, // Specify audio track type
                new PlayerTrackSelectionDialog.TrackSelectionListener() {
                    @Override
                    public void onSubtitleFilePickerSelected() {
                    }

                    @Override
                    public void onTrackSelected(int type, Pair<Integer, Integer> selection) {
                        // Store the selected group and track index
                        selectedAudioGroupIndex = selection.first;
                        selectedAudioTrackIndex = selection.second;

                        // Handle audio track change
                        onAudioTrackSelected(selection);
                    }
                }
        );
    }

    /**
     * The subtitle dialog also offers the file picker. onSubtitleSelected stores the same indices
     * again after applying them.
     */
    private void selectSubtitleTrack() {
        PlayerTrackSelectionDialog.showTrackSelectionDialog(this, subtitleTrackGroup, selectedSubtitleGroupIndex,
                selectedSubtitleTrackIndex, PlayerTrackSelectionDialog.TrackType.SUBTITLE,
                new PlayerTrackSelectionDialog.TrackSelectionListener() {
            @Override
            public void onSubtitleFilePickerSelected() {
                pickSubtitleFile();
            }

            @Override
            public void onTrackSelected(int position, Pair pair) {
                // The raw Pair is cast to Integer, so the dialog must deliver Integer group and
                // track indices, with -1 for off.
                selectedSubtitleGroupIndex = (Integer) pair.first;
                selectedSubtitleTrackIndex = (Integer) pair.second;
                onSubtitleSelected(pair);
            }
        });
    }

    private void selectVideoTrack() {
        PlayerTrackSelectionDialog.showTrackSelectionDialog(this, videoTracksGroups, selectedVideoGroupIndex,
                selectedVideoTrackIndex, PlayerTrackSelectionDialog.TrackType.VIDEO,
                new PlayerTrackSelectionDialog.TrackSelectionListener() {
            @Override
            public void onTrackSelected(int position, Pair pair) {
                selectedVideoGroupIndex = (Integer) pair.first;
                selectedVideoTrackIndex = (Integer) pair.second;
                onVideoTrackSelected(pair);
            }

            @Override
            public void onSubtitleFilePickerSelected() {}
        });
    }

    /**
     * Lays content under the system bars, hides them, and lets a swipe show them briefly before
     * they hide again.
     */
    private void setupWindowInsets() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * For a local video with a known id it returns RESULT_OK with video_id and
     * current_play_position; every path then finishes the activity.
     */
    private void setupOnBackPressed() {
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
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

    /**
     * Builds five networks in a fixed order, each enabled by its ApiResources flag and paired with
     * an AdDisplayRouter, then starts the chain at index 0. Video playback starts only when this
     * chain ends.
     */
    private void showInterstitialAd() {
        adNetworks = Arrays.asList(
                new AdNetwork(ApiResources.SHOW_ADMOB_IR_ADS, new AdDisplayRouter(0)),
                new AdNetwork(ApiResources.SHOW_STARTAPP_IR_ADS, new AdDisplayRouter(1)),
                new AdNetwork(ApiResources.SHOW_UNITY_IR_ADS, new AdDisplayRouter(2)),
                new AdNetwork(ApiResources.SHOW_APPLOVIN_IR_ADS, new AdDisplayRouter(3)),
                new AdNetwork(ApiResources.SHOW_WROTISE_IR_ADS, new AdDisplayRouter(4))
        );

        tryShowAdsSequentially(0);
    }

    /**
     * Requires API 26. If the picture-in-picture app-op is not allowed it opens the system
     * settings for this package instead. isInPipMode guards against entering twice and is set
     * before the change so onPause keeps playing.
     */
    private void startPipMode() {
        AppOpsManager manager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int mode = manager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), getPackageName());
            if (mode == AppOpsManager.MODE_ALLOWED) {
                if (!isInPipMode) {
                    isInPipMode = true;
                    enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
                    binding.exoPlayerView.hideController();
                }
            } else {
                startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                        Uri.parse("package:" + getPackageName())));
            }
        } else {
            Toast.makeText(this, "Feature not supported!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Local videos go straight to ExoPlayer without a network check; anything else goes through
     * checkNetworkAndSetupMediaSource.
     */
    private void startVideoPlayback() {
        if (isLocalVideo) {
            Uri uri = Uri.parse(videoUrl);
            playWithExoPlayer(uri);
        } else {
            checkNetworkAndSetupMediaSource();
        }
    }

    /**
     * Must run after setupExoPlayer, since it attaches exoPlayer, and before
     * setupPlayerViewListeners and initializeCastSupport, which use the views found here.
     */
    private void setupPlayerView() {
        binding.exoPlayerView.setPlayer(exoPlayer);
        binding.exoPlayerView.setShowFastForwardButton(true);
        binding.exoPlayerView.setShowRewindButton(true);
        binding.exoPlayerView.setShowSubtitleButton(false);
        binding.exoPlayerView.setShowVrButton(true);
        binding.exoPlayerView.setShowNextButton(false);
        binding.exoPlayerView.setShowPreviousButton(false);
        binding.exoPlayerView.setShowShuffleButton(false);
        exoTitle = binding.exoPlayerView.findViewById(R.id.exo_title);
        exoResize = binding.exoPlayerView.findViewById(R.id.exo_resize);
        exoUnlock = binding.exoPlayerView.findViewById(R.id.exo_unlock);
        castButton = binding.exoPlayerView.findViewById(R.id.castButton);
        exoTopBar = binding.exoPlayerView.findViewById(R.id.exo_top_bar);
        exoCenterControls = binding.exoPlayerView.findViewById(R.id.exo_playback_controls);
        exoBottomBar = binding.exoPlayerView.findViewById(R.id.exo_bottom_bar);
        exoProgressPlaceholder = binding.exoPlayerView.findViewById(R.id.exo_progress);
        View playPauseButton = binding.exoPlayerView.findViewById(R.id.exo_play_pause);
        if (playPauseButton != null) {
            // Reads play-when-ready before toggling, so isManuallyPaused becomes true exactly when
            // this click pauses and false when it resumes.
            playPauseButton.setOnClickListener(view -> {
                if (exoPlayer == null) {
                    return;
                }
                // A pause by hand lasts: onRestart and onResume do not start the video again.
                isManuallyPaused = exoPlayer.getPlayWhenReady();
                if (exoPlayer.getPlayWhenReady()) {
                    wasPlayingBeforeBuffering = false;
                    exoPlayer.pause();
                } else {
                    exoPlayer.play();
                }
            });
        }
        CastButtonFactory.setUpMediaRouteButton(this, castButton);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void setupPlayerViewListeners() {
        BrightnessVolumeControl brightnessVolumeControl = new BrightnessVolumeControl(this);
        binding.exoPlayerView.setBrightnessControl(brightnessVolumeControl);
        binding.exoPlayerView.findViewById(R.id.exo_back).setOnClickListener(v -> onBackPressed());
        binding.exoPlayerView.findViewById(R.id.exo_rotate).setOnClickListener(view -> {
            int orientation;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            setRequestedOrientation(orientation);
        });
        binding.exoPlayerView.findViewById(R.id.exo_controller_settings).setOnClickListener(view -> showPlayerMoreDialog(view));
        // The lock and unlock buttons set visibility directly; isScreenLocked is changed only
        // through toggleScreenLock and unlockScreen.
        binding.exoPlayerView.findViewById(R.id.exo_lock).setOnClickListener(view -> setScreenLockVisibility(View.GONE, View.VISIBLE));
        exoUnlock.setOnClickListener(view -> setScreenLockVisibility(View.VISIBLE, View.GONE));
        // Cycles fit or zoom to fill, then fixed height, then fixed width and back to fit; any
        // other mode also returns to fit. This cycle does not touch resizePosition or the label
        // that updateResizeMode keeps.
        binding.exoPlayerView.findViewById(R.id.exo_resize).setOnClickListener(v -> {
            int resizeMode = binding.exoPlayerView.getResizeMode();
            if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT || resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
            } else if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FILL) {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
            } else if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT) {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
            } else {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
            }
            binding.exoPlayerView.setResizeMode(resizeMode);
        });
    }

    /**
     * The first value applies to the top bar, bottom bar, progress bar and center controls; the
     * second applies only to the unlock button.
     */
    private void setScreenLockVisibility(int visibility, int screenLockVisibility) {
        exoTopBar.setVisibility(visibility);
        exoBottomBar.setVisibility(visibility);
        exoProgressPlaceholder.setVisibility(visibility);
        exoCenterControls.setVisibility(visibility);
        exoUnlock.setVisibility(screenLockVisibility);
    }

    /**
     * The meter is created before buildDataSourceFactory(true) so the factory can report to it.
     * buildHttpDataSourceFactory installs its own CookieManager as the process default, and the
     * check that follows restores DEFAULT_COOKIE_MANAGER, so after this method the default is the
     * shared one.
     */
    private void setupExoPlayer() {
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        mediaDataSourceFactory = buildDataSourceFactory(true);
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        // Seek buttons move 10 seconds. The DefaultMediaSourceFactory handles items set with
        // setMediaItem alone, as in addSubtitleToExoPlayer.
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
        // The true flag lets the player manage audio focus, pausing when another app takes it.
        exoPlayer.setAudioAttributes(audioAttributes, true);
        exoPlayer.addListener(new PlayerEventListener());
    }

    /**
     * Copies ExoPlayer's position and play-when-ready to the cast player, then pauses ExoPlayer
     * and points the view at CastPlayer. The URL comes from the item actually playing. Without an
     * address it stops with a toast, and any exception falls back to local playback.
     */
    private void switchToCastPlayback() {
        binding.pbPlayer.setVisibility(View.GONE);

        if (castPlayer != null && exoPlayer != null) {
            try {
                long playbackPosition = exoPlayer.getCurrentPosition();
                boolean shouldAutoPlay = exoPlayer.getPlayWhenReady();

                String deviceIpAddress = getDeviceIpAddress();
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

                castPlayer.setMediaItem(castMediaItem);
                castPlayer.prepare();
                castPlayer.seekTo(playbackPosition);
                castPlayer.setPlayWhenReady(shouldAutoPlay);
                exoPlayer.setPlayWhenReady(false);
                binding.exoPlayerView.setPlayer(castPlayer);
                updateUIForCastMode(true);
            } catch (Exception e) {
                Log.e("CastPlayback", "Exception during switch to cast playback", e);
                Toast.makeText(this, "Cast playback failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                switchToLocalPlayback();
            }
        } else {
            Log.e("CastPlayback", "CastPlayer or ExoPlayer is null, unable to switch to cast playback.");
        }
    }

    /**
     * Takes position and play-when-ready from the cast player and gives the view back to
     * ExoPlayer. A lost item is rebuilt from videoUrl, the original URL rather than an extracted
     * one, and prepare runs only from idle or ended.
     */
    private void switchToLocalPlayback() {
        if (castPlayer != null && exoPlayer != null) {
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
            if (exoPlayer.getPlaybackState() == Player.STATE_IDLE || exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
                exoPlayer.prepare();
            }
            // Seek to position and resume playback
            exoPlayer.seekTo(position);
            exoPlayer.setPlayWhenReady(isPlaying);

            // Update UI for local playback
            updateUIForCastMode(false);
        }
    }

    /**
     * One-way: a second call while locked changes nothing; unlockScreen reverses it.
     */
    private void toggleScreenLock() {
        if (!isScreenLocked) {
            isScreenLocked = true;
            setScreenLockVisibility(View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * A disabled network is skipped at once, a failed load moves to the next one on the UI thread,
     * and a closed ad ends the chain by starting playback. For example, with only the second and
     * fourth enabled and both failing, the calls go 0, 1, 2, 3, 4, 5, and index 5 starts playback.
     */
    private void tryShowAdsSequentially(final int index) {
        // Running out of networks ends the same way as a closed ad: a video with a URL plays,
        // otherwise the toast is shown.
        if (index >= adNetworks.size()) {
            runOnUiThread(()->{
                if (!TextUtils.isEmpty(videoUrl)) {
                    startVideoPlayback();
                } else {
                    Toast.makeText(PlayerActivity.this, "Failed to extract video Url", Toast.LENGTH_SHORT).show();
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
                        if (!TextUtils.isEmpty(videoUrl)) {
                            startVideoPlayback();
                        } else {
                            Toast.makeText(PlayerActivity.this, "Failed to extract video Url", Toast.LENGTH_SHORT).show();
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
            // The display function must end with onAdClosed or onAdFailedToLoad on the callback,
            // or the chain stops here.
            ad.displayFunction.show(this, callback);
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

    /**
     * castButton must already be found; the button appears only for remote videos once a
     * CastContext exists.
     */
    private void updateCastButtonVisibility() {
        // Update visibility based on cast availability and video type
        if (castContext != null && !isLocalVideo) {
            castButton.setVisibility(View.VISIBLE);
        } else {
            castButton.setVisibility(View.GONE);
        }
    }

    /**
     * Advances before applying, so the first click shows mode 1; with a list of four the position
     * goes 1, 2, 3, then 4 wraps to 0.
     */
    @SuppressLint("WrongConstant")
    private void updateResizeMode() {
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
     * Fresh lists replace the old ones on every call; groups of any type other than audio, video
     * or text are dropped.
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

    /**
     * Casting forces portrait, keeps the controller on screen with a timeout of 0, hides resize,
     * lock and settings, clears the lock and disables the seek-by-amount buttons. Going back sets
     * a 3 second timeout and restores those controls but leaves the orientation as it is.
     */
    private void updateUIForCastMode(boolean isCasting) {
        if (isCasting) {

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

            isScreenLocked = false;
            if (exoUnlock != null) {
                exoUnlock.setVisibility(View.GONE);
            }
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

            binding.exoPlayerView.findViewById(R.id.exo_ffwd_with_amount).setEnabled(true);
            binding.exoPlayerView.findViewById(R.id.exo_rew_with_amount).setEnabled(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return com.braretor.pro.R.layout.activity_video;
    }

    @Override
    public void onPreCreate() {
        // Only copies intent data into fields; no view or player is touched here.
        Intent intent = getIntent();
        String action = intent.getAction();
        handleIntentVideos(intent, action);
    }


    @Override
    public void onCompleteCreate() {
        // The order matters: the player exists before the view attaches it, the view finds
        // castButton before cast setup, and the WebView is ready before the ad chain can start
        // playback.
        setupOnBackPressed();
        setupExoPlayer();
        setupPlayerView();
        initWebView();
        setupPlayerViewListeners();
        initializeCastSupport();
        showInterstitialAd();
        // Created after the ad chain has been started.
        videoExtractor = new VideoExtractor(this);
    }

    @Override
    public void onPostCreate() {
        IfSupported.IsScreenshot(this);
        setupWindowInsets();
    }

    /**
     * Pairs an enabled flag with the function that shows that network's ad.
     */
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
        if (requestCode == SUBTITLE_CHOOSE_INTENT && resultCode == RESULT_OK && data != null) {
            // Cancelled picks and results without data are ignored.
            Uri subtitleUri = data.getData();
            if (subtitleUri != null) {
                addSubtitleToExoPlayer(subtitleUri);
            }
        }
    }

    /**
     * Rebuilds the current item with one subtitle configuration, replacing any earlier side-loaded
     * file. The label goes into the language field so onTracksChanged can recognise the track, and
     * position and play state are carried over the re-prepare.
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
                // Set before prepare so the track change that prepare causes is handled for this
                // subtitle.
                customSubtitleAdded = true;
                exoPlayer.prepare();

                exoPlayer.seekTo(currentPosition);
                exoPlayer.setPlayWhenReady(wasPlaying);
                // The delay gives prepare time to report tracks; enableLastSubtitleGroup then
                // works on whatever subtitleTrackGroup holds at that moment.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (exoPlayer != null) {
                        enableLastSubtitleGroup();
                    }
                }, 1000);

            } catch (Exception e) {
                Log.e("PlayerActivity", "Error adding subtitle: " + e.getMessage());
                Toast.makeText(this, "Error adding subtitle: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "No media is currently playing", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Installs a fresh process-wide CookieHandler on each call. The user agent is the intent's
     * video_agent when present; redirects may switch between http and https, and a 302 keeps a
     * POST as POST.
     */
    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);

        return new DefaultHttpDataSource.Factory()
                .setUserAgent(!TextUtils.isEmpty(this.videoAgent) ? this.videoAgent : Util.getUserAgent(this, "ExoPlayerDemo"))
                .setTransferListener(bandwidthMeter)
                .setAllowCrossProtocolRedirects(true)
                .setKeepPostFor302Redirects(true);
    }

    @Override
    public void onBackPressed() {
        // If super routes through the OnBackPressedDispatcher, the callback from
        // setupOnBackPressed runs and may replace this result with RESULT_OK.
        setResult(RESULT_VIDEO_FINISHED);
        super.onBackPressed();
        if (this.torrentUtils != null) {
            this.torrentUtils.stopTorrentProcess();
        }
    }

    @Override
    public void onCastSessionAvailable() {
        // Skip the switch when the cast player is already playing or shown, so an active remote
        // session is not restarted.
        if (castPlayer != null && !castPlayer.isPlaying() && binding.exoPlayerView.getPlayer() != castPlayer) {
            switchToCastPlayback();
        }
    }

    @Override
    public void onCastSessionUnavailable() {
        // Only hands back when the view shows the cast player, so a session that ends during local
        // playback changes nothing.
        if (castPlayer != null && binding.exoPlayerView.getPlayer() == castPlayer) {
            switchToLocalPlayback();
        }
    }

    @Override
    public void onDestroy() {
        // Players and the WebView are released after super returns, followed by the cast listener,
        // torrent process and extractor.
        super.onDestroy();
        releasePlayerAndWebView();

        if (castPlayer != null) {
            castPlayer.release();
        }
        if (castContext != null && castStateListener != null) {
            castContext.removeCastStateListener(castStateListener);
        }
        if (this.torrentUtils != null) {
            this.torrentUtils.stopTorrentProcess();
        }

        if (videoExtractor != null) {
            videoExtractor.cleanup();
        }
    }

    /**
     * Only logs; the page stays in the WebView, and later URLs still reach the extractor while
     * extractVideo is true.
     */
    @Override
    public void onExtractionError(String error) {
        Log.e("Extracter", "Error: " + error);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key takes the same path as the on-screen back buttons, including the result
        // codes.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In picture-in-picture the activity is paused but visible, so playback continues.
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
        // Keeps isInPipMode in step with the system, including when the user closes the window.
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
        // Resumes after the app returns unless the user paused or the cast player owns the view.
        if (exoPlayer != null && !isManuallyPaused && binding.exoPlayerView.getPlayer() != castPlayer) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (castPlayer != null) {
            // Registered again on every resume so session changes reach this activity.
            castPlayer.setSessionAvailabilityListener(this);
        }
        if (exoPlayer != null && !isManuallyPaused && binding.exoPlayerView.getPlayer() != castPlayer) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unlike onPause, this pauses even in picture-in-picture once the activity is no longer
        // visible.
        if (exoPlayer != null) {
            if (exoPlayer.getPlayWhenReady()) {
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onVideoExtracted(VideoListItem direct) {
        // Player and view calls must run on the main thread; runOnUiThread runs at once when
        // already there.
        runOnUiThread(() -> playExtractedItem(direct));
    }

    /**
     * Stops and releases the player but keeps the exoPlayer reference.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer.clearVideoSurface();
        }
    }

    /**
     * DefaultDataSourceFactory reads file, content and asset URIs itself and hands http and https
     * to the HTTP factory, so one factory covers local and network media.
     */
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * Keeps the spinner, screen-on flag and auto-resume in step with the player, and handles
     * errors and track changes.
     */
    public class PlayerEventListener implements Player.Listener {
        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
            // The screen stays on only while media is actually playing, not while paused or
            // buffering.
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
                    // For example, playing when a stall begins gives true, so READY sets
                    // play-when-ready again; a user pause before the stall gives false.
                    wasPlayingBeforeBuffering = !isManuallyPaused && exoPlayer.getPlayWhenReady();
                    break;
                case Player.STATE_READY:
                    binding.pbPlayer.setVisibility(View.GONE);
                    if (wasPlayingBeforeBuffering) {
                        exoPlayer.setPlayWhenReady(true);
                    }
                    break;
                case Player.STATE_ENDED:
                    isManuallyPaused = false;
                    wasPlayingBeforeBuffering = false;
                    binding.pbPlayer.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public final void onPlayerError(PlaybackException error) {
            Log.e("PlayerError", "Playback error: " + error.getMessage());
            // The view is handed back from cast before the retry or fallback logic runs.
            if (castPlayer != null && castPlayer.isPlaying()) {
                switchToLocalPlayback();
            }
            handlePlayerError(error);
        }

        @Override
        public final void onTracksChanged(Tracks tracks) {
            // The filtered lists are rebuilt first so the indices computed next refer to them.
            updateTrackGroups(tracks);

            // Video
            Pair<Integer, Integer> videoIndices = getSelectedTrackIndices(tracks, C.TRACK_TYPE_VIDEO);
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
            if (customSubtitleAdded) {
                // Searches every subtitle group for the From Storage marker in the language field
                // and selects the first match, replacing any other text override.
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
                            selectedSubtitleGroupIndex = groupIndex;
                            selectedSubtitleTrackIndex = trackIndex;
                            customSubtitleAdded = false;
                            customSubtitleSelected = true;
                            break;
                        }
                    }
                    if (customSubtitleSelected) {
                        break;
                    }
                }
                if (!customSubtitleSelected) {
                    customSubtitleAdded = false;
                }
            }
        }
    }

    /**
     * Ties the WebView to the spinner, the ad cache, the extractor and the blocking scripts.
     */
    public class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            binding.pbPlayer.setVisibility(View.VISIBLE);
            super.onPageStarted(webView, url, bitmap);
        }

        /**
         * Runs for every subresource off the main thread. The ad verdict comes from the cache or
         * AdBlocker, each URL goes to VideoExtractor while extraction is on, and the blocking
         * scripts are queued again. Ads get AdBlocker's empty resource; anything else loads
         * normally.
         */
        @Override
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            String url = webResourceRequest.getUrl().toString();
            boolean isAd;
            // Ad checks are cached per URL
            if (!mLoadedUrls.containsKey(url)) {
                isAd = AdBlocker.isAd(url);
                mLoadedUrls.put(url, isAd);
            } else {
                isAd = mLoadedUrls.get(url);
            }
            if (extractVideo) {
                videoExtractor.processUrl(url, webView);
            }

            injectJavaScriptForBlockingPopups(webView);

            return isAd
                    ? AdBlocker.createEmptyResource() :
                    super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            boolean isAd;
            if (!mLoadedUrls.containsKey(url)) {
                isAd = AdBlocker.isAd(url);
                mLoadedUrls.put(url, isAd);
            } else {
                isAd = mLoadedUrls.get(url);
            }
            if (extractVideo) {
                videoExtractor.processUrl(url, webView);
            }

            injectJavaScriptForBlockingPopups(webView);

            return isAd
                    ? AdBlocker.createEmptyResource() :
                    super.shouldInterceptRequest(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (extractVideo) {
                videoExtractor.processUrl(url, webView);
            }
            // Returning false lets the WebView load the URL itself after the extractor has seen
            // it.
            return false;
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            // Resource loads are sent to the extractor too, which also covers URLs not seen
            // through shouldInterceptRequest.
            if (extractVideo) {
                videoExtractor.processUrl(url, webView);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The header with back, zoom and rotate buttons appears once the first page has
            // finished.
            binding.pbPlayer.setVisibility(View.GONE);
            binding.webPlayerHeader.setVisibility(View.VISIBLE);
            if (extractVideo) {
                videoExtractor.processUrl(url, webView);
            }
            injectJavaScriptForBlockingPopups(webView);

            super.onPageFinished(webView, url);
        }
    }

}
