package com.braretor.pro.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.mediarouter.app.MediaRouteButton;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.SnackBarManager;
import com.braretor.pro.utils.dialog.PlayerMoreDialog;
import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.player.VideoExtractor;
import com.braretor.pro.utils.player.VideoListItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import java.util.List;

/**
 * Plays a video either in a WebView page or in ExoPlayer, and hands playback to a cast session
 * when one becomes available. Track lists and selected indices are kept here so the selection
 * dialogs can show the current choice.
 */
@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding> implements SessionAvailabilityListener, VideoExtractor.VideoExtractionCallback{
    private static final String[] AD_CLASSES;
    private static final String[] POPUP_CLASSES;
    private List<Tracks.Group> audioTracksGroups;
    private List<Tracks.Group> subtitleTrackGroup;
    private List<Tracks.Group> videoTracksGroups;
    private ExoPlayer exoPlayer;
    private String videoTitle = "";
    private boolean isNightMode = false;
    private WebView webView;
    private CustomWebViewClient webViewClient;
    private long lastPosition = 0;
    private boolean wasPlayingBeforeBuffering = false;
    private boolean isManuallyPaused = false;
    /**
     * -1 means nothing is chosen: subtitles off, or the default audio.
     */
    private int selectedSubtitleGroupIndex = -1;
    private int selectedSubtitleTrackIndex = -1;
    private int selectedAudioGroupIndex = -1;
    private int selectedAudioTrackIndex = -1;
    private CastContext castContext;
    private CastPlayer castPlayer;
    private MediaRouteButton castButton;
    private AppCompatTextView exoTitle;

    /**
     * Cancels every page dialog. Returning true tells the WebView it was handled, so no native
     * dialog appears, confirm reports false to the page and prompt reports null.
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
        // Anything other than portrait, including the initial unspecified value, switches to
        // portrait, so the first tap may not rotate to landscape.
        rotateBtn.setOnClickListener(v -> {
            // Toggle between portrait and landscape
            setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });
        // Returns false so the WebView still receives the touch. Interaction brings the system
        // bars back, so the fullscreen flags are set again on each down, move and up.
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
     * If cast setup throws, castContext and castPlayer can stay null and the button is hidden. If
     * the failure comes before the button is found, the button keeps its layout visibility.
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
            castContext.addCastStateListener(state -> {
                updateCastButtonVisibility();
                handleCastStateChange(state);
            });
        } catch (Exception e) {
            Log.e("CastSetup", "Error setting up cast functionality", e);
            // Hide cast button if setup fails
            if (castButton != null) {
                castButton.setVisibility(View.GONE);
            }
        }
    }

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
        // AD_CLASSES entries are joined into one selector list; {".a", ".b"} becomes ".a,.b". The
        // list sits inside single quotes, so no entry may contain one, and one invalid selector
        // makes querySelectorAll throw so nothing is hidden.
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
     * Only file and content schemes count as local; null or a scheme-less path such as
     * "/sdcard/a.mp4" returns false.
     */
    private boolean isLocalUri(Uri uri) {
        if (uri == null) return false;
        String scheme = uri.getScheme();
        return "file".equals(scheme) || "content".equals(scheme);
    }

    /**
     * Enables the first track of the last subtitle group and records it for the dialog. It does
     * nothing, and shows no toast, when there are no groups or the last group is empty.
     */
    private void enableLastSubtitleGroup() {
        // If subtitle tracks are available
        if (subtitleTrackGroup != null && !subtitleTrackGroup.isEmpty()) {
            // Find the index of the last subtitle group
            int lastGroupIndex = subtitleTrackGroup.size() - 1;
            Tracks.Group lastSubtitleGroup = subtitleTrackGroup.get(lastGroupIndex);

            // Select the first track in that group
            if (lastSubtitleGroup.length > 0) {
                // setOverrideForType replaces any earlier text override rather than adding a
                // second one.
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
     * A null item is ignored.
     */
    private void playExtractedItem(VideoListItem videoListItem) {
        if (videoListItem != null) {
            Uri uri = Uri.parse(videoListItem.uri);
            playWithExoPlayer(uri);
        }
    }

    /**
     * Both flags take the requested state: pausing sets them to false and resuming to true.
     */
    private void togglePlayback(View view) {
        if (exoPlayer != null) {
            boolean isPlaying = exoPlayer.isPlaying();
            isManuallyPaused = !isPlaying;
            wasPlayingBeforeBuffering = !isPlaying;
            exoPlayer.setPlayWhenReady(!isPlaying);
        }
    }

    private void handleBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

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

    private void loadInWebView(String url){
        binding.webViewPlayer.setVisibility(View.VISIBLE);
        binding.exoPlayerView.setVisibility(View.GONE);
        binding.pbPlayer.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }


    /**
     * evaluateJavascript must run on the UI thread, so the call is posted to the WebView. Failures
     * are only logged. The "javascript:" prefix the scripts carry is read as a statement label, so
     * the function after it still runs.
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
     * A selection of (-1, -1) means no audio. Otherwise selection.first must be a valid index into
     * audioTracksGroups and selection.second a valid track in that group.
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
            // Clearing first leaves exactly one audio override in force.
            parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_AUDIO); // Clear existing overrides
            parametersBuilder.addOverride(trackSelectionOverride); // Override the selection
        }

        // Apply the updated parameters
        player.setTrackSelectionParameters(parametersBuilder.build());
    }

    /**
     * (-1, -1) turns subtitles off. The preferred language is cleared and forced and default flags
     * are ignored, so automatic selection does not turn a track back on.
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
            // The chosen track's language becomes the preferred one and no flags are ignored, so
            // later automatic selection favours the same language.
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    .clearOverridesOfType(C.TRACK_TYPE_TEXT).addOverride(override)
                    .setPreferredTextLanguage(format.language).setSelectUndeterminedTextLanguage(true)
                    .setIgnoredTextSelectionFlags(0);
        }
        exoPlayer.setTrackSelectionParameters(builder.build());
        // The stored indices, including (-1, -1) for off, preselect the entry the next time the
        // dialog opens.
        selectedSubtitleGroupIndex = selection.first;
        selectedSubtitleTrackIndex = selection.second;
    }

    /**
     * (-1, -1) means Auto and only removes overrides. Video is re-enabled on every path.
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
            startActivityForResult(intent, 1002);
        } catch (ActivityNotFoundException e) {
            Log.e("PlayerActivity", "No activity can handle picking a file.", e);
        }
    }



    /**
     * setMediaSource replaces the item set just before, so the built source is what actually
     * plays. The pause flags are reset so a new video never starts marked as paused.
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
        // Only a positive saved position resumes; the snackbar action lets the user restart from 0
        // instead.
        if(lastPosition>0){
            SnackBarManager.getInstance().with(PlayerActivity.this, binding.playerVideoMainLayout).actionClickListener(v -> exoPlayer.seekTo(0)).showSnackBar();
            exoPlayer.seekTo(lastPosition);
        }
        exoPlayer.setPlayWhenReady(true);  // Auto-play when ready
    }


    /**
     * The player is paused, stopped, released and nulled in that order, so later null checks skip
     * it. Loading about:blank before destroy stops the page's media.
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
     * The indices are stored before the change is applied. The subtitle-file callback is left
     * empty because it does not apply to audio.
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
}
