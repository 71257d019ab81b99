/*
 * Exercises the Browser tab's grid of saved sites against a loopback HTTP server that serves one
 * page titled Page A. The first test filters the seeded grid through the toolbar search and
 * deletes by trash icon and by long press. It also writes a site straight through DBHelper to show
 * that Refresh rereads storage. The second test bookmarks a page in WebBrowserActivity and expects
 * it to head the grid once MainActivity resumes. After each test AppDriver resets the shared
 * process state.
 */
package com.braretor.pro.fragment;

import static com.braretor.pro.WebSteps.rowTexts;
import static com.braretor.pro.WebSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.WebSteps;
import com.braretor.pro.activity.WebBrowserActivity;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.utils.helper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** the Browser tab's grid of saved sites. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeWebTest {

    @org.junit.After
    public void endProcess() throws Exception {
        AppDriver.freshProcessState();
    }

    @Test
    public void savedSitesShowFilterRefreshAndDelete() throws Exception {
        // try-with-resources closes the server on every exit from the block, including a failed
        // assertion.
        try (WebSteps.Loopback server = new WebSteps.Loopback().serve("/a.html", "<title>Page A</title>")) {
            Activity main = WebSteps.startMain().get();
            WebSteps.tapTab(main, R.id.main_bottom_browser);
            RecyclerView grid = main.findViewById(R.id.rv);
            // Seeded on the first run, newest first.
            assertEquals(List.of("Google", "Bing", "Yandex", "DuckDuckGo"), rowTexts(grid, R.id.tv_web_name));

            Toolbar toolbar = main.findViewById(R.id.toolbar);
            MenuItem search = toolbar.getMenu().findItem(R.id.menu_search);
            search.expandActionView();
            SearchView searchView = (SearchView) search.getActionView();
            // The query is set without submitting, so any change to the grid comes from the text
            // change alone; the 300 ms settle lets it reach the adapter.
            searchView.setQuery("go", false);
            AppDriver.settle(300);
            // Matching ignores case: Google and DuckDuckGo both contain "Go" with a capital G, yet
            // both match "go", while Bing and Yandex do not.
            assertEquals(List.of("Google", "DuckDuckGo"), rowTexts(grid, R.id.tv_web_name));
            // A tile deleted while filtered is that tile.
            tap(WebSteps.row(grid, R.id.tv_web_name, "DuckDuckGo").findViewById(R.id.iv_web_trash));
            tap(WebSteps.dialog().findViewById(R.id.tv_dialog_yes));
            assertEquals(List.of("Google"), rowTexts(grid, R.id.tv_web_name));
            searchView.setQuery("", false);
            AppDriver.settle(300);
            // Clearing the query restores the full list minus DuckDuckGo, so the delete reached
            // the unfiltered data and not only the filtered view.
            assertEquals(List.of("Google", "Bing", "Yandex"), rowTexts(grid, R.id.tv_web_name));
            search.collapseActionView();

            // A site saved elsewhere shows after Refresh.
            new DBHelper(main).addToWeb(new ItemWeb("", "Page A", server.url("/a.html"), server.url("/a.png")));
            // Runs the menu action as a tap would, without opening the toolbar's overflow.
            toolbar.getMenu().performIdentifierAction(R.id.action_refresh, 0);
            AppDriver.settle(300);
            // Page A lands first, in line with the grid's newest-first order.
            assertEquals("Page A", rowTexts(grid, R.id.tv_web_name).get(0));

            // A long press offers the same delete sheet and is consumed, so it does not also open the site.
            assertTrue(WebSteps.row(grid, R.id.tv_web_name, "Yandex").findViewById(R.id.rl_web).performLongClick());
            tap(WebSteps.dialog().findViewById(R.id.tv_dialog_yes));
            assertEquals(List.of("Page A", "Google", "Bing"), rowTexts(grid, R.id.tv_web_name));
            assertEquals(main.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
            // Reads storage back through DBHelper, with null as the argument, and expects the
            // grid's order. This shows that both deletes removed rows from the database and not
            // just from the adapter.
            List<String> stored = new ArrayList<>();
            for (ItemWeb item : new DBHelper(main).loadDataWeb(null)) stored.add(item.getTitle());
            assertEquals(List.of("Page A", "Google", "Bing"), stored);
        }
    }

    @Test
    public void aBookmarkAddedInTheBrowserShowsOnReturn() throws Exception {
        try (WebSteps.Loopback server = new WebSteps.Loopback().serve("/a.html", "<title>Page A</title>")) {
            ActivityController<? extends Activity> main = WebSteps.startMain();
            WebSteps.tapTab(main.get(), R.id.main_bottom_browser);
            tap(main.get().findViewById(R.id.rl_search_main));
            // Main is paused by hand so that the later resume is a full lifecycle step that can
            // reload the grid.
            main.pause();
            ActivityController<? extends Activity> browser = WebSteps.follow(WebBrowserActivity.class);
            WebView web = browser.get().findViewById(R.id.web);
            // The URL and the title are fed straight to the WebView's clients, since Robolectric's
            // WebView loads no pages. This leaves the browser holding the loopback URL and Page A
            // to bookmark.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/a.html"));
            WebChromeClient chrome = shadowOf(web).getWebChromeClient();
            chrome.onReceivedTitle(web, "Page A");

            tap(browser.get().findViewById(R.id.iv_add));
            tap(WebSteps.dialog().findViewById(R.id.btn_bookmark));
            // The toolbar's navigation button must finish the browser. The controller then drives
            // it through pause, stop and destroy before main resumes, the order a real return
            // follows.
            tap(WebSteps.navigationButton(browser.get().findViewById(R.id.toolbar)));
            assertTrue(browser.get().isFinishing());
            browser.pause().stop().destroy();
            main.resume();
            // The grid is read only after the resume and a 300 ms settle, so the bookmark has to
            // arrive through the resume path.
            AppDriver.settle(300);

            RecyclerView grid = main.get().findViewById(R.id.rv);
            assertEquals("Page A", rowTexts(grid, R.id.tv_web_name).get(0));
        }
    }
}
