package com.braretor.pro.utils.torrents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.torrent.TorrentTask;

import com.braretor.pro.R;
import com.braretor.pro.utils.player.SharedUtils;

import en.infuse.torr.server.local.TorrService;
import en.infuse.torr.server.models.torrent.Torrent;
import en.infuse.torr.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's client of the local torrent server (TorrService): adds a magnet link or .torrent file, waits for its
 * file list, picks the file to play, preloads it and hands the stream URL to the caller, with a cancelable
 * progress dialog over the activity meanwhile. Network work runs on one background thread, in order; every
 * callback and view change runs on the main thread.
 */
public class TorrentUtils {

    public interface TorrentCallback {
        void onReadyToPlay(String title, String url);
    }

    public interface CancellationCallback {
        void onCancelled();
    }

    private static final String TAG = "TorrentUtils";
    private static final long SERVER_START_TIMEOUT_MS = 15000;
    private static final long METADATA_TIMEOUT_MS = 60000;
    private static final long POLL_INTERVAL_MS = 500;
    private static final int MAX_TORRENT_FILE_SIZE = 10 * 1024 * 1024;

    private final Context context;
    private final Activity activity;
    private final TorrentCallback torrentCallback;
    private final CancellationCallback cancellationCallback;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "torrent-client");
        thread.setDaemon(true);
        return thread;
    });

    /** Bumped by every new request, cancel and stop; background work of an older session gives up. */
    private final Object lock = new Object();
    private int session;
    private String currentHash;

    private Dialog progressDialog;
    private TextView tvStatus;
    private String requestTitle;

    public TorrentUtils(Context context, Activity activity, TorrentCallback torrentCallback,
                        CancellationCallback cancellationCallback) {
        this.context = context;
        this.activity = activity;
        this.torrentCallback = torrentCallback;
        this.cancellationCallback = cancellationCallback;
    }

    /**
     * The server is already running: adds the link and plays it.
     */
    public void openTorrentStream(String link, String title, boolean external) {
        final int id = newSession();
        requestTitle = title;
        activity.runOnUiThread(() -> createProgressDialog(this, title, context.getString(R.string.torrent_status_adding)));
        executor.execute(() -> fetchMetadataAndPlay(link, title, external, id));
    }

    /**
     * The server is not running: starts it (with its notification), waits until it answers, then goes on as
     * openTorrentStream does.
     */
    public void installAndPlayTorrent(String link, String title, boolean external) {
        final int id = newSession();
        requestTitle = title;
        activity.runOnUiThread(() -> createProgressDialog(this, title, context.getString(R.string.torrent_status_starting)));
        executor.execute(() -> {
            TorrNotificationHelper.initializeNotificationAndStart(context);
            if (!waitForServer(id)) {
                fail(id, null, context.getString(R.string.torrent_error_server));
                return;
            }
            fetchMetadataAndPlay(link, title, external, id);
        });
    }

    /** Safe to call more than once and from any thread. */
    public void dismissDialog() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            closeDialog();
        } else {
            activity.runOnUiThread(this::closeDialog);
        }
    }

    /** Drops the current torrent from the server; the server keeps running. */
    public void stopTorrentOnly() {
        String hash = endSession();
        dismissDialog();
        if (hash != null) {
            executor.execute(() -> dropTorrent(hash));
        }
    }

    /** Drops the current torrent, then stops the server. */
    public void stopTorrentProcess() {
        stopTorrentOnly();
        executor.execute(TorrService.Companion::stop);
    }

    /** Work already queued (a drop or stop) still runs; nothing new is accepted. */
    public void onDestroy() {
        dismissDialog();
        executor.shutdown();
    }

    // ---- session ----

    private int newSession() {
        synchronized (lock) {
            currentHash = null;
            return ++session;
        }
    }

    /** Ends the current session and returns the hash of its torrent, if one was added. */
    private String endSession() {
        synchronized (lock) {
            session++;
            String hash = currentHash;
            currentHash = null;
            return hash;
        }
    }

    private boolean isCurrent(int id) {
        synchronized (lock) {
            return id == session;
        }
    }

    // ---- background steps ----

    private boolean waitForServer(int id) {
        long deadline = System.currentTimeMillis() + SERVER_START_TIMEOUT_MS;
        while (isCurrent(id) && System.currentTimeMillis() < deadline) {
            try {
                request("GET", baseUrl() + "/echo", null, null);
                return true;
            } catch (IOException e) {
                if (!sleep()) {
                    return false;
                }
            }
        }
        return false;
    }

    private void fetchMetadataAndPlay(String link, String title, boolean external, int id) {
        Torrent torrent;
        try {
            torrent = addTorrent(link, title);
        } catch (IOException | JSONException e) {
            Log.w(TAG, "add failed: " + link, e);
            fail(id, null, context.getString(R.string.torrent_error_add));
            return;
        }
        synchronized (lock) {
            if (id != session) {
                // canceled while the add was on its way: take the torrent off again
                dropTorrent(torrent.getHash());
                return;
            }
            currentHash = torrent.getHash();
        }
        long deadline = System.currentTimeMillis() + METADATA_TIMEOUT_MS;
        while (torrent.getFileStats().isEmpty()) {
            postUpdate(id, torrent, torrent.getStatString());
            if (System.currentTimeMillis() >= deadline) {
                fail(id, torrent, context.getString(R.string.torrent_error_metadata));
                return;
            }
            if (!sleep() || !isCurrent(id)) {
                return;
            }
            try {
                torrent = getTorrent(torrent.getHash());
            } catch (IOException | JSONException e) {
                Log.w(TAG, "status failed", e);
                fail(id, torrent, context.getString(R.string.torrent_error_metadata));
                return;
            }
        }
        Torrent.FileStat file = chooseFileToPlay(torrent);
        if (file == null) {
            fail(id, torrent, context.getString(R.string.torrent_error_no_file));
            return;
        }
        final Torrent chosen = torrent;
        if (isCurrent(id)) {
            activity.runOnUiThread(() -> onTorrentPreloadReady(file.getId(), this, chosen, fileName(file.getPath())));
        }
        String streamUrl = buildStreamUrl(baseUrl(), torrent.getHash(), file);
        try {
            request("GET", streamUrl.substring(0, streamUrl.length() - "&play".length()) + "&preload", null, null);
        } catch (IOException e) {
            Log.w(TAG, "preload failed", e);
            fail(id, torrent, context.getString(R.string.torrent_error_file));
            return;
        }
        if (isCurrent(id)) {
            activity.runOnUiThread(() -> onTorrentPreloaded(file.getId(), this, chosen, streamUrl));
        }
    }

    private void postUpdate(int id, Torrent torrent, String status) {
        if (isCurrent(id)) {
            activity.runOnUiThread(new TorrentTask(2, this, torrent, status));
        }
    }

    /** Ends the session with a message; the caller hears of it as a cancellation. */
    private void fail(int id, Torrent torrent, String message) {
        if (isCurrent(id)) {
            activity.runOnUiThread(new TorrentTask(0, this, torrent, message));
        }
    }

    private boolean sleep() {
        try {
            Thread.sleep(POLL_INTERVAL_MS);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    // ---- main-thread steps ----

    public static void createProgressDialog(TorrentUtils self, String title, String status) {
        self.closeDialog();
        if (self.activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(self.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_torrent_progress);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = dialog.findViewById(R.id.tv_torrent_title);
        tvTitle.setText(title != null && !title.isEmpty() ? title : self.context.getString(R.string.torrent_loading_title));
        self.tvStatus = dialog.findViewById(R.id.tv_torrent_status);
        self.tvStatus.setText(status);
        LinearLayout llCancel = dialog.findViewById(R.id.ll_torrent_cancel);
        llCancel.setOnClickListener(v -> onContainerClick(llCancel, self::cancel, v));
        // the back key cancels too
        dialog.setOnCancelListener(d -> self.cancel());
        self.progressDialog = dialog;
        dialog.show();
    }

    public static void onContainerClick(LinearLayout container, Runnable action, View view) {
        container.setEnabled(false);
        action.run();
    }

    public static void handleValue(TorrentUtils self, String status) {
        if (self.tvStatus != null) {
            self.tvStatus.setText(status);
        }
    }

    /** A status line for the dialog while the torrent's flow is still on. */
    public static void runTorrentUpdate(TorrentUtils self, Torrent torrent, String status) {
        if (self.isActive(torrent)) {
            handleValue(self, status);
        }
    }

    /** The stream is ready: the dialog goes and the caller plays it (titled as asked, else by the file name). */
    public static void runTorrentCallback(TorrentUtils self, Torrent torrent, String streamUrl) {
        Torrent.FileStat file = chooseFileToPlay(torrent);
        if (file != null) {
            onTorrentPreloaded(file.getId(), self, torrent, streamUrl);
        }
    }

    /** The file to play (id index) is chosen: the dialog names it while the server preloads it. */
    public static void onTorrentPreloadReady(int index, TorrentUtils self, Torrent torrent, String fileName) {
        runTorrentUpdate(self, torrent, self.context.getString(R.string.torrent_status_preloading, fileName));
    }

    /** The file to play (id index) is preloaded: as runTorrentCallback, titled by that file if no title was asked. */
    public static void onTorrentPreloaded(int index, TorrentUtils self, Torrent torrent, String streamUrl) {
        if (!self.isActive(torrent)) {
            return;
        }
        String title = self.requestTitle;
        if (title == null || title.isEmpty()) {
            for (Torrent.FileStat file : torrent.getFileStats()) {
                if (file.getId() == index) {
                    title = fileName(file.getPath());
                }
            }
        }
        self.closeDialog();
        self.torrentCallback.onReadyToPlay(title, streamUrl);
    }

    /** The flow failed (torrent null if it never got added): says why and ends as a cancel does. */
    public static void runTorrentAction(TorrentUtils self, Torrent torrent, String message) {
        if (self.progressDialog == null || (torrent != null && !self.isActive(torrent))) {
            return;
        }
        Toast.makeText(self.context, message, Toast.LENGTH_LONG).show();
        self.cancel();
    }

    private boolean isActive(Torrent torrent) {
        synchronized (lock) {
            return progressDialog != null && torrent != null && torrent.getHash().equals(currentHash);
        }
    }

    /** Stops the flow, takes its torrent off the server and tells the caller. */
    private void cancel() {
        String hash = endSession();
        closeDialog();
        if (hash != null) {
            executor.execute(() -> dropTorrent(hash));
        }
        cancellationCallback.onCancelled();
    }

    private void closeDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
            tvStatus = null;
        }
    }

    // ---- choosing the file and the stream URL ----

    /**
     * The largest file with a video extension the player knows, else the first file; null if the torrent has no
     * files.
     */
    static Torrent.FileStat chooseFileToPlay(Torrent torrent) {
        List<Torrent.FileStat> files = torrent.getFileStats();
        Torrent.FileStat best = null;
        for (Torrent.FileStat file : files) {
            if (isVideo(file.getPath()) && (best == null || file.getLength() > best.getLength())) {
                best = file;
            }
        }
        if (best == null && !files.isEmpty()) {
            best = files.get(0);
        }
        return best;
    }

    /** A video by the player's own table, so the file chosen is one the player plays. */
    private static boolean isVideo(String path) {
        return SharedUtils.getVideoMimeType(path) != null;
    }

    /** host/stream/<file name>?link=<hash>&index=<id>&play: the name keeps the extension the player goes by. */
    static String buildStreamUrl(String host, String hash, Torrent.FileStat file) {
        String name;
        try {
            name = URLEncoder.encode(fileName(file.getPath()), "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return host + "/stream/" + name + "?link=" + hash + "&index=" + file.getId() + "&play";
    }

    private static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // ---- server API ----

    private static String baseUrl() {
        String host = Settings.INSTANCE.getHost();
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    private Torrent addTorrent(String link, String title) throws IOException, JSONException {
        if (link.startsWith("magnet:")) {
            JSONObject body = new JSONObject();
            body.put("action", "add");
            body.put("link", link);
            body.put("title", title == null ? "" : title);
            body.put("poster", "");
            body.put("save_to_db", false);
            return Torrent.fromJson(new JSONObject(postJson(body)));
        }
        // a .torrent file: read it here (content:, file: or http(s):) and upload it
        byte[] data = readTorrentFile(link);
        String boundary = "----torrent" + System.nanoTime();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writePart(out, boundary, "form-data; name=\"file\"; filename=\"file.torrent\"",
                "application/x-bittorrent", data);
        writePart(out, boundary, "form-data; name=\"title\"", "text/plain; charset=utf-8",
                (title == null ? "" : title).getBytes(StandardCharsets.UTF_8));
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.US_ASCII));
        String answer = request("POST", baseUrl() + "/torrent/upload", "multipart/form-data; boundary=" + boundary,
                out.toByteArray());
        return Torrent.fromJson(new JSONObject(answer));
    }

    private static void writePart(ByteArrayOutputStream out, String boundary, String disposition, String type,
                                  byte[] content) throws IOException {
        out.write(("--" + boundary + "\r\nContent-Disposition: " + disposition + "\r\nContent-Type: " + type
                + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(content);
        out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
    }

    private byte[] readTorrentFile(String link) throws IOException {
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        InputStream in;
        if (scheme.equals("http") || scheme.equals("https")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            in = connection.getInputStream();
        } else {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + link);
            }
        }
        try (InputStream stream = in) {
            return readAll(stream, MAX_TORRENT_FILE_SIZE);
        }
    }

    private Torrent getTorrent(String hash) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("action", "get");
        body.put("hash", hash);
        return Torrent.fromJson(new JSONObject(postJson(body)));
    }

    private static void dropTorrent(String hash) {
        try {
            JSONObject body = new JSONObject();
            body.put("action", "drop");
            body.put("hash", hash);
            postJson(body);
        } catch (IOException | JSONException e) {
            Log.w(TAG, "drop failed: " + hash, e);
        }
    }

    private static String postJson(JSONObject body) throws IOException {
        return request("POST", baseUrl() + "/torrents", "application/json",
                body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** One request; a status other than 2xx is an IOException. Returns the answer's text. */
    private static String request(String method, String url, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in, Integer.MAX_VALUE), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            if (out.size() > limit) {
                throw new IOException("too large");
            }
        }
        return out.toByteArray();
    }
}
