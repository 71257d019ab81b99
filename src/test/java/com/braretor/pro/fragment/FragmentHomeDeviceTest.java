/*
 * Drives the Device tab of MainActivity end to end under Robolectric, against a fake media store
 * that store() fills before each test with five videos in two folders. Each test opens the tab
 * through DeviceDriver, answers the video permission and waits for the list with loaded. It then
 * reads titles, rows or texts from the list. Options change either through the view-options sheet
 * or by writing the view_mode_app preferences before the start. The name, date and size orders are
 * fixed in three arrays that the sort tests reuse, and deletion, playback and slow loads use the
 * store's hold, consent and count hooks.
 */
package com.braretor.pro.fragment;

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
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.DeviceDriver;
import com.braretor.pro.MediaStoreProvider;
import com.braretor.pro.R;
import com.braretor.pro.activity.MainActivity;
import com.braretor.pro.activity.PlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The Device tab: each job from the app's start, on a store of two folders and five videos. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeDeviceTest {
    /**
     * Expected orders follow from the values added in store(); by name they compare as shown, so A
     * comes before B and B before V.
     */
    private static final String[] NAME_ASC = {"Alps trip", "Birthday", "VID_beach", "VID_party", "VID_zoo"};
    /**
     * Newest first by the last addVideo argument: Birthday has the largest value and Alps trip the
     * smallest.
     */
    private static final String[] DATE_DESC = {"Birthday", "VID_zoo", "VID_party", "VID_beach", "Alps trip"};
    /**
     * Largest first by the fourth addVideo argument, from 500,000,000 for Alps trip down to
     * 10,000,000 for Birthday.
     */
    private static final String[] SIZE_DESC = {"Alps trip", "VID_zoo", "VID_beach", "VID_party", "Birthday"};

    /**
     * Set anew before each test, so each test works on the store its own store() call filled.
     */
    private MediaStoreProvider store;
    /**
     * Media id of VID_beach, used to build the content URI that the player intent and the delete
     * request must carry.
     */
    private long beach;

    @Before
    public void store() {
        store = MediaStoreProvider.install();
        // Noon UTC, so the shown day is the same in any time zone within 11 hours of it.
        beach = store.addVideo("DCIM/Camera", "VID_beach.mp4", 125_000, 50_000_000, 1_699_963_200); // Nov 14, 2023
        store.addVideo("DCIM/Camera", "VID_party.mp4", 60_000, 30_000_000, 1_700_049_600);
        store.addVideo("DCIM/Camera", "VID_zoo.mp4", 30_000, 80_000_000, 1_700_136_000);
        // Alps trip has the oldest date yet the largest size, which puts it last in DATE_DESC and
        // first in SIZE_DESC.
        store.addVideo("Movies", "Alps trip.mp4", 600_000, 500_000_000, 1_690_027_200);
        store.addVideo("Movies", "Birthday.mkv", 90_000, 10_000_000, 1_709_985_600);
    }

    /** A person who chose file view as a list earlier (another test shows the choosing). */
    private static void fileListChosenBefore() {
        // commit() writes synchronously, so the choice is stored before openDeviceTab starts the
        // activity and the first load already uses it.
        RuntimeEnvironment.getApplication().getSharedPreferences("view_mode_app", Context.MODE_PRIVATE).edit()
                .putInt("viewMode", 2).putInt("layoutViewMode", 1).commit();
    }

    /**
     * Opens the tab, grants the permission and waits for the list; the activity comes back through
     * out[0] because the method already returns the RecyclerView.
     */
    private static RecyclerView openAllowed(MainActivity[] out) {
        MainActivity main = DeviceDriver.openDeviceTab();
        DeviceDriver.answerPermission(main, true);
        out[0] = main;
        return loaded(main);
    }

    private static List<String> emptyView(Activity screen) {
        View empty = screen.findViewById(R.id.fl_empty);
        // Loading is asynchronous, so the empty view is polled for up to 5000 ms before its texts
        // are read.
        await(() -> empty.getVisibility() == View.VISIBLE, 5000);
        return texts(empty);
    }

    @Test
    public void permissionIsAskedGrantedLoadsDeniedShowsAllowAccessThatAsksAgain() {
        MainActivity main = DeviceDriver.openDeviceTab();
        // Kept so the test can show below that tapping Allow Access raises a new request instead
        // of leaving this one as the last.
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        // answerPermission returns the permissions that were asked for; here the request is
        // denied.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                DeviceDriver.answerPermission(main, false));

        List<String> empty = emptyView(main);
        assertTrue(empty.toString(), empty.containsAll(Arrays.asList(main.getString(R.string.err_permission),
                main.getString(R.string.err_permission_msg), "Allow Access")));

        main.findViewById(R.id.tv_empty_action).performClick();
        assertNotSame(first, shadowOf(main).getLastRequestedPermission());
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                DeviceDriver.answerPermission(main, true));
        // Folders list Z-A by default, so Movies comes before Camera.
        assertEquals(Arrays.asList("Movies", "Camera"), titles(loaded(main)));
    }

    @Test
    public void foldersShowOneRowPerBucketWithVideoAndNewCounts() {
        RecyclerView rv = openAllowed(new MainActivity[1]);
        // Each folder row reads title, video count and a count of unplayed videos; nothing has
        // been played yet, so both counts match.
        assertEquals(Arrays.asList(Arrays.asList("Movies", "2 videos", "2"), Arrays.asList("Camera", "3 videos", "3")),
                rows(rv));
        // Folders show as a three-column grid.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    }

    @Test
    public void emptyStoreShowsTheNoFoldersView() {
        // Installs the store again before the tab opens; the test expects this fresh store to hold
        // none of the five videos from store().
        MediaStoreProvider.install();
        MainActivity main = DeviceDriver.openDeviceTab();
        DeviceDriver.answerPermission(main, true);
        List<String> empty = emptyView(main);
        assertTrue(empty.toString(), empty.contains(main.getString(R.string.err_device_folder)));
        assertFalse(empty.contains("Allow Access"));
    }

    @Test
    public void aReloadDuringASlowLoadListsEachFolderOnceAndLeavingTheTabMeanwhileIsSafe() {
        MainActivity main = DeviceDriver.openDeviceTab();
        // The latch holds the next media query open until countDown, so the reload below starts
        // while the first load is still running.
        CountDownLatch slow = store.holdNextQuery();
        DeviceDriver.answerPermission(main, true);
        assertTrue(await(store::holding, 3000));
        // Confirming the options sheet with no changes starts a second load while the first is
        // held.
        DeviceDriver.chooseViewOptions(main);
        RecyclerView rv = loaded(main);
        slow.countDown();
        await(() -> !store.holding(), 3000);
        AppDriver.settle(300);
        // The two overlapping loads must not both add rows: each folder appears exactly once.
        assertEquals(Arrays.asList("Movies", "Camera"), titles(rv));

        slow = store.holdNextQuery();
        DeviceDriver.chooseViewOptions(main);
        assertTrue(await(store::holding, 3000));
        // Leaves the Device tab while a held load is pending; the late result must not break the
        // screen, which still shows FragmentHome.
        main.findViewById(R.id.main_bottom_home).performClick();
        AppDriver.settle(100);
        slow.countDown();
        await(() -> !store.holding(), 3000);
        AppDriver.settle(300);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentHome);
    }

    @Test
    public void fileViewShowsTitleDurationDateAndNewBadgeNewestFirst() {
        fileListChosenBefore();
        RecyclerView rv = openAllowed(new MainActivity[1]);
        assertEquals(Arrays.asList(DATE_DESC), titles(rv));
        // 125,000 ms is 125 s, shown as 02:05, and the 600,000 ms of Alps trip below shows as
        // 10:00; unplayed videos carry NEW.
        assertEquals(Arrays.asList("02:05", "NEW", "VID_beach", "November 14, 2023"), texts(row(rv, "VID_beach")));
        assertEquals(Arrays.asList("10:00", "NEW", "Alps trip", "July 22, 2023"), texts(row(rv, "Alps trip")));
    }

    @Test
    public void viewOptionsSwitchViewLayoutAndSortPersistAndReload() {
        MainActivity[] main = new MainActivity[1];
        openAllowed(main);
        DeviceDriver.chooseViewOptions(main[0], R.id.llViewMode2, R.id.llLayoutViewMode1, R.id.llSort1);
        RecyclerView rv = loaded(main[0]);
        // llSort1 is name ascending for videos, and llLayoutViewMode1 gives a plain linear list
        // rather than a grid.
        assertEquals(Arrays.asList(NAME_ASC), titles(rv));
        assertTrue(rv.getLayoutManager() instanceof LinearLayoutManager
                && !(rv.getLayoutManager() instanceof GridLayoutManager));

        // The next start finds the same choice.
        MainActivity again = DeviceDriver.openDeviceTab();
        assertEquals(Arrays.asList(NAME_ASC), titles(loaded(again)));
    }

    @Test
    public void sixSortOrdersForVideosAndNameOrderForFolders() {
        fileListChosenBefore();
        MainActivity[] main = new MainActivity[1];
        openAllowed(main);
        int[] sorts = {R.id.llSort1, R.id.llSort2, R.id.llSort3, R.id.llSort4, R.id.llSort5, R.id.llSort6};
        // Sorts 1 to 6 in turn: name A-Z, name Z-A, oldest first, newest first, largest first,
        // smallest first.
        String[][] orders = {NAME_ASC, reversed(NAME_ASC), reversed(DATE_DESC), DATE_DESC, SIZE_DESC, reversed(SIZE_DESC)};
        for (int i = 0; i < sorts.length; i++) {
            DeviceDriver.chooseViewOptions(main[0], sorts[i]);
            assertEquals("sort " + (i + 1), Arrays.asList(orders[i]), titles(loaded(main[0])));
        }
        // Folders: A-Z only for name ascending; every other order lists them Z-A.
        DeviceDriver.chooseViewOptions(main[0], R.id.llViewMode1, R.id.llSort1);
        // Back in folder view, name ascending is the only order that lists Camera first.
        assertEquals(Arrays.asList("Camera", "Movies"), titles(loaded(main[0])));
        DeviceDriver.chooseViewOptions(main[0], R.id.llSort5);
        assertEquals(Arrays.asList("Movies", "Camera"), titles(loaded(main[0])));
    }

    @Test
    public void searchFiltersFoldersAndVideosByTitle() {
        MainActivity[] main = new MainActivity[1];
        RecyclerView rv = openAllowed(main);
        // The search ignores case, so cam finds Camera.
        DeviceDriver.search(main[0], "cam");
        assertTrue(await(() -> titles(rv).equals(Arrays.asList("Camera")), 3000));

        DeviceDriver.chooseViewOptions(main[0], R.id.llViewMode2, R.id.llLayoutViewMode1);
        RecyclerView videos = loaded(main[0]);
        DeviceDriver.search(main[0], "vid_");
        // Matches keep the list's newest-first order, and Alps trip and Birthday drop out.
        assertTrue(await(() -> titles(videos).equals(Arrays.asList("VID_zoo", "VID_party", "VID_beach")), 3000));
        // An empty query brings back all five videos.
        DeviceDriver.search(main[0], "");
        assertTrue(await(() -> titles(videos).size() == 5, 3000));
    }

    @Test
    public void longPressSelectsTapsToggleAndDeleteGoesThroughTheTrashDialogAndConsent() {
        fileListChosenBefore();
        // The last argument makes the app itself the owner of this video, which the delete steps
        // below depend on.
        store.addVideo("Download", "Clip.mp4", 5_000, 1_000, 1_600_000_000, 640, 360,
                RuntimeEnvironment.getApplication().getPackageName());
        MainActivity[] main = new MainActivity[1];
        RecyclerView rv = openAllowed(main);

        // A long press starts selection mode with this row selected.
        row(rv, "VID_beach").performLongClick();
        AppDriver.settle(50);
        assertTrue(AppDriver.visibleTexts(main[0]).contains("1 selected"));
        row(rv, "Clip").performClick();
        row(rv, "VID_party").performClick();
        AppDriver.settle(50);
        assertTrue(AppDriver.visibleTexts(main[0]).contains("3 selected"));
        // A tap on an already selected row deselects it, bringing the count from 3 to 2.
        row(rv, "VID_party").performClick();
        AppDriver.settle(50);
        assertTrue(AppDriver.visibleTexts(main[0]).contains("2 selected"));
        row(rv, "VID_party").performClick();
        AppDriver.settle(50);
        assertTrue(AppDriver.visibleTexts(main[0]).contains("3 selected"));

        DeviceDriver.tapActionModeItem(main[0], R.id.menu_action_mode_delete);
        Dialog trash = ShadowDialog.getLatestDialog();
        assertTrue(texts(trash.getWindow().getDecorView()).contains(main[0].getString(R.string.sure_delete)));
        trash.findViewById(R.id.tv_dialog_yes).performClick();

        // The app's own video goes at once; the camera's wait for the person's consent.
        assertTrue(await(() -> !titles(rv).contains("Clip") && titles(rv).size() == 5, 5000));
        // Six videos less Clip leaves five; beach and party stay until consent is given.
        assertEquals(5, store.count());
        ShadowActivity.IntentSenderRequest consent = shadowOf(main[0]).getLastIntentSenderRequest();
        assertNotNull("consent asked", consent);
        // The latest delete request carries the two camera videos, beach and party.
        List<Uri> asked = store.deleteRequests().get(store.deleteRequests().size() - 1);
        assertEquals(2, asked.size());
        assertTrue(asked.contains(Uri.parse("content://media/external/video/media/" + beach)));

        store.grantDeleteRequest();
        // Feeds the consent result back through the activity result registry, as the system would.
        main[0].getActivityResultRegistry().dispatchResult(consent.requestCode, Activity.RESULT_OK, new Intent());
        // Only the three unselected videos remain, still newest first.
        assertTrue(await(() -> titles(rv).equals(Arrays.asList("Birthday", "VID_zoo", "Alps trip")), 5000));
        assertEquals(3, store.count());
    }

    @Test
    public void tapOpensThePlayerWithIdTitleUriAndLastPositionAndRecordsThePlay() {
        fileListChosenBefore();
        MainActivity[] main = new MainActivity[1];
        RecyclerView rv = openAllowed(main);
        row(rv, "VID_beach").performClick();
        Intent player = DeviceDriver.awaitStarted(main[0], PlayerActivity.class).intent;
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The id extra is the media id of the tapped video.
        assertEquals(beach, player.getLongExtra("id", -1));
        assertEquals("VID_beach", player.getStringExtra("video_title"));
        assertEquals("content://media/external/video/media/" + beach, player.getStringExtra("video_url"));
        // A video that was never played starts at position 0.
        assertEquals(0L, player.getLongExtra("last_position", -1));
        // Playing a video clears its NEW badge.
        assertTrue("played: no longer new", await(() -> !texts(row(rv, "VID_beach")).contains("NEW"), 3000));
    }

    @Test
    public void thePlayersPositionIsStoredAndTheNextPlayStartsThere() {
        fileListChosenBefore();
        MainActivity[] main = new MainActivity[1];
        RecyclerView rv = openAllowed(main);
        row(rv, "VID_party").performClick();
        ShadowActivity.IntentForResult played = DeviceDriver.awaitStarted(main[0], PlayerActivity.class);
        long id = played.intent.getLongExtra("id", -1);
        // Returns a result as the player would, with the video id and a position of 42,000 ms.
        shadowOf(main[0]).receiveResult(played.intent, Activity.RESULT_OK,
                new Intent().putExtra("video_id", id).putExtra("current_play_position", 42_000L));
        AppDriver.settle(300);
        assertFalse(texts(row(rv, "VID_party")).contains("NEW"));

        row(rv, "VID_party").performClick();
        // The next play of the same video starts at the stored 42,000 ms.
        assertEquals(42_000L, DeviceDriver.awaitStarted(main[0], PlayerActivity.class).intent.getLongExtra("last_position", -1));
    }

    @Test
    public void pullToRefreshReloadsTheTab() {
        MainActivity[] main = new MainActivity[1];
        RecyclerView rv = openAllowed(main);
        // Added after the first load, so it only shows after a refresh; in Z-A order Download sits
        // between Movies and Camera.
        store.addVideo("Download", "Clip.mp4", 5_000, 1_000, 1_600_000_000);
        DeviceDriver.pullToRefresh(main[0].findViewById(R.id.refresh_layout));
        assertTrue(await(() -> titles(rv).equals(Arrays.asList("Movies", "Download", "Camera")), 5000));
    }

    /**
     * Returns a new array in reverse order, so {A, B, C} gives {C, B, A} and the argument is left
     * unchanged.
     */
    private static String[] reversed(String[] order) {
        String[] out = new String[order.length];
        for (int i = 0; i < order.length; i++) out[i] = order[order.length - 1 - i];
        return out;
    }
}
