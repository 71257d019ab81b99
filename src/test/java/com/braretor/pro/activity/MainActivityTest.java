/*
 * Tests the main screen from the launcher on. start prepares the device and clears recorded
 * dialogs, termsDialog finds the terms among shown dialogs by their accept button, and firstTime
 * reads the flag that accepting writes. mainScreen accepts the terms; it, shownFragment and title
 * are package-private, not private. The tab test checks each tab's fragment and toolbar title
 * across a recreation, and the Back and Up tests share exitSheet to find the confirmation sheet.
 */
package com.braretor.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.fragment.FragmentHome;
import com.braretor.pro.fragment.FragmentHomeDevice;
import com.braretor.pro.fragment.FragmentHomeSettings;
import com.braretor.pro.fragment.FragmentHomeWeb;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: first-launch terms, the bottom tabs, and the exit sheet of Back and Up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        AppDriver.prepareDevice("stubs/remote-config.json");
        // Clears dialogs from an earlier launch in the same test, so termsDialog and exitSheet see
        // only this start's dialogs.
        ShadowDialog.reset();
        Activity screen = AppDriver.startApp(2000);
        assertTrue(screen instanceof MainActivity);
        return (MainActivity) screen;
    }

    /** The terms dialog if it is showing on the screen. */
    private static Dialog termsDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Matches by the accept button, not by being the latest dialog; returns null when no
            // showing dialog has one.
            if (dialog.isShowing() && dialog.findViewById(R.id.bt_accept) != null) return dialog;
        }
        return null;
    }

    private static boolean firstTime() {
        // A missing key reads as true, so a fresh install counts as a first time until accepting
        // writes false.
        return RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE)
                .getBoolean("firstTime", true);
    }

    /** Started, with the terms accepted. */
    static MainActivity mainScreen() {
        MainActivity screen = start();
        // Throws if the terms are not showing, for example on a second start in the same test
        // after acceptance.
        termsDialog().findViewById(R.id.bt_accept).performClick();
        AppDriver.settle(100);
        return screen;
    }

    @Test
    public void acceptedTermsAreStoredAndNeverShowAgain() {
        MainActivity screen = start();
        Dialog terms = termsDialog();
        assertNotNull(terms);
        // The home tab is already laid out behind the terms dialog.
        assertTrue(AppDriver.visibleTexts(screen).contains(screen.getString(R.string.nav_home)));

        terms.findViewById(R.id.bt_accept).performClick();

        assertFalse(terms.isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(firstTime());
        // Preferences survive the restart within the test, so this checks the stored acceptance.
        start();
        assertNull(termsDialog());
    }

    @Test
    public void declinedTermsCloseTheAppAndShowAgainNextLaunch() {
        MainActivity screen = start();

        termsDialog().findViewById(R.id.bt_decline).performClick();

        // Declining finishes the screen and leaves the flag true, so the next start asks again.
        assertTrue(screen.isFinishing());
        assertTrue(firstTime());
        start();
        assertNotNull(termsDialog());
    }

    @Test
    public void eachTabShowsItsFragmentAndTitleAndTheTabSurvivesRecreation() {
        MainActivity screen = mainScreen();
        int[] tabs = {R.id.main_bottom_browser, R.id.main_bottom_device, R.id.main_bottom_settings};
        Class<?>[] fragments = {FragmentHomeWeb.class, FragmentHomeDevice.class, FragmentHomeSettings.class};
        int[] titles = {R.string.nav_browser, R.string.nav_device, R.string.nav_settings};
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            AppDriver.settle(100);
            assertEquals(fragments[i], shownFragment(screen).getClass());
            assertEquals(screen.getString(titles[i]), title(screen));
            assertTrue(shownFragment(screen).getView().isShown());
        }
        // Home with no links yet shows the streaming bar in place of the title.
        screen.findViewById(R.id.main_bottom_home).performClick();
        AppDriver.settle(100);
        assertEquals(FragmentHome.class, shownFragment(screen).getClass());
        assertTrue(screen.findViewById(R.id.empty_list_toolbar).isShown());

        screen.findViewById(R.id.main_bottom_device).performClick();
        AppDriver.settle(100);
        // recreate replaces the instance, and AppDriver.current returns the new one. That instance
        // must keep the Device fragment, its title and the selected bottom item.
        screen.recreate();
        AppDriver.settle(200);

        MainActivity again = (MainActivity) AppDriver.current();
        assertTrue(again != screen);
        assertEquals(FragmentHomeDevice.class, shownFragment(again).getClass());
        assertEquals(screen.getString(R.string.nav_device), title(again));
        assertEquals(R.id.main_bottom_device,
                ((BottomNavigationView) again.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
    }

    @Test
    public void backOpensTheExitSheetAndYesClosesTheApp() {
        MainActivity screen = mainScreen();

        screen.onBackPressed();
        BottomSheetDialog sheet = exitSheet(screen);
        sheet.findViewById(R.id.tv_dialog_yes).performClick();

        assertFalse(sheet.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void upOpensTheExitSheetAndNoOrCloseDismissIt() {
        MainActivity screen = mainScreen();

        // android.R.id.home is the Up item, which opens the same sheet as Back.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        BottomSheetDialog sheet = exitSheet(screen);
        sheet.findViewById(R.id.tv_dialog_no).performClick();
        assertFalse(sheet.isShowing());

        shadowOf(screen).clickMenuItem(android.R.id.home);
        BottomSheetDialog again = exitSheet(screen);
        again.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(again.isShowing());
        // Neither No nor the close icon ends the screen.
        assertFalse(screen.isFinishing());
    }

    private static BottomSheetDialog exitSheet(Activity screen) {
        AppDriver.settle(100);
        // The cast fails if the latest dialog is not a bottom sheet; the settle above lets the
        // sheet show first.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(AppDriver.visibleTexts(screen).contains(screen.getString(R.string.sure_exit)));
        return sheet;
    }

    static Fragment shownFragment(androidx.fragment.app.FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static String title(Activity screen) {
        // String.valueOf turns a null title into "null" instead of throwing.
        return String.valueOf(((CollapsingToolbarLayout) screen.findViewById(R.id.collapsing_toolbar)).getTitle());
    }
}
