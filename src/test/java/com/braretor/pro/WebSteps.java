package com.braretor.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Steps the web tests share: the app's start up to the main screen with the terms accepted, a tap on a bottom
 * tab, following an activity the app opened, handing a result back, and the loopback server that gives the
 * pages, favicons and hosts files.
 */
public final class WebSteps {

    private WebSteps() {
    }

    /** Launcher, splash, main screen; the terms are accepted. Returns the main screen's controller. */
    public static ActivityController<? extends Activity> startMain() {
        AppDriver.prepareDevice("stubs/remote-config.json");
        AppDriver.online(true);
        ActivityController<? extends Activity> current = null;
        AppDriver.launch();
        Intent next;
        while ((next = AppDriver.awaitStartedActivity(1500)) != null) {
            if (next.getComponent() == null) continue;
            current = AppDriver.start(next);
        }
        assertNotNull("the app reached no screen", current);
        loopbackFaviconsOnly(current.get());
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing()) {
            terms.findViewById(R.id.bt_accept).performClick();
        }
        AppDriver.settle(100);
        return current;
    }

    /** Taps a bottom navigation item of the main screen. */
    public static void tapTab(Activity main, int itemId) {
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation_view);
        nav.findViewById(itemId).performClick();
        AppDriver.settle(400);
    }

    /** Opens the activity the app asked for last, as the system would; fails if it is another one. */
    public static ActivityController<? extends Activity> follow(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> controller = AppDriver.start(next);
        AppDriver.settle(300);
        return controller;
    }

    /** The called activity finished: its result goes back to the caller, which shows again. */
    public static void returnTo(ActivityController<? extends Activity> caller, Activity called) {
        shadowOf(caller.get()).receiveResult(called.getIntent(), shadowOf(called).getResultCode(),
                shadowOf(called).getResultIntent());
        caller.resume();
        AppDriver.settle(300);
    }

    /** Runs the main looper (background work posting back) until the condition holds, at most millis. */
    public static void until(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppDriver.settle(50);
        }
    }

    /** Clicks a view and lets the app react. */
    public static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        AppDriver.settle(300);
    }

    /** The texts of the given view id in the shown rows of a list, top to bottom. */
    public static java.util.List<String> rowTexts(androidx.recyclerview.widget.RecyclerView list, int textId) {
        java.util.List<String> out = new java.util.ArrayList<>();
        until(() -> list.isShown() && list.getChildCount() > 0, 5000);
        if (!list.isShown()) return out;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView text = list.getChildAt(i).findViewById(textId);
            out.add(text.getText().toString());
        }
        return out;
    }

    /** The shown row of a list whose given text view reads text. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int textId, String text) {
        until(() -> list.isShown() && list.getChildCount() > 0, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView view = list.getChildAt(i).findViewById(textId);
            if (text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + rowTexts(list, textId));
    }

    /** The toolbar's navigation (back arrow) button. */
    public static View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("the toolbar has no navigation button");
    }

    /** The latest dialog, which must be showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        org.junit.Assert.assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Favicons come only from this machine: Glide's URL loader loads loopback addresses and gives up on any
     * other, as with no route to the site (the seeded sites' icons are outside addresses).
     */
    private static void loopbackFaviconsOnly(Context context) {
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @NonNull
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                        HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height,
                                                                       @NonNull Options options) {
                                String host = android.net.Uri.parse(url.toStringUrl()).getHost();
                                return "127.0.0.1".equals(host) ? http.buildLoadData(url, width, height, options) : null;
                            }

                            @Override
                            public boolean handles(@NonNull GlideUrl url) {
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    /** A small HTTP server on 127.0.0.1 answering the paths it was given (anything else: 404). */
    public static final class Loopback implements AutoCloseable {
        private final HttpServer server;
        private final Map<String, byte[]> files = new ConcurrentHashMap<>();

        public Loopback() throws IOException {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = files.get(exchange.getRequestURI().getPath());
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            });
            server.start();
        }

        public Loopback serve(String path, String text) {
            files.put(path, text.getBytes(StandardCharsets.UTF_8));
            return this;
        }

        public String url(String path) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }

        @Override
        public void close() {
            server.stop(0);
        }
    }
}
