package com.braretor.pro.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * What the player's tests share: the media made for them (src/test/resources/media: clip.mp4, 1 s of 64x64 H.264
 * with two AAC tracks, eng and fra, and an eng tx3g subtitle; clip.ts, its video and first audio as MPEG-TS),
 * a loopback HTTP server with Range support, the device's "media" provider and network, and the ways from the
 * program's start to the player: the Device tab's folder and the Home tab's "Add a link".
 * The media were made with ffmpeg 5.1 (testsrc 64x64 10 fps 1 s, libx264 baseline crf 45; sine 440/660 Hz 8 kHz,
 * aac 8k mono with language eng/fra; a one-cue .srt as mov_text eng; then "-c copy -f mpegts" of video and the
 * first audio for clip.ts).
 */
public final class PlayerTestSupport {
    private PlayerTestSupport() {
    }

    public static byte[] media(String name) throws IOException {
        try (InputStream in = PlayerTestSupport.class.getResourceAsStream("/media/" + name)) {
            if (in == null) throw new FileNotFoundException(name);
            return in.readAllBytes();
        }
    }

    /** A file in the app's storage holding the given bytes. */
    public static File file(String name, byte[] bytes) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** From the program's start: the Home tab, where each (title, URL) pair is added with "Add a link". */
    public static Activity homeWithLinks(String... titlesAndUrls) {
        Activity main = AppDriver.startApp(5000);
        for (int i = 0; i < titlesAndUrls.length; i += 2) {
            shadowOf(main).clickMenuItem(R.id.action_add);
            if (!await(() -> dialog() != null && dialog().findViewById(R.id.et_url) != null, 15000)) {
                throw new AssertionError("no Add a link dialog");
            }
            Dialog add = dialog();
            ((EditText) add.findViewById(R.id.et_title)).setText(titlesAndUrls[i]);
            ((EditText) add.findViewById(R.id.et_url)).setText(titlesAndUrls[i + 1]);
            tap(add.findViewById(R.id.tv_yes));
            String title = titlesAndUrls[i];
            if (!await(() -> recentRow(main, title) != null, 15000)) throw new AssertionError("no row " + title);
        }
        return main;
    }

    public static View recentRow(Activity main, String title) {
        RecyclerView recent = main.findViewById(R.id.rv);
        for (int i = 0; i < recent.getChildCount(); i++) {
            View row = recent.getChildAt(i);
            TextView text = row.findViewById(R.id.tv_list_title);
            if (text != null && title.equals(text.getText().toString())) return row;
        }
        return null;
    }

    /** Taps the Home tab's row with this title; returns the player the app opens. */
    public static PlayerActivity playHomeLink(Activity main, String title) {
        tap(recentRow(main, title));
        Intent sent = AppDriver.awaitStartedActivity(15000);
        if (sent == null) throw new AssertionError("the row opened nothing");
        return start(sent);
    }

    public static PlayerActivity start(Intent intent) {
        return (PlayerActivity) AppDriver.start(intent).get();
    }

    private static long nextVideoId = 41;

    /** The Remote Config the program's start reads (as AppStart). */
    public static final String START_CONFIG = "stubs/remote-config.json";

    /**
     * From the program's start, with clip.mp4 on the device (one row of the media provider): the launcher, the
     * Device tab, its "Movies" folder; returns the folder's screen with the clip listed.
     */
    public static Activity deviceFolder() throws IOException {
        // A new row id each time: the app's database outlives a test in the same process.
        MediaProvider.FILES.clear();
        MediaProvider.register(nextVideoId++, file("clip.mp4", media("clip.mp4")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Activity main = AppDriver.startApp(5000);
        tap(main.findViewById(R.id.main_bottom_device));
        RecyclerView folders = main.findViewById(R.id.rv);
        if (!await(() -> folders.getChildCount() > 0, 15000)) throw new AssertionError("no folder on the Device tab");
        tap(folders.getChildAt(0));
        Activity folder = AppDriver.start(AppDriver.awaitStartedActivity(15000)).get();
        RecyclerView videos = folder.findViewById(R.id.rv);
        if (!await(() -> videos.getChildCount() > 0, 15000)) throw new AssertionError("no video in the folder");
        return folder;
    }

    /** Taps the folder's first video; returns the player the app opens, once the video is loaded. */
    public static PlayerActivity playFromFolder(Activity folder) {
        tap(((RecyclerView) folder.findViewById(R.id.rv)).getChildAt(0));
        Intent sent = AppDriver.awaitStartedActivity(15000);
        if (sent == null) throw new AssertionError("the video row opened nothing");
        PlayerActivity activity = start(sent);
        if (!await(() -> loaded(player(activity)), 15000)) throw new AssertionError("the clip did not load");
        return activity;
    }

    /** The Device tab's clip, opened from the program's start and loaded. */
    public static PlayerActivity playDeviceClip() throws IOException {
        return playFromFolder(deviceFolder());
    }

    public static Player player(Activity activity) {
        return ((PlayerView) activity.findViewById(R.id.exo_player_view)).getPlayer();
    }

    /** Runs the main looper until the condition holds; false when the time ends first. */
    public static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            AppDriver.settle(30);
        }
        return condition.getAsBoolean();
    }

    public static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    public static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is this, as a person finds it on the screen. */
    public static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean loaded(Player player) {
        return player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_ENDED;
    }

    /** The dialog on top, as a person sees it. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The rows a list in the dialog shows, laid out as on a screen. */
    public static List<View> rows(Dialog dialog, int listId) {
        RecyclerView list = dialog.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    public static List<String> rowTexts(Dialog dialog, int listId, int textId) {
        List<String> out = new ArrayList<>();
        for (View row : rows(dialog, listId)) out.add(((TextView) row.findViewById(textId)).getText().toString());
        return out;
    }

    public static void tapRow(Dialog dialog, int listId, int textId, String text) {
        for (View row : rows(dialog, listId)) {
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rowTexts(dialog, listId, textId));
    }

    /** Opens the player's more menu from the controller's settings button. */
    public static Dialog moreMenu(Activity activity) {
        tap(activity.findViewById(R.id.exo_controller_settings));
        return dialog();
    }

    /** The device's part: MediaStore's provider, here serving the files the test names by their row id. */
    public static final class MediaProvider extends ContentProvider {
        static final Map<Long, File> FILES = new ConcurrentHashMap<>();

        public static Uri register(long id, File file) {
            // Takes the place of Robolectric's own fake media provider, which holds no files.
            Robolectric.setupContentProvider(MediaProvider.class, "media");
            FILES.put(id, file);
            return Uri.parse("content://media/external/video/media/" + id);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        private static File fileOf(Uri uri) throws FileNotFoundException {
            File file = FILES.get(Long.parseLong(uri.getLastPathSegment()));
            if (file == null) throw new FileNotFoundException(uri.toString());
            return file;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /** MediaStore's video columns for each file (one folder, "Movies"), or one row for the URI of a file. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection != null ? projection
                    : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            String last = uri.getLastPathSegment();
            for (Map.Entry<Long, File> e : FILES.entrySet()) {
                if (last.matches("\\d+") && Long.parseLong(last) != e.getKey()) continue;
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) row[i] = column(columns[i], e.getKey(), e.getValue());
                cursor.addRow(row);
            }
            return cursor;
        }

        private static Object column(String name, long id, File file) {
            switch (name) {
                case "_id": return id;
                case "title": return file.getName().replaceFirst("\\.[^.]*$", "");
                case "_display_name": return file.getName();
                case "_size": return file.length();
                case "duration": return 1000;
                case "date_added": return file.lastModified() / 1000;
                case "width":
                case "height": return 64;
                case "bucket_display_name": return "Movies";
                case "bucket_id": return 1;
                case "_data": return file.getAbsolutePath();
                default: return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A small HTTP server on 127.0.0.1 that answers GET and HEAD, with byte ranges, and logs each request. */
    public static final class LoopbackServer implements AutoCloseable {
        private final HttpServer server;
        private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
        private final Map<String, String> types = new ConcurrentHashMap<>();
        public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

        public LoopbackServer() throws IOException {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "test-http");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }

        public LoopbackServer serve(String path, String contentType, byte[] body) {
            bodies.put(path, body);
            types.put(path, contentType);
            return this;
        }

        public String url(String path) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }

        public boolean requested(String method, String path) {
            synchronized (requests) {
                for (String r : requests) {
                    if (r.startsWith(method + " " + path)) return true;
                }
            }
            return false;
        }

        private void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            String range = exchange.getRequestHeaders().getFirst("Range");
            requests.add(exchange.getRequestMethod() + " " + path + (range != null ? " " + range : ""));
            try {
                byte[] body = bodies.get(path);
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                int from = 0;
                int to = body.length - 1;
                int code = 200;
                if (range != null && range.startsWith("bytes=")) {
                    String[] parts = range.substring(6).split("-", -1);
                    from = Integer.parseInt(parts[0]);
                    if (!parts[1].isEmpty()) to = Math.min(to, Integer.parseInt(parts[1]));
                    if (from > to) {
                        exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                        exchange.sendResponseHeaders(416, -1);
                        return;
                    }
                    code = 206;
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                }
                exchange.getResponseHeaders().set("Content-Type", types.get(path));
                exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
                int length = to - from + 1;
                if ("HEAD".equals(exchange.getRequestMethod())) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
                    exchange.sendResponseHeaders(code, -1);
                    return;
                }
                exchange.sendResponseHeaders(code, length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body, from, length);
                }
            } finally {
                exchange.close();
            }
        }

        @Override
        public void close() {
            server.stop(0);
        }
    }
}
