/*
 * Launches the app as a user would, with a stubbed Remote Config and a terms dialog that
 * launchMain accepts, then opens the Settings tab and taps one row per test. Each test checks the
 * effect of its row. The effects are a theme change that recreates MainActivity, an activity
 * started for torrent settings, updates, sharing, notifications or captions, or a dialog for
 * terms, updates or the ad blocker. Started activities are read from the application's Robolectric
 * queue through nextStarted. Dialogs are read through ShadowDialog.getLatestDialog, which is reset
 * at each launch.
 */
package com.braretor.pro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.activity.MainActivity;
import com.braretor.pro.activity.TorrentSettingsActivity;
import com.braretor.pro.activity.UpdateActivity;
import com.braretor.pro.utils.adblocker.HostsSourceDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** Each row of the Settings tab, reached from the start as a person would: launch, accept, tap Settings. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeSettingsTest {

    private static MainActivity launchMain() {
        AppDriver.prepareDevice("stubs/remote-config.json");
        // Clears earlier dialogs, so getLatestDialog below can only return one shown during this
        // launch.
        ShadowDialog.reset();
        Activity screen = AppDriver.startApp(2000);
        Dialog terms = ShadowDialog.getLatestDialog();
        // The terms dialog is accepted only when it is showing and has its accept button;
        // otherwise the launch goes on as is.
        if (terms != null && terms.isShowing() && terms.findViewById(R.id.bt_accept) != null) {
            terms.findViewById(R.id.bt_accept).performClick();
        }
        return (MainActivity) screen;
    }

    private static MainActivity settingsTab() {
        MainActivity screen = launchMain();
        screen.findViewById(R.id.main_bottom_settings).performClick();
        AppDriver.settle(100);
        // The tap must swap the fragment container to the settings fragment.
        assertTrue(shown(screen) instanceof FragmentHomeSettings);
        return screen;
    }

    private static androidx.fragment.app.Fragment shown(MainActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls see activities
        // in the order they were started, and null means none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int accentOf(Activity screen) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, resourceId names the colour the current theme maps in_accent to,
        // such as light_accent or dark_accent.
        screen.getTheme().resolveAttribute(R.attr.in_accent, value, true);
        return value.resourceId;
    }

    @Test
    public void themeChoiceRecreatesTheScreenInThatThemeOnSettingsAndPersists() {
        MainActivity screen = settingsTab();
        assertEquals(R.color.light_accent, accentOf(screen));

        screen.findViewById(R.id.rb_theme_dark).performClick();
        AppDriver.settle(300);

        // Recreation replaces the activity, so the new instance is fetched instead of reusing
        // screen.
        MainActivity recreated = (MainActivity) AppDriver.current();
        assertTrue(recreated != screen);
        assertEquals(R.color.dark_accent, accentOf(recreated));
        assertTrue(shown(recreated) instanceof FragmentHomeSettings);
        assertEquals(R.id.main_bottom_settings,
                ((BottomNavigationView) recreated.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
        assertTrue(((RadioButton) recreated.findViewById(R.id.rb_theme_dark)).isChecked());

        // A fresh launch must read the stored theme back.
        MainActivity nextLaunch = launchMain();
        assertEquals(R.color.dark_accent, accentOf(nextLaunch));
    }

    @Test
    public void torrentSettingsRowOpensTheTorrentSettingsScreen() {
        MainActivity screen = settingsTab();

        screen.findViewById(R.id.ll_torrent_settings).performClick();

        Intent opened = nextStarted();
        assertEquals(TorrentSettingsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(AppDriver.start(opened).get() instanceof TorrentSettingsActivity);
    }

    @Test
    public void checkForUpdateShowsUpToDateThenOpensTheUpdateScreenForANewerVersion() {
        MainActivity screen = settingsTab();

        screen.findViewById(R.id.ll_update).performClick();
        // Polls up to 60 times at 50 ms, about 3 s, for the dialog that answers the update check.
        for (int i = 0; i < 60 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) AppDriver.settle(50);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog upToDate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(upToDate.isShowing());
        assertTrue(AppDriver.visibleTexts(screen).contains(screen.getString(R.string.up_to_date)));
        upToDate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle(50);
        assertFalse(upToDate.isShowing());
        // Being up to date starts no activity.
        assertNull(nextStarted());

        // With this config, the same tap opens UpdateActivity instead of the dialog.
        AppDriver.prepareDevice("src/test/resources/config/update-25.json");
        screen.findViewById(R.id.ll_update).performClick();
        Intent opened = AppDriver.awaitStartedActivity(2000);

        assertEquals(UpdateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1.2", opened.getStringExtra("versionName"));
        // The default of true makes sure the extra is really present and set to false.
        assertFalse(opened.getBooleanExtra("isFromSplash", true));
        Activity update = AppDriver.start(opened).get();
        // Back on the update screen only finishes it; the app's process is not killed.
        update.onBackPressed();
        assertTrue(update.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void termsShareNotificationsAndSubtitlesRowsOpenWhatTheyName() {
        MainActivity screen = settingsTab();

        screen.findViewById(R.id.ll_terms).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertTrue(AppDriver.visibleTexts(screen).stream().anyMatch(t -> t.contains("By using this app")));
        terms.findViewById(R.id.bt_close).performClick();
        assertFalse(terms.isShowing());

        screen.findViewById(R.id.ll_share).performClick();
        // Share goes through a chooser that wraps an ACTION_SEND whose text ends with the app's
        // store page.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.braretor.pro"));

        screen.findViewById(R.id.ll_notifications).performClick();
        Intent notifications = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        // The notification settings must be opened for this app's own package.
        assertEquals("com.braretor.pro", notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        screen.findViewById(R.id.ll_subtitles).performClick();
        assertEquals(Settings.ACTION_CAPTIONING_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void adBlockerRowOpensTheHostsSourceDialog() {
        MainActivity screen = settingsTab();

        screen.findViewById(R.id.ll_adblock).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HostsSourceDialog);
        assertTrue(dialog.isShowing());
    }
}
