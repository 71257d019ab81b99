package com.braretor.pro.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.View;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;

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
 * a loopback HTTP server with Range support, the device's "media" provider, and the intents the Device and Home
 * tabs send.
 */
public final class PlayerTestSupport {
    private PlayerTestSupport() {
    }

    /** The device's part: a connected network with internet, as Helper.isNetworkAvailable asks. */
    public static void online() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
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

    /** As FragmentHomeDevice.openPlayerViewScreen builds it for a MediaStore row. */
    public static Intent deviceIntent(long id, String title, Uri uri, long lastPosition) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("video_title", title);
        intent.putExtra("video_url", uri.toString());
        intent.putExtra("video_agent", "");
        intent.putExtra("video_type", "");
        intent.putExtra("portrait", false);
        intent.putExtra("device_video", true);
        intent.putExtra("last_position", Long.valueOf(lastPosition));
        return intent;
    }

    /** As FragmentHome.getIntent2 builds it for a recent link. */
    public static Intent homeIntent(int id, String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("video_title", title);
        intent.putExtra("video_url", url);
        intent.putExtra("video_agent", "");
        intent.putExtra("video_type", "normal");
        return intent;
    }

    public static PlayerActivity start(Intent intent) {
        return (PlayerActivity) AppDriver.start(intent).get();
    }

    /** The Device tab's clip, played from the media provider; it is loaded when this returns. */
    public static PlayerActivity playDeviceClip(long lastPosition) throws IOException {
        File clip = file("clip.mp4", media("clip.mp4"));
        Uri uri = MediaProvider.register(41, clip);
        PlayerActivity activity = start(deviceIntent(41, "Clip", uri, lastPosition));
        if (!await(() -> loaded(player(activity)), 5000)) throw new AssertionError("the clip did not load");
        return activity;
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

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            File file = FILES.get(Long.parseLong(uri.getLastPathSegment()));
            if (file != null) cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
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
