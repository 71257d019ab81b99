/*
 * Checks the search screen opened from the browser's address bar and the recent-search list stored
 * through DBHelper. One long test walks a single browser through four visits: words turned into a
 * Google search URL, a typed URL sent with the keyboard action, reuse of a recent entry, and
 * removal of one entry followed by clearing all. Each visit finishes the search screen, and
 * returnTo hands control back so the browser's load can be checked. A second test fills the table
 * directly and checks that only the ten newest URLs are kept, newest first.
 */
package com.braretor.pro.activity;

import static com.braretor.pro.WebSteps.rowTexts;
import static com.braretor.pro.WebSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.AppDriver;
import com.braretor.pro.WebSteps;
import com.braretor.pro.item.ItemRecentSearch;
import com.braretor.pro.utils.helper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** the address bar (WebSearchActivity) and its recent searches. */
@RunWith(RobolectricTestRunner.class)
public class WebSearchActivityTest {

    @org.junit.After
    public void endProcess() throws Exception {
        AppDriver.freshProcessState();
    }

    /** Taps the browser's address bar and opens the search screen it asks for. */
    private static Activity openAddressBar(ActivityController<? extends Activity> browser) {
        tap(browser.get().findViewById(R.id.rl_search));
        return WebSteps.follow(WebSearchActivity.class).get();
    }

    /**
     * The URL the browser's WebView was last asked to load.
     */
    private static String loaded(ActivityController<? extends Activity> browser) {
        return shadowOf((WebView) browser.get().findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void addressBarTakesWordsOrAUrlAndListsRecentSearches() throws Exception {
        try (WebSteps.Loopback server = new WebSteps.Loopback().serve("/b.html", "<title>B</title>")) {
            ActivityController<? extends Activity> main = WebSteps.startMain();
            WebSteps.tapTab(main.get(), R.id.main_bottom_browser);
            tap(main.get().findViewById(R.id.rl_search_main));
            ActivityController<? extends Activity> browser = WebSteps.follow(WebBrowserActivity.class);

            // Words become a search URL, submitted with the search icon.
            Activity search = openAddressBar(browser);
            EditText field = search.findViewById(R.id.edt_search);
            // The field opens holding the page currently shown, here the start page.
            assertEquals("https://www.google.com/", field.getText().toString());
            field.setText("cat videos");
            tap(search.findViewById(R.id.iv_search_icon));
            assertTrue(search.isFinishing());
            WebSteps.returnTo(browser, search);
            // Words are placed in a Google search URL with each space percent-encoded, so cat
            // videos becomes q=cat%20videos; the address label again drops the scheme.
            assertEquals("https://www.google.com/search?q=cat%20videos", loaded(browser));
            assertEquals("www.google.com/search?q=cat%20videos",
                    ((TextView) browser.get().findViewById(R.id.tv_search_url)).getText().toString());

            // A URL stays as typed, submitted with the keyboard's search action.
            search = openAddressBar(browser);
            field = search.findViewById(R.id.edt_search);
            // Focus is set both on the view and in the activity's record of it before the action
            // is fired.
            field.requestFocus();
            shadowOf(search).setCurrentFocus(field); // Robolectric's activity reports focus only when told
            field.setText(server.url("/b.html"));
            // Firing IME_ACTION_SEARCH submits the field as the keyboard's search key would; a
            // full URL is loaded as typed, not wrapped in a search.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            WebSteps.returnTo(browser, search);
            assertEquals(server.url("/b.html"), loaded(browser));

            // Newest first; a tap reuses one without storing it again.
            search = openAddressBar(browser);
            RecyclerView recent = search.findViewById(R.id.rv);
            // After two submissions the list holds both, the later URL first.
            assertEquals(List.of(server.url("/b.html"), "https://www.google.com/search?q=cat%20videos"),
                    rowTexts(recent, R.id.tv_search_url));
            tap(WebSteps.row(recent, R.id.tv_search_url, "https://www.google.com/search?q=cat%20videos"));
            WebSteps.returnTo(browser, search);
            assertEquals("https://www.google.com/search?q=cat%20videos", loaded(browser));
            // The table still holds two rows, confirming the reuse stored nothing new.
            assertEquals(2, new DBHelper(browser.get()).loadRecentSearch(null).size());

            // Each can be removed; Clear removes all.
            search = openAddressBar(browser);
            recent = search.findViewById(R.id.rv);
            // A row's close icon deletes only that entry and shows the delete toast; the other row
            // stays.
            tap(WebSteps.row(recent, R.id.tv_search_url, server.url("/b.html")).findViewById(R.id.iv_close));
            assertEquals(List.of("https://www.google.com/search?q=cat%20videos"), rowTexts(recent, R.id.tv_search_url));
            assertEquals(search.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
            tap(search.findViewById(R.id.tv_clear_recent));
            // After Clear the list view is hidden and the table itself is empty, not just the
            // screen.
            assertEquals(View.GONE, recent.getVisibility());
            assertTrue(new DBHelper(search).loadRecentSearch(null).isEmpty());
        }
    }

    @Test
    public void recentSearchesKeepTheTenNewestNewestFirst() {
        com.braretor.pro.AppDriver.prepareDevice(null);
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // Twelve inserts against a limit of ten: the two oldest, 1 and 2, are dropped and the
        // read-back runs from 12 down to 3.
        for (int i = 1; i <= 12; i++) db.addToRecentSearch("http://127.0.0.1/" + i);
        List<String> urls = new ArrayList<>();
        for (ItemRecentSearch item : db.loadRecentSearch(null)) urls.add(item.getUrl());
        List<String> expected = new ArrayList<>();
        for (int i = 12; i >= 3; i--) expected.add("http://127.0.0.1/" + i);
        assertEquals(expected, urls);
    }
}
