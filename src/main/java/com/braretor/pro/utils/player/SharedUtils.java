package com.braretor.pro.utils.player;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers shared by the player and the video extractor.
 */
public final class SharedUtils {
    /**
     * Video and stream MIME types by file extension, the same types VideoExtractor accepts from a
     * server. Smooth Streaming manifests end in ".ism" or ".isml", optionally followed by
     * "/manifest".
     */
    private static final Map<String, String> VIDEO_MIME_TYPES = new HashMap<>();
    static {
        VIDEO_MIME_TYPES.put("mp4", "video/mp4");
        VIDEO_MIME_TYPES.put("m4v", "video/mp4");
        VIDEO_MIME_TYPES.put("mpeg", "video/mpeg");
        VIDEO_MIME_TYPES.put("mpg", "video/mpeg");
        VIDEO_MIME_TYPES.put("webm", "video/webm");
        VIDEO_MIME_TYPES.put("3gp", "video/3gpp");
        VIDEO_MIME_TYPES.put("avi", "video/x-msvideo");
        VIDEO_MIME_TYPES.put("mov", "video/quicktime");
        VIDEO_MIME_TYPES.put("mkv", "video/x-mkv");
        VIDEO_MIME_TYPES.put("ogv", "video/ogg");
        VIDEO_MIME_TYPES.put("ogg", "video/ogg");
        VIDEO_MIME_TYPES.put("m3u8", "application/x-mpegURL");
        VIDEO_MIME_TYPES.put("mpd", "application/dash+xml");
        VIDEO_MIME_TYPES.put("ism", "application/vnd.ms-sstr+xml");
        VIDEO_MIME_TYPES.put("isml", "application/vnd.ms-sstr+xml");
    }

    private SharedUtils() {
    }

    /**
     * Returns the video MIME type the URL's path names by its extension, or null when the path has
     * no known video extension. The query and fragment are ignored, so
     * "http://h/v/clip.MP4?t=1" gives "video/mp4".
     */
    public static String getVideoMimeType(String url) {
        if (url == null) return null;
        String path = url;
        int cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        path = path.toLowerCase(Locale.ROOT);
        if (path.endsWith("/manifest")) {
            path = path.substring(0, path.length() - "/manifest".length());
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash || dot == path.length() - 1) return null;
        return VIDEO_MIME_TYPES.get(path.substring(dot + 1));
    }
}
