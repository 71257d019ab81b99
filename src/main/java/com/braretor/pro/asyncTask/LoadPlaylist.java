/*
 * Fetches a playlist's text and turns it into ItemPlaylist entries. execute posts onStart, then
 * runs download and parse on a shared single-thread executor and posts onEnd with the outcome.
 * download reads the whole response as UTF-8 lines and rejects HTTP codes outside 200 to 299.
 * parse walks the lines, pairing each #EXTINF title from extinfName with the next URL line.
 * resolve accepts or rejects that URL line, and lastSegment supplies a name when the title is
 * missing.
 */
package com.braretor.pro.asyncTask;

import android.os.Handler;
import android.os.Looper;

import com.braretor.pro.interfaces.LoadPlaylistListener;
import com.braretor.pro.item.ItemPlaylist;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads an M3U/M3U8 playlist off the main thread and turns each "#EXTINF:..,Name" + URL pair
 * into an ItemPlaylist. onStart and onEnd are delivered on the main thread: onEnd("1", list) once
 * the text was read, onEnd("0", empty list) when the download failed.
 */
public class LoadPlaylist {

    /**
     * Used for both the connect and the read timeout, in milliseconds.
     */
    private static final int TIMEOUT_MS = 15000;
    /**
     * Captures the quoted tvg-name value; used only when the title after the comma is empty.
     */
    private static final Pattern TVG_NAME = Pattern.compile("tvg-name=\"([^\"]*)\"");

    /**
     * Static and single-threaded, so every load in the process runs one at a time, in submission
     * order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final String url;
    private final LoadPlaylistListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoadPlaylist(String url, LoadPlaylistListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void execute() {
        // Posted before the work is queued, and onEnd goes through the same main-thread handler,
        // so onStart always reaches the listener first.
        mainHandler.post(listener::onStart);
        executor.execute(() -> {
            String success;
            ArrayList<ItemPlaylist> list;
            try {
                list = parse(download(url), url);
                success = "1";
            } catch (Exception e) {
                // Any failure, whether in the connection, a non-2xx code or parsing, ends in "0"
                // with an empty list.
                list = new ArrayList<>();
                success = "0";
            }
            // Copied into final locals because the lambda posted below can only capture
            // effectively final values.
            final String result = success;
            final ArrayList<ItemPlaylist> items = list;
            mainHandler.post(() -> listener.onEnd(result, items));
        });
    }

    private static String download(String playlistUrl) throws IOException {
        URLConnection connection = new URL(playlistUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        if (connection instanceof HttpURLConnection) {
            // Only HTTP and HTTPS connections get the status check; other URL schemes go straight
            // to reading.
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code < 200 || code >= 300) {
                ((HttpURLConnection) connection).disconnect();
                throw new IOException("HTTP " + code + " for " + playlistUrl);
            }
        }
        StringBuilder text = new StringBuilder();
        // Both streams are closed when reading ends or throws.
        try (InputStream in = connection.getInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line endings are normalized to '\n', and the text ends with one even when the
                // response did not.
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }

    /**
     * Empty lines and other # directives are skipped. The line after #EXTINF is the entry's URL; a
     * relative one is resolved against the playlist URL. Without an #EXTM3U header (a plain list)
     * only absolute URLs count. An entry without a name is named after the last part of its URL.
     */
    static ArrayList<ItemPlaylist> parse(String text, String playlistUrl) {
        ArrayList<ItemPlaylist> list = new ArrayList<>();
        // A leading byte-order mark would otherwise stop the #EXTM3U check below from matching.
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        // Decides whether relative entry URLs are accepted in resolve.
        boolean extended = text.trim().startsWith("#EXTM3U");
        String name = null;
        // Splits on CRLF, LF or lone CR line endings.
        for (String raw : text.split("\r?\n|\r")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#")) {
                if (line.startsWith("#EXTINF")) {
                    // A later #EXTINF before any URL replaces the earlier title; other directives
                    // in between leave the title alone.
                    name = extinfName(line);
                }
                continue;
            }
            String entryUrl = resolve(playlistUrl, line, extended);
            // A rejected line also drops the pending title, so the title is not attached to the
            // next URL.
            if (entryUrl == null) {
                name = null;
                continue;
            }
            list.add(new ItemPlaylist(name != null && !name.isEmpty() ? name : lastSegment(entryUrl), entryUrl));
            name = null;
        }
        return list;
    }

    /** The title follows the first comma outside the quoted attributes, and may hold commas itself. */
    private static String extinfName(String line) {
        int comma = -1;
        boolean quoted = false;
        // Each quote flips the quoted state, so commas inside attribute values are passed over.
        // "#EXTINF:-1 tvg-name=\"A, B\",Channel One" yields "Channel One".
        for (int i = 0; i < line.length() && comma < 0; i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                comma = i;
            }
        }
        // With no unquoted comma the title is empty, and the tvg-name fallback below is tried.
        String name = comma >= 0 ? line.substring(comma + 1).trim() : "";
        if (name.isEmpty()) {
            Matcher m = TVG_NAME.matcher(line);
            if (m.find()) {
                name = m.group(1).trim();
            }
        }
        return name;
    }

    private static String resolve(String playlistUrl, String line, boolean allowRelative) {
        try {
            // Spaces are escaped only for this check; the line itself is returned unchanged.
            URI uri = new URI(line.replace(" ", "%20"));
            if (uri.isAbsolute()) {
                return line;
            }
            // In a plain list without #EXTM3U, relative lines are dropped.
            if (!allowRelative) {
                return null;
            }
            // Resolved against the playlist's own URL; a malformed base or line lands in the catch
            // and returns null.
            return new URL(new URL(playlistUrl), line).toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static String lastSegment(String entryUrl) {
        String path = entryUrl;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        int slash = path.lastIndexOf('/');
        String segment = slash >= 0 ? path.substring(slash + 1) : path;
        // Falls back to the whole URL when nothing is left to name the entry by.
        return segment.isEmpty() ? entryUrl : segment;
    }
}
