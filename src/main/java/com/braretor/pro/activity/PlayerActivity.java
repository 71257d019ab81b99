package com.braretor.pro.activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.mediarouter.app.MediaRouteButton;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.dialog.PlayerMoreDialog;
import com.braretor.pro.utils.dialog.PlayerSpeedDialog;
import com.braretor.pro.utils.helper.Helper;
import com.braretor.pro.utils.player.SharedUtils;
import com.braretor.pro.utils.player.VideoExtractor;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding> implements SessionAvailabilityListener, VideoExtractor.VideoExtractionCallback {
    private ExoPlayer exoPlayer;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultBandwidthMeter bandwidthMeter;
    private AppCompatTextView exoTitle, exoResize;
    private String videoTitle = "";
    private String videoUrl = "";
    private String videoAgent = "";
    /**
     * Errors handled for the current source, capped at 3 before the WebView fallback.
     */
    private int playbackRetryCount = 0;
    private static final int SUBTITLE_CHOOSE_INTENT = 1002;
    private boolean isLocalVideo = false;
    private static final int RESULT_VIDEO_FINISHED = 1001;
    private TorrentUtils torrentUtils;
    private VideoExtractor videoExtractor;
    private CastContext castContext;
    private CastPlayer castPlayer;
    private boolean isScreenLocked = false;
    private boolean isInPipMode = false;
    private boolean isNightMode = false;
    /**
     * Set from the intent only for local videos, otherwise it stays 0.
     */
    private long lastPosition = 0; // Saved playback position
    private long videoId = -1;     // Saved video ID
    /**
     * Atomic step counter for handleZoomClick, kept in the range 0 to 4.
     */
    private final AtomicInteger aspectClickCount = new AtomicInteger(0);
   private final ConcurrentHashMap<String, Boolean> mLoadedUrls = new ConcurrentHashMap<>();
    private WebView webView;
    private CustomWebViewClient webViewClient;
    private LinearLayout exoTopBar;
    private LinearLayout exoCenterControls;
    private FrameLayout exoBottomBar;
    private View exoProgressPlaceholder;
    private AppCompatTextView exoUnlock;
    /**
     * Turned off after repeated player errors so the WebView does not try extraction again.
     */
    private boolean extractVideo = true;
    private boolean wasPlayingBeforeBuffering = false;
    private boolean isManuallyPaused = false;

    private MediaRouteButton castButton;
    private List<Tracks.Group> videoTracksGroups;
    private List<Tracks.Group> audioTracksGroups;
    private List<Tracks.Group> subtitleTrackGroup;

    private boolean customSubtitleAdded = false;
    /**
     * -1 in these indices means no single track is selected for that type.
     */
    private int selectedSubtitleGroupIndex = -1;
    private int selectedSubtitleTrackIndex = -1;
    private int selectedVideoGroupIndex = -1;
    private int selectedVideoTrackIndex = -1;
    private int selectedAudioGroupIndex = -1;
    private int selectedAudioTrackIndex = -1;

    private final PlayerMoreDialog.PlayerMoreListener playerMoreListener = new PlayerMoreDialog.PlayerMoreListener() {
        @Override
        public void onAudioTrackClicked() {
            showAudioTrackDialog();
        }

        @Override
        public void onNightModeClicked() {
            isNightMode = !isNightMode;
            binding.playerNight.setVisibility(isNightMode ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPipModeClicked() {
            enterPipMode();
        }

        @Override
        public void onSpeedClicked() {
            new PlayerSpeedDialog(PlayerActivity.this, getRequestedOrientation(),
                    exoPlayer.getPlaybackParameters().speed,
                    speed -> exoPlayer.setPlaybackSpeed(speed)).showVideoSpeedDialog();
        }

        @Override
        public void onSubtitleClicked() {
            showSubtitleDialog();
        }

        @Override
        public void onVideoQualityClicked() {
            showVideoQualityDialog();
        }

        @Override
        public void onCastClicked() {}
    };
    private int resizePosition = 0;

    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }


    private List<AdNetwork> adNetworks;
    /**
     * CSS selectors: a leading "." matches a class and "#" matches an element id.
     */
    private static final String[] AD_CLASSES = {
            ".ad", ".ads", ".adunit", ".ad-slot", ".ad-container", ".ad-label", ".ad-banner",
            ".advertisment", ".ad-tag", ".advertising", ".ad-placeholder", ".ad-frame", "#ads",
            "#ad", ".adsbox"
    };
    private static final String[] POPUP_CLASSES = {
            ".popup", ".pop-up", ".popup-wrapper", ".popup-container", ".popup-overlay",
            ".popup-close", ".modal"
    };


    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // False passes a null meter, so that factory reports no transfers for bandwidth estimates.
        return buildDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
    }

    /**
     * The stream type is inferred from the URI alone. Anything unrecognised is played as a
     * progressive file.
     */
    @NonNull
    private MediaSource buildMediaSource(Uri uri) {
        int type = Util.inferContentType(uri);
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();

        switch (type) {
            case C.CONTENT_TYPE_DASH:
                // Chunks load through mediaDataSourceFactory, while the manifest loader is built
                // with no bandwidth meter.
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false)).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false)).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_RTSP:
                // RTSP uses its own transport, so no data source factory is passed.
                return new RtspMediaSource.Factory().createMediaSource(mediaItem);
            case C.CONTENT_TYPE_OTHER:
            default:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem);
        }
    }

    /**
     * A URL with a known video MIME type goes straight to ExoPlayer. Anything else is loaded in
     * the WebView to find the stream.
     */
    private boolean canPlayDirectly(Uri uri) {
        if (uri == null) return false;
        String type = SharedUtils.getVideoMimeType(uri.toString());
        return type != null;
    }

    /**
     * Without a network the spinner is hidden and only a toast is shown. No playback or WebView
     * load is started.
     */
    private void checkNetworkAndSetupMediaSource() {
        Helper helper = new Helper(this);
        if (helper.isNetworkAvailable()) {
            Uri uri = Uri.parse(videoUrl);

            // Check if this is a direct video URL
            if (canPlayDirectly(uri)) {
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
     * Prefers the URI of the item now in the player, which can differ from videoUrl, and uses
     * videoUrl when there is no player or no item.
     */
    private String getCurrentPlaybackUrl() {
        if (exoPlayer != null && exoPlayer.getCurrentMediaItem() != null) {
            return exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
        }
        return videoUrl;
    }

    /**
     * Returns the first non-loopback IPv4 address found. The result is null when none exists or
     * the interfaces cannot be listed.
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

    private String getFileNameFromUri(Uri uri) {
        if (uri == null) {
            return "";
        }
        String path = uri.getPath();
        if (path == null) {
            return "";
        }
        int lastSlash = path.lastIndexOf('/');
        // A path ending in '/' is returned whole. "/movies/clip.mp4" gives "clip.mp4", but
        // "/movies/" stays "/movies/".
        if (lastSlash != -1 && lastSlash < path.length() - 1) {
            return path.substring(lastSlash + 1);
        }
        return path;
    }

    private String getMediaMimeTypeForCast(Uri uri) {
        // Any non-null extension, including an empty one, ends in the switch. Unknown extensions
        // fall to "video/mp4", so the content-type inference below runs only when the extension is
        // null.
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
                default:
                    return "video/mp4";
            }
        }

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
     * Returns (group, track) counted only among groups of trackType, so the group index skips
     * other types. For example, with groups [audio, video, video with track 2 selected] and a
     * video type, the result is (1, 2). A matching group with no selection is passed over, and one
     * with more than one selected track gives (-1, -1) at once.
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
     * The label comes from the provider's display name, then the last path segment, then a fixed
     * text. It always ends with " (From Storage)".
     */
    private String getSubtitleLabel(Uri uri) {
        String subtitleName = null;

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
     * The extension, compared case-insensitively, is checked before the content resolver, so a
     * known suffix wins over the provider's type. A null path or an unknown type defaults to
     * SubRip.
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
     * not already playing.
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
                binding.pbPlayer.setVisibility(View.VISIBLE);
                break;
            case CastState.CONNECTED:
                if (castPlayer != null) {
                    if (!castPlayer.isPlaying()) {
                        switchToCastPlayback();
                    }
                }
                break;
        }
    }

    private void handleIntentVideos(Intent intent, String action) {
        Uri videoUri = null;

        // With an action, the URI comes from a view or share intent. A multiple share plays only
        // the first stream, the title falls back to the file name, landscape is forced and the
        // user agent is cleared.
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
                videoTitle = (videoUri != null) ? getFileNameFromUri(videoUri) : "";
            }

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.videoUrl = (videoUri != null) ? videoUri.toString() : "";
            this.videoAgent = "";
            // An empty URL counts as not local, so no URI is parsed from it.
            isLocalVideo = (this.videoUrl == null || this.videoUrl.isEmpty()) ? false : isLocalUri(Uri.parse(this.videoUrl));
        } else {
            // Without an action the activity was started with extras. The saved id and resume
            // position are read only for local videos, otherwise they keep -1 and 0.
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

    private void handlePlayerError(@NonNull PlaybackException error) {
        // Up to three retries on the same player. The fourth error resets the counter, releases
        // the player and falls back to the WebView with extraction turned off.
        if (playbackRetryCount < 3) {
            playbackRetryCount++;
            Toast.makeText(this, "Playback error - " + playbackRetryCount + "/3 " + error.getMessage(), Toast.LENGTH_SHORT).show();

            // Retry playback
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } else {
            // Resetting here lets the next source start again with three fresh retries.
            playbackRetryCount = 0;
            exoPlayer.stop();
            binding.pbPlayer.setVisibility(View.GONE);
            releasePlayer();
            // Cleared before loadInWebView so the page is shown as is instead of being mined again
            // for a stream URL.
            extractVideo = false;
            loadInWebView(videoUrl);
        }
    }

    private void handleZoomClick() {
        // Clicks cycle through four steps: Fill, Zoom, back to Fill, Normal. The count returns to
        // 0 on the fourth, so the cycle repeats.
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
            // The label stays at its initial "Fill" for this step.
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
}
