/*
 * Drives the Home tab's recent-links list with a saved magnet link and checks both outcomes of
 * tapping its row: the player starts on a local stream, or the progress dialog is canceled. Before
 * each test, setUp builds a torrent fixture in a temporary folder, prepares the device from the
 * stub Remote Config and goes online. After each test the torrent server is stopped, so that its
 * running state does not carry into the next test.
 */
package com.braretor.pro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.TorrentFixture;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.activity.PlayerTestSupport;

import en.infuse.torr.server.local.TorrService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A magnet link saved on the Home tab: tapping its row plays it through the torrent server, or is canceled. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTorrentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Rebuilt in setUp before each test; it supplies the magnet link to save and the hash that the
     * first test expects inside the stream URL.
     */
    private TorrentFixture torrent;

    @Before
    public void setUp() throws Exception {
        torrent = TorrentFixture.create(folder.newFolder("torr"));
        AppDriver.prepareDevice("stubs/remote-config.json");
        AppDriver.online(true);
    }

    @After
    public void tearDown() {
        // The server is reached through a Kotlin companion object, which lives for the whole
        // process, so without this stop isServiceRunning would stay true into later tests.
        TorrService.Companion.stop();
    }

    @Test
    public void magnetRowPlaysTheVideo() throws Exception {
        Activity main = PlayerTestSupport.homeWithLinks("Holiday", torrent.magnet);
        PlayerTestSupport.recentRow(main, "Holiday").performClick();

        // Waits up to 10000 ms for the next started activity; null means none started, which is
        // what the cancel test relies on.
        Intent play = AppDriver.awaitStartedActivity(10000);
        assertNotNull("the player was not started", play);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Holiday", play.getStringExtra("video_title"));
        // The URL must point at the loopback server on any port and name the file as
        // Clip%20One.mkv, with its space encoded. It must pass the fixture's hash as link, with
        // index=3 and play. The actual URL is used as the failure message.
        assertTrue(play.getStringExtra("video_url"),
                play.getStringExtra("video_url").matches("^http://127\\.0\\.0\\.1:\\d+/stream/Clip%20One\\.mkv\\?link="
                        + torrent.hash + "&index=3&play$"));
        assertTrue(TorrService.Companion.isServiceRunning());
        TorrentFixture.startPlayer(play);
    }

    @Test
    public void cancelInTheProgressDialogShowsCanceled() {
        // The info hash is "cd" repeated 20 times, which gives 40 hex characters. This is not the
        // fixture's hash.
        Activity main = PlayerTestSupport.homeWithLinks("Elsewhere", "magnet:?xt=urn:btih:" + "cd".repeat(20));
        PlayerTestSupport.recentRow(main, "Elsewhere").performClick();
        // Gives the row's click 1500 ms to open the progress dialog before the latest dialog is
        // fetched.
        AppDriver.settle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Elsewhere", ((TextView) dialog.findViewById(R.id.tv_torrent_title)).getText().toString());

        dialog.findViewById(R.id.ll_torrent_cancel).performClick();
        AppDriver.settle(300);
        assertTrue(!dialog.isShowing());
        assertEquals(main.getString(R.string.torrent_canceled), ShadowToast.getTextOfLatestToast());
        // A 500 ms wait that returns null shows that canceling kept the player from starting.
        assertNull(AppDriver.awaitStartedActivity(500));
    }
}
