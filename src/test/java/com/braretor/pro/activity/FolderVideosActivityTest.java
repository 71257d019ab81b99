/*
 * Tests the folder screen by the route the app itself takes to reach it. Each test fills the media
 * store with three videos in Camera and two in Movies, opens the Device tab and grants access. It
 * then taps a folder row and starts the intent the main screen sent. The fields main and opened
 * keep that screen and intent, so tests can hand results back to main or start a second folder
 * screen from the same intent. Results of started activities are delivered by hand with
 * receiveResult or the result registry's dispatchResult.
 */
package com.braretor.pro.activity;

import static com.braretor.pro.DeviceDriver.await;
import static com.braretor.pro.DeviceDriver.loaded;
import static com.braretor.pro.DeviceDriver.row;
import static com.braretor.pro.DeviceDriver.rows;
import static com.braretor.pro.DeviceDriver.texts;
import static com.braretor.pro.DeviceDriver.titles;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.DeviceDriver;
import com.braretor.pro.MediaStoreProvider;
import com.braretor.pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A folder's screen as the Device tab opens it, on a store of two folders and five videos. */
@RunWith(RobolectricTestRunner.class)
public class FolderVideosActivityTest {
    private MediaStoreProvider store;
    /**
     * Media store id of VID_beach, checked against the bucket id, the play intent's id and URL,
     * and the returned position.
     */
    private long beach;
    private MainActivity main;
    /**
     * The start request the main screen made for the folder screen; openFolder sets it and tests
     * reuse its intent.
     */
    private ShadowActivity.IntentForResult opened;

    @Before
    public void store() {
        store = MediaStoreProvider.install();
        // The numbers differ from video to video, which the sort checks rely on. The order sort 5
        // yields (zoo, beach, party) matches the fourth argument descending: 80,000,000,
        // 50,000,000, 30,000,000.
        beach = store.addVideo("DCIM/Camera", "VID_beach.mp4", 125_000, 50_000_000, 1_699_963_200);
        store.addVideo("DCIM/Camera", "VID_party.mp4", 60_000, 30_000_000, 1_700_049_600);
        store.addVideo("DCIM/Camera", "VID_zoo.mp4", 30_000, 80_000_000, 1_700_136_000);
        store.addVideo("Movies", "Alps trip.mp4", 600_000, 500_000_000, 1_690_027_200);
        store.addVideo("Movies", "Birthday.mkv", 90_000, 10_000_000, 1_709_985_600);
    }

    /** Start, Device tab, Allow, then (after the given tab options) a tap on the folder's row. */
    private FolderVideosActivity openFolder(String folder, int... tabOptions) {
        main = DeviceDriver.openDeviceTab();
        DeviceDriver.answerPermission(main, true);
        loaded(main);
        // Options are chosen on the Device tab before the folder opens, so tests check that the
        // folder screen takes over the tab's layout and sort.
        if (tabOptions.length > 0) DeviceDriver.chooseViewOptions(main, tabOptions);
        row(loaded(main), folder).performClick();
        opened = DeviceDriver.awaitStarted(main, FolderVideosActivity.class);
        // The folder screen is started from the recorded intent, as the system would, and is
        // returned once its list has loaded.
        FolderVideosActivity screen = (FolderVideosActivity) AppDriver.start(opened.intent).get();
        loaded(screen);
        return screen;
    }

    @Test
    public void aFolderListsOnlyItsVideosInTheTabsOrderAndLayoutAndBackLeavesCurrentCounts() {
        FolderVideosActivity camera = openFolder("Camera", R.id.llLayoutViewMode1, R.id.llSort1);
        // folder_id carries the media store bucket id as a string, not the folder's name.
        assertEquals(String.valueOf(store.bucketIdOf(beach)), opened.intent.getStringExtra("folder_id"));
        assertEquals("Camera", ((Toolbar) camera.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rv = loaded(camera);
        // Titles appear without extensions, and no Movies video is listed.
        assertEquals(Arrays.asList("VID_beach", "VID_party", "VID_zoo"), titles(rv));
        assertFalse(rv.getLayoutManager() instanceof GridLayoutManager);

        // Playing one there, then Back: the tab's counts follow.
        row(rv, "VID_party").performClick();
        DeviceDriver.awaitStarted(camera, PlayerActivity.class);
        camera.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(camera.isFinishing());
        // The finished screen's result is handed to main by hand. The Camera row then reads 3
        // videos and 2, after one of its three was played.
        shadowOf(main).receiveResult(opened.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        RecyclerView folders = loaded(main);
        assertTrue(await(() -> rows(folders).contains(Arrays.asList("Camera", "3 videos", "2")), 3000));
    }

    @Test
    public void accessTakenBackMeanwhileIsAskedAgainAndAllowAccessRetries() {
        main = DeviceDriver.openDeviceTab();
        DeviceDriver.answerPermission(main, true);
        row(loaded(main), "Movies").performClick();
        opened = DeviceDriver.awaitStarted(main, FolderVideosActivity.class);
        // Access is revoked after the tap but before the folder screen starts, so the folder
        // screen itself must ask for READ_MEDIA_VIDEO.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        FolderVideosActivity movies = (FolderVideosActivity) AppDriver.start(opened.intent).get();
        AppDriver.settle(300);
        // answerPermission returns what was requested. Denying leaves the empty view with the
        // permission error and an Allow Access action.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, DeviceDriver.answerPermission(movies, false));
        View empty = movies.findViewById(R.id.fl_empty);
        assertTrue(await(() -> texts(empty).contains("Allow Access"), 3000));
        assertTrue(texts(empty).contains(movies.getString(R.string.err_permission)));

        // The action asks again, and granting loads Movies' videos, Birthday before Alps trip.
        movies.findViewById(R.id.tv_empty_action).performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, DeviceDriver.answerPermission(movies, true));
        assertEquals(Arrays.asList("Birthday", "Alps trip"), titles(loaded(movies)));
    }

    @Test
    public void viewOptionsOfferLayoutAndSortOnlyAndTheChoiceStays() {
        FolderVideosActivity camera = openFolder("Camera");
        // With no option chosen on the tab, the folder opens as a grid.
        assertTrue(loaded(camera).getLayoutManager() instanceof GridLayoutManager);
        shadowOf(camera).clickMenuItem(R.id.action_grid);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.llViewModeContainer).getVisibility());
        dialog.findViewById(R.id.llLayoutViewMode1).performClick();
        dialog.findViewById(R.id.llSort5).performClick();
        dialog.findViewById(R.id.tv_yes).performClick();
        RecyclerView rv = loaded(camera);
        assertTrue(await(() -> titles(rv).equals(Arrays.asList("VID_zoo", "VID_beach", "VID_party")), 3000));
        assertFalse(rv.getLayoutManager() instanceof GridLayoutManager);

        // A second screen from the same intent keeps the list layout and the zoo, beach, party
        // order, so the choice outlives the screen instance.
        FolderVideosActivity again = (FolderVideosActivity) AppDriver.start(opened.intent).get();
        RecyclerView next = loaded(again);
        assertEquals(Arrays.asList("VID_zoo", "VID_beach", "VID_party"), titles(next));
        assertTrue(next.getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void searchFiltersTheFoldersVideosByTitle() {
        FolderVideosActivity camera = openFolder("Camera");
        RecyclerView rv = loaded(camera);
        // The upper-case query still matches VID_party, so filtering ignores case.
        DeviceDriver.search(camera, "PART");
        assertTrue(await(() -> titles(rv).equals(Arrays.asList("VID_party")), 3000));
    }

    @Test
    public void selectedVideosAreDeletedAfterTheTrashDialogAndTheSystemsConsent() {
        FolderVideosActivity camera = openFolder("Camera", R.id.llLayoutViewMode1);
        RecyclerView rv = loaded(camera);
        // A long click starts selection and a plain click adds to it, giving two selected.
        row(rv, "VID_zoo").performLongClick();
        row(rv, "VID_beach").performClick();
        AppDriver.settle(50);
        assertTrue(AppDriver.visibleTexts(camera).contains("2 selected"));

        DeviceDriver.tapActionModeItem(camera, R.id.menu_action_mode_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
        AppDriver.settle(300);
        // Deleting needs the system's consent, asked through an IntentSender. Until it answers,
        // the store still holds five videos, while the last delete request names two.
        ShadowActivity.IntentSenderRequest consent = shadowOf(camera).getLastIntentSenderRequest();
        assertNotNull("consent asked", consent);
        assertEquals(2, store.deleteRequests().get(store.deleteRequests().size() - 1).size());
        assertEquals(5, store.count());

        store.grantDeleteRequest();
        // Only after the grant and an OK result under the consent's request code does the list
        // drop to VID_party and the store to three.
        camera.getActivityResultRegistry().dispatchResult(consent.requestCode, Activity.RESULT_OK, new Intent());
        assertTrue(await(() -> titles(rv).equals(Arrays.asList("VID_party")), 5000));
        assertEquals(3, store.count());
    }

    @Test
    public void playOpensThePlayerAndItsPositionIsWhereTheNextPlayStarts() {
        FolderVideosActivity camera = openFolder("Camera", R.id.llLayoutViewMode1);
        RecyclerView rv = loaded(camera);
        row(rv, "VID_beach").performClick();
        ShadowActivity.IntentForResult played = DeviceDriver.awaitStarted(camera, PlayerActivity.class);
        assertEquals(beach, played.intent.getLongExtra("id", -1));
        assertEquals("VID_beach", played.intent.getStringExtra("video_title"));
        assertEquals("content://media/external/video/media/" + beach, played.intent.getStringExtra("video_url"));
        // A never-played video starts at 0, and its URL is the content URI built from the media
        // store id.
        assertEquals(0L, played.intent.getLongExtra("last_position", -1));
        assertTrue("played: no longer new", await(() -> !texts(row(rv, "VID_beach")).contains("NEW"), 3000));

        // The returned current_play_position of 73,500 for beach becomes last_position on the next
        // play of that row.
        shadowOf(camera).receiveResult(played.intent, Activity.RESULT_OK,
                new Intent().putExtra("video_id", beach).putExtra("current_play_position", 73_500L));
        AppDriver.settle(300);
        row(rv, "VID_beach").performClick();
        assertEquals(73_500L, DeviceDriver.awaitStarted(camera, PlayerActivity.class).intent.getLongExtra("last_position", -1));
    }
}
