package com.braretor.pro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.TorrentFixture;
import com.braretor.pro.activity.PlayerActivity;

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
    private TorrentFixture torrent;

    @Before
    public void setUp() throws Exception {
        torrent = TorrentFixture.create(folder.newFolder("torr"));
        AppDriver.prepareDevice("stubs/remote-config.json");
        AppDriver.online(true);
    }

    @After
    public void tearDown() {
        TorrService.Companion.stop();
    }

    @Test
    public void magnetRowPlaysTheVideo() throws Exception {
        Activity main = homeWithLink("Holiday", torrent.magnet);
        tapRow(main, "Holiday");

        Intent play = AppDriver.awaitStartedActivity(10000);
        assertNotNull("the player was not started", play);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Holiday", play.getStringExtra("video_title"));
        assertTrue(play.getStringExtra("video_url"),
                play.getStringExtra("video_url").matches("^http://127\\.0\\.0\\.1:\\d+/stream/Clip%20One\\.mkv\\?link="
                        + torrent.hash + "&index=3&play$"));
        assertTrue(TorrService.Companion.isServiceRunning());
        TorrentFixture.startPlayer(play);
    }

    @Test
    public void cancelInTheProgressDialogShowsCanceled() {
        Activity main = homeWithLink("Elsewhere", "magnet:?xt=urn:btih:" + "cd".repeat(20));
        tapRow(main, "Elsewhere");
        AppDriver.settle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Elsewhere", ((TextView) dialog.findViewById(R.id.tv_torrent_title)).getText().toString());

        dialog.findViewById(R.id.ll_torrent_cancel).performClick();
        AppDriver.settle(300);
        assertTrue(!dialog.isShowing());
        assertEquals(main.getString(R.string.torrent_canceled), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.awaitStartedActivity(500));
    }

    /** Starts the app, accepts the terms, and adds a link on the Home tab through its add-link dialog. */
    private static Activity homeWithLink(String title, String url) {
        Activity main = TorrentFixture.startMainScreen();
        shadowOf(main).clickMenuItem(R.id.action_add);
        AppDriver.settle(500);
        Dialog add = ShadowDialog.getLatestDialog();
        layout(add.getWindow().getDecorView());
        AppDriver.settle(300);
        ((EditText) add.findViewById(R.id.et_title)).setText(title);
        ((EditText) add.findViewById(R.id.et_url)).setText(url);
        add.findViewById(R.id.tv_yes).performClick();
        AppDriver.settle(1000);
        return main;
    }

    private static void tapRow(Activity main, String title) {
        RecyclerView list = main.findViewById(R.id.rv);
        layout(main.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.tv_list_title);
            if (rowTitle != null && title.equals(rowTitle.getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
