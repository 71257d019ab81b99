/*
 * Picks video streams out of the URLs passed to processUrl and reports each new one to a callback.
 * processUrl queues work on one background thread. analyzeUrl drops URLs that match non-video
 * substrings, asks SharedUtils for a MIME type, and falls back to an HTTP HEAD request when the
 * URL text suggests media. A hit is checked against the shared list, added with a title taken from
 * its path, and posted to the callback on the main thread. cleanup stops the worker, clears the
 * list and drops the callback and any pending posts.
 */
package com.braretor.pro.utils.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lists.VideoListFactory;

import messages.ErrorMessageBuilder;

public class VideoExtractor {
    private static final String TAG = "VideoExtractor";

    /**
     * Matched against the lowercased Content-Type, so mixed-case entries such as "video/MPV" only
     * match through the prefix loop in detectMimeType, which lowercases both sides.
     */
    private static final Set<String> VIDEO_MIMETYPES =
            new HashSet<>(Arrays.asList("video/mp4","video/MPV","video/mpeg","video/x-xvid",
                    "video/webm","video/3gpp","video/x-msvideo","video/quicktime",
                    "video/x-mkv","video/ogg","application/x-mpegURL",
                    "application/dash+xml","application/vnd.ms-sstr+xml"));
    /**
     * These are case-sensitive substrings tested anywhere in the URL, including host and query, so
     * any URL containing ".js" is skipped, even one ending in ".json".
     */
    private static final List<String> NON_VIDEO_INDICATORS = Arrays.asList(
            "favicon.ico", "analytics", "tracking", "advertising", "statistics",
            ".js", ".css", ".png", ".jpg", ".jpeg", ".gif", ".svg", ".ico"
    );

    public interface VideoExtractionCallback {
        void onVideoExtracted(VideoListItem item);
        void onExtractionError(String error);
    }

    /**
     * Every item reported so far, read and written only under this object's monitor (extractVideo
     * and cleanup).
     */
    private final List<VideoListItem> videosList = VideoListFactory.newVideoList();

    private final ExecutorService executorService;

    /**
     * Held weakly so a discarded listener can be collected; once it is gone, both notify methods
     * do nothing.
     */
    private WeakReference<VideoExtractionCallback> callbackRef;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoExtractor(VideoExtractionCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
        // A single thread handles URLs one at a time in submission order, so HEAD requests never
        // overlap.
        this.executorService = Executors.newSingleThreadExecutor();
    }

    public void processUrl(String url, WebView webView) {
        if (TextUtils.isEmpty(url)) return;

        // Null or empty URLs are ignored; otherwise the call returns at once and all work runs on
        // the worker.
        executorService.execute(() -> processUrlSafely(url, webView));
    }

    private void processUrlSafely(String url, WebView webView) {
        try {
            analyzeUrl(url, webView);
        } catch (Exception e) {
            Log.e(TAG, "" +
                    "" +
                    "" +
                    " failed for URL: " + url, e);
            // Any failure in analysis becomes an error callback instead of escaping from the
            // queued task.
            notifyError(ErrorMessageBuilder.buildErrorMessage(e, new StringBuilder("Failed to process video URL: ")));
        }
    }

    private void analyzeUrl(String url, WebView webView) {
        if (shouldSkipUrl(url)) return;
        String mimeType = SharedUtils.getVideoMimeType(url);
        // The network is used only when SharedUtils gives no type and the URL text looks like
        // media.
        if (mimeType == null && isPotentialVideoUrl(url)) {
            mimeType = detectMimeType(url);
        }
        if (mimeType != null) {
            extractVideo(url, mimeType, webView);
        }
    }

    private boolean shouldSkipUrl(String url) {
        return NON_VIDEO_INDICATORS.stream().anyMatch(url::contains);
    }

    private boolean isPotentialVideoUrl(String url) {
        String lowerUrl = url.toLowerCase();
        // Keywords are tested on the lowercased URL, so ".../HLS/master.M3U8" matches.
        return SharedUtils.getVideoMimeType(url) != null ||
                lowerUrl.contains("video") ||
                lowerUrl.contains("media") ||
                lowerUrl.contains("stream") ||
                lowerUrl.contains("playlist") ||
                lowerUrl.contains("manifest") ||
                lowerUrl.contains("/hls/") ||
                lowerUrl.contains("/dash/") ||
                lowerUrl.contains("/video/") ||
                lowerUrl.contains("master.m3u8");
    }

    private String detectMimeType(String url) {
        HttpURLConnection connection = null;
        try {
            URL urlObj = new URL(url);
            connection = (HttpURLConnection) urlObj.openConnection();
            // HEAD fetches only headers, so the media body is not downloaded just to read its
            // type.
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setInstanceFollowRedirects(true);

            int responseCode = connection.getResponseCode();
            // 2xx and 3xx codes are accepted; with redirects followed, the type comes from the
            // final response.
            if (responseCode >= 200 && responseCode < 400) {
                String contentType = connection.getContentType();
                if (contentType != null) {
                    String lowerContentType = contentType.toLowerCase();
                    if (VIDEO_MIMETYPES.contains(lowerContentType)) {
                        return contentType;
                    }
                    // Prefix matching handles parameters, e.g. "video/mp4; codecs=avc1" returns
                    // "video/mp4".
                    for (String mimeType : VIDEO_MIMETYPES) {
                        if (lowerContentType.startsWith(mimeType.toLowerCase())) {
                            return mimeType;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error detecting MIME type for " + url, e);
            // After reporting, execution falls through to return null, so analyzeUrl treats the
            // URL as not a video.
            notifyError("Failed to process video URL: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Synchronized so the duplicate check and the add happen together on the worker; the callback
     * is still delivered on the main thread.
     */
    private synchronized void extractVideo(String url, String mimeType, WebView webView) {
        // Duplicates are detected by exact URL string, so the same stream with a different query
        // is reported again.
        if (VideoListItem.contains(videosList, url)) {

            return;
        }
        createAndNotifyVideoItem(url, mimeType);
    }

    private void createAndNotifyVideoItem(String url, String mimeType) {
        String title = extractTitleFromUrl(url);
        VideoListItem item = new VideoListItem(url, title, mimeType);
        videosList.add(item);
        notifyVideoExtracted(item);
    }

    private String extractTitleFromUrl(String url) {
        try {
            URL urlObj = new URL(url);
            String path = urlObj.getPath();
            // The first path segment containing a dot supplies the title: the text after its last
            // dot is cut, the rest is URL-decoded, and '_' and '-' become spaces. For example,
            // "/media/my_clip-01.mp4" gives "my clip 01". With no dotted segment the result is
            // null.
            String[] parts = path.split("/");
            for (String part : parts) {
                if (part.contains(".")) {
                    return URLDecoder.decode(part.substring(0, part.lastIndexOf('.')), "UTF-8")
                            .replace('_', ' ')
                            .replace('-', ' ');
                }
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    private void notifyVideoExtracted(VideoListItem item) {
        VideoExtractionCallback callback = callbackRef.get();
        if (callback != null) {
            // The item is built on the worker, but the callback always runs on the main thread.
            mainHandler.post(() -> callback.onVideoExtracted(item));
        }
    }

    private void notifyError(String error) {
        VideoExtractionCallback callback = callbackRef.get();
        if (callback != null) {
            mainHandler.post(() -> callback.onExtractionError(error));
        }
    }

    public void cleanup() {
        // shutdownNow interrupts a task that may be blocked in a HEAD request, then waits up to
        // five seconds.
        executorService.shutdownNow();
        try {
            if (!executorService.awaitTermination(5, TimeUnit.SECONDS)) {
                Log.e(TAG, "Executor did not terminate in the specified time.");
            }
        } catch (InterruptedException e) {
            executorService.shutdownNow();
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            videosList.clear();
        }
        callbackRef.clear();
        // Clearing the reference stops new posts; this also removes posts already queued but not
        // yet run.
        mainHandler.removeCallbacksAndMessages(null);
    }


}
