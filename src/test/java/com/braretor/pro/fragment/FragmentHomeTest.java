/*
 * Exercises the Home tab's saved links from a fresh start. HomeScreen.freshInstall runs before
 * each test, and HomeScreen.saved seeds ItemData rows. HomeScreen.start then launches with a
 * chosen Remote Config and returns a handle to the main activity, the home fragment and helpers
 * for rows, dialogs and texts. Tests cover the empty card, the add-link dialog and its checks,
 * playlists served by a local HttpServer, search, sort, refresh, playback, single and multi-row
 * deletion, and the ad flags. Persisted rows are compared as title|url|agent|date strings from
 * HomeScreen.storedRows, so a test checks both the screen and what was saved.
 */
package com.braretor.pro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.utils.enums.SortType;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** The Home tab's jobs, each from the program's start (launcher, terms accepted, Home tab). */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {

    @Before
    public void freshInstall() throws Exception {
        // Every test starts from this reset; the empty-state tests rely on no link being left
        // over.
        HomeScreen.freshInstall();
    }

    /**
     * Builds a saved link with a fixed date text and the type normal; the timestamp is set
     * separately because the default order is newest first by it.
     */
    private static ItemData link(String title, String url, String agent, long timestamp) {
        ItemData item = new ItemData(title, url, agent, "May 01, 2026", "normal");
        item.timestamp = timestamp;
        return item;
    }

    /** saved links show in the saved sort order (here by title, Z to A; newest first would be Alpha, Beta). */
    @Test
    public void savedLinksShowInSavedSortOrder() throws Exception {
        HomeScreen.saved(link("Alpha", "http://127.0.0.1/a.mp4", "", 2000), link("Beta", "http://127.0.0.1/b.mp4", "", 1000));
        // Written before start, so the first load already uses name Z-A.
        RuntimeEnvironment.getApplication().getSharedPreferences("sort_app", Context.MODE_PRIVATE).edit()
                .putInt("sortModeHome", SortType.NAME_DESC.getSortType()).commit();
        HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
        assertEquals(Arrays.asList("Beta", "Alpha"), screen.titles(2));
    }

    /** no links: the empty card; Show/Hide toggles its text; the card opens the add-link dialog; close shuts it. */
    @Test
    public void emptyStateOpensAddLinkDialog() throws Exception {
        HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
        View empty = screen.home.requireView().findViewById(R.id.fl_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertFalse("no search without links", ((Toolbar) screen.main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.menu_search).isVisible());
        TextView description = empty.findViewById(R.id.tv_description);
        TextView toggle = empty.findViewById(R.id.btn_toggle);
        // Reads the starting state first, so the test holds whether the description begins shown
        // or hidden.
        boolean shown = description.getVisibility() == View.VISIBLE;
        toggle.performClick();
        assertEquals(shown ? View.GONE : View.VISIBLE, description.getVisibility());
        assertEquals(shown ? "Show" : "Hide", toggle.getText().toString());
        toggle.performClick();
        assertEquals(shown ? View.VISIBLE : View.GONE, description.getVisibility());

        // The empty card's action opens the add dialog, whose pages include URL and Playlist.
        empty.findViewById(R.id.tv_empty_action).performClick();
        screen.settle(200);
        assertTrue(screen.texts().toString(), screen.texts().containsAll(Arrays.asList("URL", "Playlist")));
        Dialog dialog = screen.dialog();
        dialog.findViewById(R.id.tv_dialog_close).performClick();
        assertFalse("close shuts the dialog", dialog.isShowing());
    }

    /** the URL page checks title then URL, saves title, URL, agent and date; the row appears. */
    @Test
    public void addLinkSavesRow() throws Exception {
        HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
        screen.home.requireView().findViewById(R.id.fl_empty).findViewById(R.id.tv_empty_action).performClick();
        screen.settle(200);
        Dialog dialog = screen.dialog();
        EditText title = dialog.findViewById(R.id.et_title);
        EditText url = dialog.findViewById(R.id.et_url);
        View yes = dialog.findViewById(R.id.tv_yes);
        // Checks go in order: an empty title errors first, then an empty URL, and the dialog stays
        // open until both pass.
        yes.performClick();
        assertNotNull(title.getError());
        title.setText("Big Buck Bunny");
        yes.performClick();
        assertNotNull(url.getError());
        url.setText("http://127.0.0.1:8080/bbb.mp4");
        ((EditText) dialog.findViewById(R.id.et_user_agent)).setText("TestAgent/1.0");
        yes.performClick();
        screen.settle(200);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("Big Buck Bunny"), screen.titles(1));
        assertEquals(screen.home.getString(R.string.added_success), ShadowToast.getTextOfLatestToast());
        View row = screen.row("Big Buck Bunny");
        assertEquals("http://127.0.0.1:8080/bbb.mp4", ((TextView) row.findViewById(R.id.tv_list_url)).getText().toString());
        // Today's date in the pattern and default locale that the row is expected to show.
        String date = new SimpleDateFormat("MMMM dd, yyyy").format(new Date());
        assertEquals(date, ((TextView) row.findViewById(R.id.tv_list_date)).getText().toString());
        // The agent is stored as typed, between the URL and the date.
        assertEquals(Arrays.asList("Big Buck Bunny|http://127.0.0.1:8080/bbb.mp4|TestAgent/1.0|" + date), HomeScreen.storedRows());
    }

    /** a playlist of three entries served on loopback becomes three rows. */
    @Test
    public void addPlaylistAddsOneRowPerEntry() throws Exception {
        // Three entries: a full URL with a tvg-id attribute before its title, a relative path, and
        // an entry with an empty title.
        HttpServer server = serve("#EXTM3U\n#EXTINF:-1 tvg-id=\"one\",Sintel\nhttp://127.0.0.1:9/sintel.mp4\n"
                + "#EXTINF:-1,Tears of Steel\nstreams/tos.m3u8\n#EXTINF:-1,\nhttp://127.0.0.1:9/live/cosmos.ts\n");
        try {
            HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
            // The server was bound to port 0, so the real port is read back to build the base URL.
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals(screen.home.getString(R.string.added_success), screen.addPlaylist(base + "/list.m3u"));
            assertEquals(3, screen.titles(3).size());
            String date = new SimpleDateFormat("MMMM dd, yyyy").format(new Date());
            // The relative path is resolved against the playlist's base, the untitled entry takes
            // its file name cosmos.ts, and no agent is stored.
            assertEquals(Arrays.asList("Sintel|http://127.0.0.1:9/sintel.mp4||" + date,
                    "Tears of Steel|" + base + "/streams/tos.m3u8||" + date,
                    "cosmos.ts|http://127.0.0.1:9/live/cosmos.ts||" + date), HomeScreen.storedRows());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    /** an empty list, an unreadable one, a failed download, and no network each give their toast. */
    @Test
    public void playlistFailuresToast() throws Exception {
        // A header and an #EXTINF with no URL after it yields no entries.
        HttpServer server = serve("#EXTM3U\n#EXTINF:-1,Nothing after me\n");
        server.createContext("/page.html", exchange -> reply(exchange, 200, "<html><body>Not a playlist</body></html>"));
        server.createContext("/gone.m3u", exchange -> reply(exchange, 404, "not found"));
        try {
            HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals(screen.home.getString(R.string.err_no_data_found), screen.addPlaylist(base + "/list.m3u"));
            // An HTML page gives the same no-data toast as an empty list.
            assertEquals(screen.home.getString(R.string.err_no_data_found), screen.addPlaylist(base + "/page.html"));
            // A 404 answer gives the server-not-connected toast.
            assertEquals(screen.home.getString(R.string.err_server_not_connected), screen.addPlaylist(base + "/gone.m3u"));

            AppDriver.online(false);
            assertEquals(screen.home.getString(R.string.err_internet_not_connected), screen.addPlaylist(base + "/list.m3u"));
            // None of the four attempts stored a row.
            assertTrue(HomeScreen.storedRows().isEmpty());
        } finally {
            server.stop(0);
        }
    }

    /** search filters by title; Sort re-orders by title or date and remembers; pull-to-refresh reloads. */
    @Test
    public void searchSortAndRefresh() throws Exception {
        HomeScreen.saved(link("Gamma Trailer", "http://127.0.0.1/g.mp4", "", 1000),
                link("Alpha Trailer", "http://127.0.0.1/a.mp4", "", 2000), link("Beta Clip", "http://127.0.0.1/b.mp4", "", 3000));
        HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
        // The default order is newest first, by timestamps 3000, 2000 and 1000.
        assertEquals(Arrays.asList("Beta Clip", "Alpha Trailer", "Gamma Trailer"), screen.titles(3));

        MenuItem search = ((Toolbar) screen.main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("TRAILER", false);
        assertEquals(Arrays.asList("Alpha Trailer", "Gamma Trailer"), screen.titles(2));
        // Collapsing the search clears the filter, bringing back all three rows.
        search.collapseActionView();
        assertEquals(3, screen.titles(3).size());

        SharedPreferences sort = screen.main.getSharedPreferences("sort_app", Context.MODE_PRIVATE);
        // llSort1 sorts titles A-Z and stores NAME_ASC's code under sortModeHome.
        screen.sortBy(R.id.llSort1);
        assertEquals(Arrays.asList("Alpha Trailer", "Beta Clip", "Gamma Trailer"), screen.titles(3));
        assertEquals(SortType.NAME_ASC.getSortType(), sort.getInt("sortModeHome", 0));
        // llSort3 is oldest first: 1000, 2000, 3000.
        screen.sortBy(R.id.llSort3);
        assertEquals(Arrays.asList("Gamma Trailer", "Alpha Trailer", "Beta Clip"), screen.titles(3));
        assertEquals(SortType.DATE_ASC.getSortType(), sort.getInt("sortModeHome", 0));

        screen.pullToRefresh();
        // While the refresh runs, the progress bar shows and the list is hidden; awaitList waits
        // for the reload.
        assertEquals(View.VISIBLE, screen.home.requireView().findViewById(R.id.pb).getVisibility());
        assertEquals(View.GONE, screen.home.requireView().findViewById(R.id.rv).getVisibility());
        screen.awaitList();
        // The reload keeps the chosen date-ascending order.
        assertEquals(Arrays.asList("Gamma Trailer", "Alpha Trailer", "Beta Clip"), screen.titles(3));
        assertEquals(SortType.DATE_ASC.getSortType(), sort.getInt("sortModeHome", 0));
    }

    /** a tap on a link row opens the player with its title, URL and user agent. */
    @Test
    public void tapOpensPlayer() throws Exception {
        HomeScreen.saved(link("Alpha", "http://127.0.0.1/a.mp4", "", 1000),
                link("Beta", "http://127.0.0.1/b.m3u8", "Beta-Agent/2", 2000));
        HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
        screen.titles(2);
        screen.row("Beta").performClick();
        // getNextStartedActivity returns null when nothing was started, which the assertion below
        // catches.
        Intent player = shadowOf(screen.main).getNextStartedActivity();
        assertNotNull("player started", player);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Beta", player.getStringExtra("video_title"));
        assertEquals("http://127.0.0.1/b.m3u8", player.getStringExtra("video_url"));
        // Only Beta has a user agent, and it is passed through to the player.
        assertEquals("Beta-Agent/2", player.getStringExtra("video_agent"));
    }

    /** one row goes by its delete button and the trash confirmation. */
    @Test
    public void deleteOneRow() throws Exception {
        HomeScreen.saved(link("Alpha", "http://127.0.0.1/a.mp4", "", 1000), link("Beta", "http://127.0.0.1/b.mp4", "", 2000));
        HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
        screen.titles(2);
        // Each row has its own delete icon, which opens the trash confirmation.
        screen.row("Alpha").findViewById(R.id.iv_delete).performClick();
        screen.settle(100);
        screen.dialog().findViewById(R.id.tv_dialog_yes).performClick();
        assertEquals(Arrays.asList("Beta"), screen.titles(1));
        assertEquals(screen.home.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, HomeScreen.storedRows().size());
    }

    /** long-press selects, the action bar counts "N selected", its delete removes them all. */
    @Test
    public void multiSelectDeletesAll() throws Exception {
        HomeScreen.saved(link("Alpha", "http://127.0.0.1/a.mp4", "", 1000), link("Beta", "http://127.0.0.1/b.mp4", "", 2000),
                link("Gamma", "http://127.0.0.1/g.mp4", "", 3000));
        HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
        screen.titles(3);
        // performLongClick returns true only when a listener handled the press, so this checks
        // that selection started.
        assertTrue(screen.row("Alpha").performLongClick());
        screen.settle(100);
        assertTrue(screen.texts().toString(), screen.texts().contains("1 selected"));
        screen.row("Gamma").performClick();
        screen.row("Beta").performClick();
        // The second tap on Beta deselects it, leaving Alpha and Gamma selected.
        screen.row("Beta").performClick();
        screen.settle(100);
        assertTrue(screen.texts().toString(), screen.texts().contains("2 selected"));
        // While rows are selected, a tap toggles the selection instead of starting the player.
        assertNull("a tap selects, it does not play", shadowOf(screen.main).getNextStartedActivity());

        screen.main.findViewById(R.id.menu_action_mode_delete).performClick();
        screen.settle(100);
        screen.dialog().findViewById(R.id.tv_dialog_yes).performClick();
        assertEquals(Arrays.asList("Beta"), screen.titles(1));
        screen.settle(200);
        // After the delete, the action mode with its count is gone.
        assertFalse(screen.texts().toString(), screen.texts().contains("2 selected"));
        // Only Beta is left in what was persisted.
        assertEquals(Arrays.asList("Beta|http://127.0.0.1/b.mp4||May 01, 2026"), HomeScreen.storedRows());
    }

    /** closing the action bar clears the selection, so a tap plays again. */
    @Test
    public void closingActionBarClearsSelection() throws Exception {
        HomeScreen.saved(link("Alpha", "http://127.0.0.1/a.mp4", "", 1000), link("Beta", "http://127.0.0.1/b.mp4", "", 2000));
        HomeScreen screen = HomeScreen.start("stubs/remote-config.json");
        screen.titles(2);
        screen.row("Alpha").performLongClick();
        screen.row("Beta").performClick();
        screen.settle(100);
        assertTrue(screen.texts().contains("2 selected"));
        // The action mode's close button ends selection.
        screen.main.findViewById(androidx.appcompat.R.id.action_mode_close_button).performClick();
        screen.settle(100);
        assertFalse(screen.texts().contains("2 selected"));
        // With the selection cleared, a tap starts the player again.
        screen.row("Alpha").performClick();
        Intent player = shadowOf(screen.main).getNextStartedActivity();
        assertNotNull("player started", player);
        assertEquals("Alpha", player.getStringExtra("video_title"));
        // Closing the action bar deleted nothing.
        assertEquals(2, HomeScreen.storedRows().size());
    }

    /** with every ad flag off in Remote Config, no ad view is added. */
    @Test
    public void adsOffAddNoAdView() throws Exception {
        HomeScreen.saved(tenLinks());
        HomeScreen screen = HomeScreen.start(HomeScreen.config(ADS_OFF));
        screen.titles(10);
        ViewGroup ads = screen.home.requireView().findViewById(R.id.ll_adView);
        // With every ad flag off, the ad container gets no children.
        assertEquals(0, ads.getChildCount());
        assertEquals(10, ((RecyclerView) screen.home.requireView().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /** with the ad flags on, banners are placed, every ad ends in "no fill", and the list keeps working. */
    @Test
    public void adsOnNoFillLeavesListWorking() throws Exception {
        HomeScreen.saved(tenLinks());
        // Flags go to HomeScreen.config as alternating key and value strings.
        HomeScreen screen = HomeScreen.start(HomeScreen.config("show_admob_banners", "true",
                "show_admob_interstitial", "true", "show_startapp_banners", "true", "show_applovin_banner_ads", "true",
                "show_wortise_banners", "true", "show_native_ads", "true"));
        // Gives the ad loads time to place banners and fail.
        screen.settle(500);
        ViewGroup ads = screen.home.requireView().findViewById(R.id.ll_adView);
        assertTrue(ads.getChildCount() > 0);
        RecyclerView rv = screen.home.requireView().findViewById(R.id.rv);
        // Ads go into ll_adView, not between rows, so the adapter counts only the ten links.
        assertEquals("only links, no ad rows", 10, rv.getAdapter().getItemCount());

        // The toolbar's add action opens the add dialog even when links already exist.
        screen.tapMenu(R.id.action_add);
        Dialog dialog = screen.dialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("Eleventh");
        ((EditText) dialog.findViewById(R.id.et_url)).setText("http://127.0.0.1/11.mp4");
        dialog.findViewById(R.id.tv_yes).performClick();
        screen.settle(500);
        // The new link is both shown and stored, and tapping it below still starts the player.
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals(11, HomeScreen.storedRows().size());
        screen.row("Eleventh").performClick();
        Intent player = shadowOf(screen.main).getNextStartedActivity();
        assertNotNull("player started", player);
        assertEquals("http://127.0.0.1/11.mp4", player.getStringExtra("video_url"));
    }

    /**
     * Alternating keys and values with every ad flag set to false, for HomeScreen.config.
     */
    private static final Object[] ADS_OFF = {"show_admob_banners", "false", "show_admob_interstitial", "false",
            "show_startapp_banners", "false", "show_startapp_interstitial", "false", "show_unity_interstitial", "false",
            "show_applovin_banner_ads", "false", "show_applovin_interstitial", "false", "show_wortise_banners", "false",
            "show_wortise_interstitial", "false", "show_native_ads", "false"};

    /**
     * Ten links with timestamps 1000 to 1009, so Link 9 is the newest.
     */
    private static ItemData[] tenLinks() {
        ItemData[] links = new ItemData[10];
        for (int i = 0; i < links.length; i++) {
            links[i] = link("Link " + i, "http://127.0.0.1/" + i + ".mp4", "", 1000 + i);
        }
        return links;
    }

    /** A loopback server answering /list.m3u with the given text. */
    private static HttpServer serve(String playlist) throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> reply(exchange, 200, playlist));
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        // The content length is the UTF-8 byte count, not the string length, so the header matches
        // the body even for multi-byte text.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        // Closing the exchange ends the response, so the client's read completes.
        exchange.close();
    }
}
