/*
 * Exercises the in-app browser through the real app. It covers opening saved sites and the start
 * page, the offline retry view, links and back through history, the options popup (bookmarks,
 * share, desktop or mobile site, refresh), the page-options dialog for bookmarking and adding a
 * video, and the full-screen video hooks. Most tests start the main screen with WebSteps, switch
 * to the Browser tab and follow the started intent to WebBrowserActivity. Page loads are checked
 * through the WebView shadow's last loaded URL rather than by rendering. Pages come from a local
 * Loopback server that try-with-resources closes, and freshProcessState runs after every test.
 */
package com.braretor.pro.activity;

import static com.braretor.pro.WebSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.WebSteps;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.utils.helper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The in-app browser, opened from the Browser tab. */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    /**
     * Runs after each test, pass or fail, so whatever AppDriver keeps for the process is reset
     * before the next test.
     */
    @org.junit.After
    public void endProcess() throws Exception {
        AppDriver.freshProcessState();
    }

    /** Start, Browser tab, the start page: the browser it opens. */
    private static ActivityController<? extends Activity> openStartPage(ActivityController<? extends Activity> main) {
        // The start page is reached by tapping the search bar on the Browser tab, not a saved
        // site; the caller's main controller stays alive underneath.
        WebSteps.tapTab(main.get(), R.id.main_bottom_browser);
        tap(main.get().findViewById(R.id.rl_search_main));
        return WebSteps.follow(WebBrowserActivity.class);
    }

    private static WebView web(Activity browser) {
        return browser.findViewById(R.id.web);
    }

    /**
     * The text of the address label, which the tests expect to show the URL without its scheme.
     */
    private static String address(Activity browser) {
        return ((TextView) browser.findViewById(R.id.tv_search_url)).getText().toString();
    }

    @Test
    public void savedSiteAndStartPageOpenWithTheirAddressWithoutScheme() {
        ActivityController<? extends Activity> main = WebSteps.startMain();
        WebSteps.tapTab(main.get(), R.id.main_bottom_browser);
        RecyclerView grid = main.get().findViewById(R.id.rv);
        // Taps the clickable rl_web container of the row named Bing, not the name text itself.
        tap(WebSteps.row(grid, R.id.tv_web_name, "Bing").findViewById(R.id.rl_web));
        Activity browser = WebSteps.follow(WebBrowserActivity.class).get();
        // The saved URL went through Encrypted and reads back as itself.
        assertEquals("https://www.bing.com/", shadowOf(web(browser)).getLastLoadedUrl());
        assertEquals("www.bing.com/", address(browser));
        assertEquals(View.VISIBLE, web(browser).getVisibility());

        // Taps the main screen again while the first browser is still open; follow picks up the
        // newly started browser, which opens on the Google start page.
        tap(main.get().findViewById(R.id.rl_search_main));
        Activity start = WebSteps.follow(WebBrowserActivity.class).get();
        assertEquals("https://www.google.com/", shadowOf(web(start)).getLastLoadedUrl());
        assertEquals("www.google.com/", address(start));
    }

    @Test
    public void offlineShowsTheRetryViewAndRetryLoads() throws Exception {
        try (WebSteps.Loopback server = new WebSteps.Loopback().serve("/a.html", "<title>Page A</title>")) {
            ActivityController<? extends Activity> main = WebSteps.startMain();
            // The saved site points at the loopback server and is stored before the Browser tab is
            // opened, so the tab lists it.
            new DBHelper(main.get()).addToWeb(new ItemWeb("", "Page A", server.url("/a.html"), ""));
            // Offline is set before the tap, so the browser is expected to show the error view
            // instead of the WebView from the start.
            AppDriver.online(false);
            WebSteps.tapTab(main.get(), R.id.main_bottom_browser);
            tap(WebSteps.row(main.get().findViewById(R.id.rv), R.id.tv_web_name, "Page A").findViewById(R.id.rl_web));
            Activity browser = WebSteps.follow(WebBrowserActivity.class).get();
            assertEquals(View.GONE, web(browser).getVisibility());
            View empty = browser.findViewById(R.id.fl_empty);
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals(browser.getString(R.string.err_internet_not_connected),
                    ((TextView) empty.findViewById(R.id.tv_empty_msg)).getText().toString());

            AppDriver.online(true);
            // Loading about:blank first changes the last loaded URL, so the check below proves the
            // retry reloaded the page rather than reading the earlier value.
            web(browser).loadUrl("about:blank");
            tap(empty.findViewById(R.id.ll_empty_try));
            assertEquals(server.url("/a.html"), shadowOf(web(browser)).getLastLoadedUrl());
            assertEquals(View.VISIBLE, web(browser).getVisibility());
            assertEquals(View.GONE, empty.getVisibility());
        }
    }

    @Test
    public void linksOpenInsideAndBackWalksTheHistoryThenCloses() throws Exception {
        try (WebSteps.Loopback server = new WebSteps.Loopback()
                .serve("/a.html", "<a href=\"/b.html\">B</a>").serve("/b.html", "<title>B</title>")) {
            Activity browser = openStartPage(WebSteps.startMain()).get();
            WebView web = web(browser);
            // Each page that finishes loading enters the history, as the WebView does.
            shadowOf(web).pushEntryToHistory("https://www.google.com/");
            // A true result means the app's client takes the link and loads it into this same
            // WebView; the last loaded URL then shows the link.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/a.html")));
            shadowOf(web).pushEntryToHistory(server.url("/a.html"));
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/b.html")));
            shadowOf(web).pushEntryToHistory(server.url("/b.html"));
            assertEquals(server.url("/b.html"), shadowOf(web).getLastLoadedUrl());
            assertEquals(server.url("/b.html").substring("http://".length()), address(browser));
            AppDriver.settle(100);

            // With three history entries, the first two backs step to a.html and then to the start
            // page without finishing; only the third, with nothing left to go back to, finishes
            // the activity.
            browser.onBackPressed();
            assertEquals(server.url("/a.html"), web.getUrl());
            browser.onBackPressed();
            assertEquals("https://www.google.com/", web.getUrl());
            assertFalse(browser.isFinishing());
            browser.onBackPressed();
            assertTrue(browser.isFinishing());
        }
    }

    /** The items of the popup menu shown last (a window of its own), as a person sees them. */
    private static AdapterView<?> shownPopupList() {
        // Root views are scanned from the last name to the first, so the most recently added
        // window, the popup, is searched before the activity's own window.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            AdapterView<?> list = findList(windows.getRootView(names[i]));
            if (list != null) return list;
        }
        // Reached when no window holds a shown AdapterView, for example when the popup never
        // opened.
        throw new AssertionError("no popup menu shows");
    }

    private static AdapterView<?> findList(View view) {
        // Depth-first search; isShown rejects adapter views that are hidden themselves or sit
        // under a hidden parent, so a list in an invisible layout is not taken for the menu.
        if (view instanceof AdapterView && view.isShown()) return (AdapterView<?>) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void choose(Activity browser, String title) {
        tap(browser.findViewById(R.id.iv_option));
        AdapterView<?> list = shownPopupList();
        for (int i = 0; i < list.getCount(); i++) {
            // Matches titles as text, so callers pass either a resource string or a literal title
            // such as Desktop site.
            if (title.equals(String.valueOf(((android.view.MenuItem) list.getItemAtPosition(i)).getTitle()))) {
                // With a null view, performItemClick still calls the list's item click listener
                // with this position and id, as a tap on the row would.
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                // The short settle lets the popup's dismissal and the chosen action run their
                // posted work before the caller asserts.
                AppDriver.settle(300);
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    @Test
    public void popupMenuBookmarksShareDesktopAndRefresh() throws Exception {
        try (WebSteps.Loopback server = new WebSteps.Loopback().serve("/a.html", "<title>Page A</title>")) {
            ActivityController<? extends Activity> main = WebSteps.startMain();
            // Page A is added before the browser opens, so the bookmarks list shows it first.
            new DBHelper(main.get()).addToWeb(new ItemWeb("", "Page A", server.url("/a.html"), ""));
            ActivityController<? extends Activity> browser = openStartPage(main);
            WebView web = web(browser.get());

            choose(browser.get(), browser.get().getString(R.string.bookmarks));
            Activity bookmarks = WebSteps.follow(BookmarkActivity.class).get();
            RecyclerView rows = bookmarks.findViewById(R.id.rv);
            // Five bookmarks in all; only the first three are pinned, with the newly added Page A
            // ahead of Google and Bing.
            assertEquals(5, rows.getAdapter().getItemCount());
            assertEquals(List.of("Page A", "Google", "Bing"),
                    WebSteps.rowTexts(rows, R.id.tv_bookmark_title).subList(0, 3));
            tap(WebSteps.row(rows, R.id.tv_bookmark_title, "Page A"));
            // Picking a bookmark closes the bookmark screen; after returnTo hands control back,
            // the browser has loaded that bookmark's URL.
            assertTrue(bookmarks.isFinishing());
            WebSteps.returnTo(browser, bookmarks);
            assertEquals(server.url("/a.html"), shadowOf(web).getLastLoadedUrl());

            choose(browser.get(), browser.get().getString(R.string.share));
            // Share starts a chooser whose wrapped intent carries the page URL as text and the
            // page title as subject.
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(server.url("/a.html"), share.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("Page A", share.getStringExtra(Intent.EXTRA_SUBJECT));

            WebSettings settings = web.getSettings();
            String mobileAgent = settings.getUserAgentString();
            // Loading about:blank before each choice means that seeing a.html as last loaded
            // afterwards proves the option loaded the browser's current page again.
            web.loadUrl("about:blank");
            choose(browser.get(), "Desktop site");
            assertTrue(settings.getUseWideViewPort());
            assertEquals(server.url("/a.html"), shadowOf(web).getLastLoadedUrl());
            web.loadUrl("about:blank");
            choose(browser.get(), "Mobile site");
            // Mobile site must restore exactly the user agent read before Desktop site was chosen,
            // and turn wide viewport off again.
            assertEquals(mobileAgent, settings.getUserAgentString());
            assertFalse(settings.getUseWideViewPort());
            assertEquals(server.url("/a.html"), shadowOf(web).getLastLoadedUrl());

            web.loadUrl("about:blank");
            choose(browser.get(), browser.get().getString(R.string.refresh));
            assertEquals(server.url("/a.html"), shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void desktopSiteHidesTheMobileTokensOfTheUserAgent() {
        Activity browser = openStartPage(WebSteps.startMain()).get();
        WebSettings settings = web(browser).getSettings();
        // A fixed agent makes the rewrite exact: Desktop site reverses the words Android and
        // Mobile in place and leaves every other token, and Mobile site restores the string as it
        // was.
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 14; Pixel) Chrome/120 Mobile Safari/537.36");
        choose(browser, "Desktop site");
        assertEquals("Mozilla/5.0 (Linux; diordnA 14; Pixel) Chrome/120 eliboM Safari/537.36",
                settings.getUserAgentString());
        choose(browser, "Mobile site");
        assertEquals("Mozilla/5.0 (Linux; Android 14; Pixel) Chrome/120 Mobile Safari/537.36",
                settings.getUserAgentString());
    }

    @Test
    public void pageOptionsBookmarkThePageAndAddItsVideo() throws Exception {
        try (WebSteps.Loopback server = new WebSteps.Loopback()
                .serve("/a.html", "<title>Page A</title>").serve("/a icon.png", "")) {
            ActivityController<? extends Activity> main = WebSteps.startMain();
            ActivityController<? extends Activity> browser = openStartPage(main);
            WebView web = web(browser.get());
            // Drives the page load and the title and touch-icon callbacks by hand, as a real
            // WebView would report them, so the browser holds the current page's title, URL and
            // icon.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/a.html"));
            WebChromeClient chrome = shadowOf(web).getWebChromeClient();
            chrome.onReceivedTitle(web, "Page A");
            chrome.onReceivedTouchIconUrl(web, server.url("/a icon.png"), false);

            tap(browser.get().findViewById(R.id.iv_add));
            tap(WebSteps.dialog().findViewById(R.id.btn_bookmark));
            assertEquals("Added to Bookmarks", ShadowToast.getTextOfLatestToast());
            // Reads the stored bookmark back through DBHelper to check its title, URL and encoded
            // favicon.
            ItemWeb saved = new DBHelper(browser.get()).loadDataWeb("1").get(0);
            assertEquals("Page A", saved.getTitle());
            assertEquals(server.url("/a.html"), saved.getUrl());
            assertEquals(server.url("/a%20icon.png"), saved.getFavicon());

            tap(browser.get().findViewById(R.id.iv_add));
            tap(WebSteps.dialog().findViewById(R.id.btn_add_video));
            // The add-video dialog opens prefilled with the current page's title and URL.
            android.app.Dialog addLink = WebSteps.dialog();
            EditText title = addLink.findViewById(R.id.et_title);
            EditText url = addLink.findViewById(R.id.et_url);
            assertEquals("Page A", title.getText().toString());
            assertEquals(server.url("/a.html"), url.getText().toString());
            tap(addLink.findViewById(R.id.tv_yes));
            // The success toast is polled for up to the given limit rather than checked at once,
            // since it does not appear within the tap itself.
            WebSteps.until(() -> "Video added successfully".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals("Video added successfully", ShadowToast.getTextOfLatestToast());

            // The toolbar's navigation button leaves the browser; the controller is then taken
            // through destroy and the main screen resumed, so the Home tab can be checked for the
            // added video's title.
            tap(WebSteps.navigationButton(browser.get().findViewById(R.id.toolbar)));
            browser.pause().stop().destroy();
            main.resume();
            WebSteps.tapTab(main.get(), R.id.main_bottom_home);
            AppDriver.settle(500);
            assertTrue(AppDriver.visibleTexts(main.get()).toString(),
                    AppDriver.visibleTexts(main.get()).contains("Page A"));
        }
    }

    @Test
    public void fullScreenVideoShowsAndHidesTheCustomView() {
        Activity browser = openStartPage(WebSteps.startMain()).get();
        WebChromeClient chrome = shadowOf(web(browser)).getWebChromeClient();
        ViewGroup decor = (ViewGroup) browser.getWindow().getDecorView();
        // Recorded so the test can check that onHideCustomView restores exactly the flags set
        // before.
        int uiBefore = decor.getSystemUiVisibility();
        View video = new View(browser);
        boolean[] hidden = {false};
        // There is no default poster until a custom view shows; afterwards the client supplies
        // one.
        assertNull(chrome.getDefaultVideoPoster());

        // The custom view is added straight to the window's decor view and the system UI flags
        // switch to one fixed value; the callback records whether hiding calls it.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());

        // Hiding must detach the view, call the stored callback and restore the earlier flags.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
        assertEquals(uiBefore, decor.getSystemUiVisibility());
    }
}
