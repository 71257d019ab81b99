/*
 * Drives ad blocking from the Settings tab's hosts-source dialog down to AdBlocker.isAd. Hosts
 * lists are served from a loopback server, whose URLs reach the app through hosts.source system
 * properties. HostsFileManager keeps its blocked set and enabled flag in static state.
 * freshProcess clears both, along with the properties, before and after each test. The first test
 * also calls it, followed by the application's onCreate, to mimic a restart that reloads what was
 * saved.
 */
package com.braretor.pro.utils.adblocker;

import static com.braretor.pro.WebSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.WebSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** ad blocking, from the Settings tab's hosts-source dialog to AdBlocker's answer. */
@RunWith(RobolectricTestRunner.class)
public class HostsSourceDialogTest {

    private static final String HOSTS = "# a hosts list\n"
            + "127.0.0.1 localhost\n"
            + "0.0.0.0 ads.example.test\n"
            + "  127.0.0.1   tracker.example.test   # inline note\n"
            + "# 0.0.0.0 commented.example.test\n"
            + "::1 ip6.example.test\n"
            + "10.0.0.1 other.example.test\n";

    @After
    public void endProcess() throws Exception {
        // Resets AppDriver's shared state, then HostsFileManager's, so hosts loaded here cannot
        // leak into another test class.
        AppDriver.freshProcessState();
        freshProcess();
    }

    @Before
    public void freshProcess() {
        // What a new process starts with: nothing loaded, blocking off.
        HostsFileManager.getBlockedHosts().clear();
        HostsFileManager.setEnabled(false);
        // Clearing both overrides keeps a URL set by one test from pointing a source at a server
        // that is already closed.
        System.clearProperty("hosts.source.ADAWAY");
        System.clearProperty("hosts.source.GOODBYEADS");
    }

    private static Dialog openFromSettings(Activity main) {
        WebSteps.tapTab(main, R.id.main_bottom_settings);
        tap(main.findViewById(R.id.ll_adblock));
        return WebSteps.dialog();
    }

    private static String status(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.status_text)).getText().toString();
    }

    @Test
    public void chosenListDownloadsSavesLoadsOnNextStartAndBlocks() throws Exception {
        try (WebSteps.Loopback server = new WebSteps.Loopback().serve("/hosts.txt", HOSTS)) {
            // Points the AdAway button at the loopback list; the same source name shows up in the
            // saved file name ADAWAY.txt.
            System.setProperty("hosts.source.ADAWAY", server.url("/hosts.txt"));
            Activity main = WebSteps.startMain().get();
            Dialog dialog = openFromSettings(main);
            tap(dialog.findViewById(R.id.btn_adaway));
            // Polls up to 10000 ms until the status starts with "Hosts", the start of the success
            // message, then checks the full text.
            WebSteps.until(() -> status(dialog).startsWith("Hosts"), 10000);
            assertEquals("Hosts file updated successfully", status(dialog));
            // Waits 1700 ms, after which the dialog is expected to have closed by itself.
            AppDriver.settle(1700);
            assertFalse(dialog.isShowing());
            assertEquals(main.getString(R.string.ad_blocker_on),
                    ((TextView) main.findViewById(R.id.tv_adblock_state)).getText().toString());

            File saved = new File(main.getFilesDir(), "hosts_files/ADAWAY.txt");
            // The saved file holds only the two kept lines, with leading spaces trimmed but inner
            // spacing and the inline note intact. The in-memory set, checked later, holds bare
            // host names.
            assertEquals(List.of("0.0.0.0 ads.example.test", "127.0.0.1   tracker.example.test   # inline note"),
                    Files.readAllLines(saved.toPath()));
            assertTrue(AdBlocker.isAd("https://ads.example.test/banner.js"));
            // A listed host's subdomains are blocked; a name that merely contains it is not.
            assertTrue(AdBlocker.isAd("https://cdn.ads.example.test/banner.js"));
            // uploads.example.test ends with the characters of ads.example.test, but not after a
            // dot, so suffix matching must stop at a label boundary.
            assertFalse(AdBlocker.isAd("https://uploads.example.test/clip.mp4"));
            // The server's own host is not listed, so its video passes.
            assertFalse(AdBlocker.isAd(server.url("/video.mp4")));
            // The empty replacement resource has no bytes left to read.
            assertEquals(0, AdBlocker.createEmptyResource().getData().available());

            // The next start: the application reads the saved list back, and blocking is still on.
            freshProcess();
            // Reruns the application's startup, which must reload the saved file into the
            // now-empty blocked set.
            RuntimeEnvironment.getApplication().onCreate();
            assertEquals(Set.of("ads.example.test", "tracker.example.test"),
                    new TreeSet<>(HostsFileManager.getBlockedHosts()));
            // freshProcess set the enabled flag off, so blocking again after onCreate shows that
            // the on state was persisted, not only the list.
            assertTrue(AdBlocker.isAd("https://ads.example.test/banner.js"));

            // The row turns blocking off, and off lasts too.
            Activity again = WebSteps.startMain().get();
            WebSteps.tapTab(again, R.id.main_bottom_settings);
            TextView state = again.findViewById(R.id.tv_adblock_state);
            assertEquals(again.getString(R.string.ad_blocker_on), state.getText().toString());
            // With blocking on, a tap on the row turns it off at once instead of opening the
            // dialog.
            tap(again.findViewById(R.id.ll_adblock));
            assertEquals(again.getString(R.string.ad_blocker_off), state.getText().toString());
            // Opening the dialog again and cancelling leaves blocking off.
            tap(again.findViewById(R.id.ll_adblock));
            tap(WebSteps.dialog().findViewById(R.id.btn_cancel));
            assertEquals(again.getString(R.string.ad_blocker_off), state.getText().toString());
            assertFalse(AdBlocker.isAd("https://ads.example.test/banner.js"));
            // A second restart checks that the off state was persisted as well.
            freshProcess();
            RuntimeEnvironment.getApplication().onCreate();
            assertFalse(AdBlocker.isAd("https://ads.example.test/banner.js"));
        }
    }

    @Test
    public void aFailedDownloadReportsAndOffersTheSourcesAgain() throws Exception {
        try (WebSteps.Loopback server = new WebSteps.Loopback()) {
            // The server serves nothing at /missing.txt, so the GoodbyeAds download fails.
            System.setProperty("hosts.source.GOODBYEADS", server.url("/missing.txt"));
            Activity main = WebSteps.startMain().get();
            Dialog dialog = openFromSettings(main);
            tap(dialog.findViewById(R.id.btn_goodbye_ads));
            WebSteps.until(() -> status(dialog).startsWith("Failed"), 10000);
            assertEquals("Failed to update hosts file", status(dialog));
            // After a failure the source buttons and Cancel are shown again, so another list can
            // be tried.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.source_container).getVisibility());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
            // File.length returns 0 for a file that does not exist, so this holds whether the file
            // was never written or left empty.
            assertFalse(new File(main.getFilesDir(), "hosts_files/GOODBYEADS.txt").length() > 0);
            tap(dialog.findViewById(R.id.btn_cancel));
            assertFalse(dialog.isShowing());
            // A failed download and Cancel together leave blocking off.
            assertFalse(HostsFileManager.isEnabled());
        }
    }
}
