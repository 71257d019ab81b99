/*
 * Drives the app from a device prepared with an update config and checks the update screen that
 * the splash opens. It covers the version label, one release-note row per note with its icon and
 * label background, the update button's download link and toast, and that back ends the process.
 * Each test reaches the screen through updateScreen, which fails at once if the app lands anywhere
 * else.
 */
package com.braretor.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The update screen the splash opens when Remote Config names a newer version (code 25 > 24). */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    /**
     * Starts the app on the prepared config and requires the first screen to be UpdateActivity, so
     * no later assertion runs against the wrong activity.
     */
    private Activity updateScreen() {
        AppDriver.prepareDevice("src/test/resources/config/update-25.json");
        Activity screen = AppDriver.startApp(2000);
        assertTrue(screen instanceof UpdateActivity);
        return screen;
    }

    @Test
    public void showsTheVersionAndOneRowPerReleaseNoteWithTheIconOfItsTag() {
        Activity screen = updateScreen();

        // The version line is the localized R.string.version word, one space, then 1.2.
        assertEquals(screen.getString(R.string.version) + " 1.2",
                ((TextView) screen.findViewById(R.id.updateVersion)).getText().toString());
        LinearLayout notes = screen.findViewById(R.id.nested_content_layout);
        String[] titles = {"Faster start", "Dark blue theme", "Subtitles load again", "Needs Android 7 or later",
                "Smaller download"};
        // Icons and label backgrounds run parallel to the titles: row 0 gets ic_update on purple,
        // row 1 ic_new on red, row 2 ic_bug on yellow, and the last two share ic_menu_info on
        // yellow, so two notes may map to the same pair.
        int[] icons = {R.drawable.ic_update, R.drawable.ic_new, R.drawable.ic_bug, R.drawable.ic_menu_info,
                R.drawable.ic_menu_info};
        int[] labels = {R.drawable.bg_label_purple, R.drawable.bg_label_red, R.drawable.bg_label_yellow,
                R.drawable.bg_label_yellow, R.drawable.bg_label_yellow};
        // The row count must equal the note count exactly, so an extra or missing row fails before
        // any row is compared.
        assertEquals(titles.length, notes.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View row = notes.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
            ImageView icon = row.findViewById(R.id.noteIcon);
            // getCreatedFromResId tells which drawable resource the image and its background came
            // from, since drawables are not compared by value.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(labels[i], shadowOf(icon.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void updateButtonOpensTheDownloadUrl() {
        Activity screen = updateScreen();

        screen.findViewById(R.id.updateBtn).performClick();

        // The click must start a VIEW intent on the download URL and also show the downloading
        // toast.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/download/app-release-1.2.apk", opened.getDataString());
        assertEquals(screen.getString(R.string.downloading_update_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheAppWhenOpenedFromTheSplash() {
        Activity screen = updateScreen();
        // Checks that the process is alive first, so the kill seen afterwards can only come from
        // the back press.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        screen.onBackPressed();

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(screen.isFinishing());
    }
}
