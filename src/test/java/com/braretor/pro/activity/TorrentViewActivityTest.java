package com.braretor.pro.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.TorrentFixture;

import en.infuse.torr.server.local.TorrService;
import en.infuse.torr.settings.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Torrents opened from other apps: a magnet link or a .torrent file to the player, cancel, and the stop paths. */
@RunWith(RobolectricTestRunner.class)
public class TorrentViewActivityTest {
    /** The form of the URL handed to the player: the file name (with its extension), the info hash, the file id. */
    private static final String STREAM_URL = "^http://127\\.0\\.0\\.1:\\d+/stream/[^/?]+\\?link=[0-9a-f]{40}&index=\\d+&play$";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private TorrentFixture torrent;

    @Before
    public void setUp() throws Exception {
        torrent = TorrentFixture.create(folder.newFolder("torr"));
        AppDriver.online(true);
    }

    @After
    public void tearDown() {
        TorrService.Companion.stop();
    }

    @Test
    public void magnetFromAnotherAppPlaysTheVideoThenStopsTorrentAndServer() throws Exception {
        ActivityController<? extends Activity> view = AppDriver.start(
                new Intent(Intent.ACTION_VIEW, Uri.parse(torrent.magnet)));
        assertTrue(view.get() instanceof TorrentViewActivity);

        Intent play = playerIntent(view.get());
        // no title given: the file's name
        assertEquals("Clip One.mkv", play.getStringExtra("video_title"));
        // the server was started for this flow, with its notification
        assertTrue(TorrService.Companion.isServiceRunning());
        assertNotNull(notifications().getNotification(1001));

        pressBackInPlayer(view.get(), play);
        awaitTrue(() -> !TorrService.Companion.isServiceRunning());
        assertNull(notifications().getNotification(1001));
        assertTrue(view.get().isFinishing());
    }

    @Test
    public void magnetSharedWhileServerRunsDropsOnlyTheTorrent() throws Exception {
        TorrService.Companion.start();
        String host = Settings.INSTANCE.getHost();
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/x-bittorrent")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(torrent.magnet))
                .putExtra(Intent.EXTRA_TITLE, "Holiday clip");
        ActivityController<? extends Activity> view = AppDriver.start(share);

        Intent play = playerIntent(view.get());
        assertEquals("Holiday clip", play.getStringExtra("video_title"));
        assertEquals(Arrays.asList(torrent.hash), TorrentFixture.torrentsOnServer(host));

        pressBackInPlayer(view.get(), play);
        awaitTrue(() -> TorrentFixture.torrentsOnServer(host).isEmpty());
        assertTrue(TorrService.Companion.isServiceRunning());
    }

    @Test
    public void torrentFileOpenedOrSharedPlaysTheVideo() throws Exception {
        // as downloaded, outside the engine's folder
        File downloaded = new File(folder.newFolder("Download"), "Show.torrent");
        Files.copy(torrent.torrentFile.toPath(), downloaded.toPath());
        Uri file = Uri.fromFile(downloaded);
        ArrayList<Uri> files = new ArrayList<>(Arrays.asList(file, Uri.fromFile(new File("/nowhere/other.torrent"))));
        Intent[] intents = {
                new Intent(Intent.ACTION_VIEW).setDataAndType(file, "application/x-bittorrent"),
                new Intent(Intent.ACTION_SEND).setType("application/x-bittorrent").putExtra(Intent.EXTRA_STREAM, file),
                new Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/x-bittorrent")
                        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, files),
        };
        for (Intent intent : intents) {
            ActivityController<? extends Activity> view = AppDriver.start(intent);
            Intent play = playerIntent(view.get());
            pressBackInPlayer(view.get(), play);
            awaitTrue(() -> !TorrService.Companion.isServiceRunning());
            assertTrue(view.get().isFinishing());
        }
    }

    @Test
    public void cancelInTheProgressDialogClosesTheScreen() throws Exception {
        // a torrent the engine has no data for stays at "getting info"
        String unknown = "magnet:?xt=urn:btih:" + "ab".repeat(20) + "&dn=Elsewhere";
        ActivityController<? extends Activity> view = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse(unknown)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView status = dialog.findViewById(R.id.tv_torrent_status);
        awaitTrue(() -> "Torrent getting info".equals(status.getText().toString()));
        String host = Settings.INSTANCE.getHost();
        assertEquals(1, TorrentFixture.torrentsOnServer(host).size());

        dialog.findViewById(R.id.ll_torrent_cancel).performClick();
        AppDriver.settle(300);
        assertFalse(dialog.isShowing());
        assertTrue(view.get().isFinishing());
        // the torrent is dropped once the client's poll ends
        awaitTrue(() -> TorrentFixture.torrentsOnServer(host).isEmpty());
        assertNull(shadowOf(view.get()).getNextStartedActivity());
        // the closed screen is destroyed: the server this flow started stops
        assertTrue(TorrService.Companion.isServiceRunning());
        view.pause().stop().destroy();
        awaitTrue(() -> !TorrService.Companion.isServiceRunning());
    }

    @Test
    public void linkTheServerRejectsSaysWhyAndCloses() throws Exception {
        ActivityController<? extends Activity> view = AppDriver.start(
                new Intent(Intent.ACTION_VIEW, Uri.parse("magnet:?dn=no-hash")));
        awaitTrue(() -> view.get().getString(R.string.torrent_error_add).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(view.get().isFinishing());
    }

    @Test
    public void nonTorrentLinkClosesTheScreenAtOnce() {
        // a download shared by its content id: the URI names neither a magnet link nor a .torrent file
        Intent shared = new Intent(Intent.ACTION_SEND).setType("application/x-bittorrent")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://downloads/all_downloads/42"));
        ActivityController<? extends Activity> view = AppDriver.start(shared);
        assertTrue(view.get() instanceof TorrentViewActivity);
        assertTrue(view.get().isFinishing());
        AppDriver.settle(200);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(TorrService.Companion.isServiceRunning());
    }

    /**
     * Waits for the player to be started; checks the URL's form, that it names the longest video file of the
     * torrent, and that it streams that file's bytes with Range.
     */
    private static Intent playerIntent(Activity view) throws Exception {
        Intent play = AppDriver.awaitStartedActivity(10000);
        assertNotNull("the player was not started", play);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("video_url");
        assertTrue(url, url.matches(STREAM_URL));
        assertTrue(url, URLDecoder.decode(url, StandardCharsets.UTF_8.name()).contains("/stream/Clip One.mkv?"));
        assertTrue(url, url.endsWith("&index=3&play"));
        byte[] expected = TorrentFixture.content(2);
        assertArrayEquals(Arrays.copyOfRange(expected, 100, expected.length), TorrentFixture.fetchRange(url, 100));
        return play;
    }

    /**
     * Starts the player with the intent, waits until it has loaded the stream, presses back there and hands its
     * result to the torrent screen.
     */
    private static void pressBackInPlayer(Activity view, Intent play) {
        ActivityController<? extends Activity> player = TorrentFixture.startPlayer(play);
        player.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(player.get().isFinishing());
        shadowOf(view).receiveResult(play, shadowOf(player.get()).getResultCode(), shadowOf(player.get()).getResultIntent());
        player.pause().stop().destroy();
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** The client works on its own thread: waits up to 5 s for what it does. */
    private static void awaitTrue(Check check) throws Exception {
        for (int i = 0; i < 50 && !check.holds(); i++) AppDriver.settle(100);
        assertTrue(check.holds());
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
