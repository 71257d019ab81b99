package com.braretor.pro.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braretor.pro.AppConfig;
import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.activity.MainActivity;
import com.braretor.pro.room.AppDatabase;
import com.braretor.pro.room.entity.ItemData;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The Home tab as a person reaches it: a fresh process (Room opens this test's own database), the launcher, the
 * terms accepted, then MainActivity's FragmentHome.
 */
final class HomeScreen {
    final MainActivity main;
    final FragmentHome home;

    private HomeScreen(MainActivity main) {
        this.main = main;
        this.home = (FragmentHome) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Remote Config from stubs/remote-config.json with the given flags changed ("key", value, ...). */
    static String config(Object... changes) throws IOException {
        String json = new String(Files.readAllBytes(new File("stubs/remote-config.json").toPath()), StandardCharsets.UTF_8);
        for (int i = 0; i < changes.length; i += 2) {
            String changed = json.replaceFirst("\"" + changes[i] + "\": [^,\\n]+", "\"" + changes[i] + "\": " + changes[i + 1]);
            assertTrue("config has " + changes[i], changed.contains("\"" + changes[i] + "\": " + changes[i + 1]));
            json = changed;
        }
        File file = File.createTempFile("home-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /**
     * A fresh install in a new process: no links saved, and the process-wide singletons (Room's database, the
     * view-model factory that holds the Application) are gone, as Robolectric keeps them between tests.
     */
    static void freshInstall() throws Exception {
        AppDriver.freshProcessState();
        RuntimeEnvironment.getApplication().deleteDatabase(AppConfig.ROOM_DB);
    }

    /** Links saved before the app starts (as by an earlier run). */
    static void saved(ItemData... links) throws Exception {
        Future<?> done = AppDatabase.databaseWriteExecutor.submit(() ->
                AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).recentVideoDao()
                        .insertRecentList(Arrays.asList(links)));
        done.get(5, TimeUnit.SECONDS);
    }

    /** The rows of recent_videos as "title|url|agent|date", as the app stored them. */
    static List<String> storedRows() throws Exception {
        return AppDatabase.databaseWriteExecutor.submit(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor c = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                    .getReadableDatabase().query("SELECT video_title, video_url, video_agent, video_date FROM recent_videos ORDER BY id")) {
                while (c.moveToNext()) {
                    rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
                }
            }
            return rows;
        }).get(5, TimeUnit.SECONDS);
    }

    static HomeScreen start(String configPath) {
        AppDriver.prepareDevice(configPath);
        Activity screen = AppDriver.startApp(1500);
        assertTrue("reached " + screen, screen instanceof MainActivity);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertNotNull("terms dialog", terms);
        terms.findViewById(R.id.bt_accept).performClick();
        HomeScreen home = new HomeScreen((MainActivity) screen);
        AppDriver.online(true);
        home.awaitList();
        return home;
    }

    /** Waits until the list has come from Room (the spinner is gone). */
    void awaitList() {
        View pb = home.requireView().findViewById(R.id.pb);
        long end = System.currentTimeMillis() + 5000;
        do {
            AppDriver.settle(50);
        } while (pb.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end);
    }

    void settle(long millis) {
        AppDriver.settle(millis);
    }

    /** Waits until the list shows `count` rows (or the time ends) and returns their titles. */
    List<String> titles(int count) {
        long end = System.currentTimeMillis() + 5000;
        List<String> titles = rowTitles();
        while (titles.size() != count && System.currentTimeMillis() < end) {
            AppDriver.settle(50);
            titles = rowTitles();
        }
        return titles;
    }

    List<String> rowTitles() {
        RecyclerView rv = home.requireView().findViewById(R.id.rv);
        List<String> out = new ArrayList<>();
        if (rv.getVisibility() != View.VISIBLE || rv.getAdapter() == null) return out;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tv_list_title);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    View row(String title) {
        RecyclerView rv = home.requireView().findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(R.id.tv_list_title);
            if (text != null && title.contentEquals(text.getText())) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + rowTitles());
    }

    /** Options menu item of the Home tab, as the toolbar shows it. */
    void tapMenu(int id) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        MenuItem item = toolbar.getMenu().findItem(id);
        assertNotNull("menu item", item);
        assertTrue("menu item shown", item.isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
        AppDriver.settle(100);
    }

    /** Sort (the toolbar's sort item): taps the row with the given id, then Yes. */
    void sortBy(int rowId) {
        tapMenu(R.id.action_sort);
        Dialog dialog = dialog();
        dialog.findViewById(rowId).performClick();
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue("sort dialog closes", !dialog.isShowing());
    }

    /** Drags the list down from its top, as a finger pulls to refresh, and lets go. */
    void pullToRefresh() {
        SwipeRefreshLayout layout = home.requireView().findViewById(R.id.refresh_layout);
        float x = layout.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, 810, 0));
        assertTrue("pulled", layout.isRefreshing());
        // The widget calls its listener when the spinner's settle animation ends, at a drawn frame; no frame is
        // drawn under Robolectric, so the test makes that call.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The add-link dialog's Playlist tab: types the URL, taps Add; returns the toast that follows. */
    String addPlaylist(String url) {
        tapMenu(R.id.action_add);
        Dialog dialog = dialog();
        TabLayout tabs = dialog.findViewById(R.id.add_link_tab_layout);
        tabs.getTabAt(1).select();
        AppDriver.settle(300);
        View add = dialog.findViewById(R.id.tv_add_playlist_btn);
        ((EditText) ((View) add.getParent()).findViewById(R.id.et_url)).setText(url);
        int toasts = ShadowToast.shownToastCount();
        add.performClick();
        assertTrue("dialog closes", !dialog.isShowing());
        return awaitToast(toasts, 5000);
    }

    /** Waits for a toast after the first `before` ones (or the time ends) and returns its text. */
    String awaitToast(int before, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (ShadowToast.shownToastCount() == before && System.currentTimeMillis() < end) {
            AppDriver.settle(50);
        }
        return ShadowToast.shownToastCount() == before ? null : ShadowToast.getTextOfLatestToast();
    }

    Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        return dialog;
    }

    List<String> texts() {
        return AppDriver.visibleTexts(main);
    }
}
