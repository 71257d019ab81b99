/*
 * Lists the videos of one MediaStore bucket, whose id and name come from the launching intent, and
 * lets the user search, sort, switch between list and grid, multi-select and delete them, or open
 * one in PlayerActivity. Loading starts when the played-videos LiveData first emits: the played
 * ids are cached, the read permission is checked, and a single-thread executor queries MediaStore
 * and flags each video as new unless its id was played. The worker hands results back through two
 * main-thread posts in order: first the list is replaced, then the adapter is rebuilt. Later
 * played-list emissions only clear new flags in place, while deletions, sort or layout changes and
 * a granted permission reload through getData.
 */
package com.braretor.pro.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.util.UnstableApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretor.pro.R;
import com.braretor.pro.adapter.VideosAdapterMultiSelecttion;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityFolderVideosBinding;
import com.braretor.pro.item.ItemVideo;
import com.braretor.pro.room.entity.PlayedVideo;
import com.braretor.pro.room.viewmodel.PlayedVideoViewModel;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.DeleteManager;
import com.braretor.pro.utils.IUtils;
import com.braretor.pro.utils.IfSupported;
import com.braretor.pro.utils.dialog.ViewModeDialog;
import com.braretor.pro.utils.enums.LayoutViewMode;
import com.braretor.pro.utils.enums.SortType;
import com.braretor.pro.utils.enums.ViewMode;
import com.braretor.pro.utils.helper.Helper;
import com.braretor.pro.utils.helper.SortHelper;
import com.braretor.pro.utils.helper.ViewModeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FolderVideosActivity extends BaseActivity<ActivityFolderVideosBinding>
{

    /**
     * Backing list handed to the adapter; it is cleared on the main thread by loadVideos and
     * refilled by the runnable that getAllVideos posts.
     */
    private final ArrayList<ItemVideo> arrayList = new ArrayList<>();
    /**
     * A single worker thread means MediaStore queries run one at a time and finish in the order
     * they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Text and action visibility that setEmpty reads when it builds the empty panel; callers set
     * these before calling setEmpty.
     */
    private String error_msg = "", error_title = "";
    private boolean show_error_action = true;
    private String folderId = "", folderName = "";
    /**
     * Ids of videos with a played record, rebuilt on each LiveData emission and read by
     * getAllVideos to set the new flag.
     */
    private final List<Long> playedVideosIds = new ArrayList<>();
    /**
     * Stays true until the first loadData, so only the first played-list emission triggers a full
     * load; later emissions just update flags.
     */
    private boolean firstDataLoad = true;
    /**
     * The launcher's result goes to onPermissionResult, which loads on grant or shows the
     * permission panel on denial.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            this::onPermissionResult
    );
    /**
     * Both defaults are replaced in onPreCreate by the values the helpers have stored.
     */
    private int layoutViewMode = LayoutViewMode.LIST.getLayoutViewMode();
    private int sortType = SortType.DATE_DESC.getSortType();
    private PlayedVideoViewModel playedVideoViewModel;
    private SearchView searchView;
    private VideosAdapterMultiSelecttion adapter;
    private ActionMode actionMode;
    private ViewModeHelper viewModeHelper;
    private SortHelper sortHelper;
    /**
     * The system consent dialog for deletes reports back here; onDeleteResult reloads only on
     * RESULT_OK.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            this::onDeleteResult
    );
    private Helper helper;
    /**
     * Player results carry the video id and play position that onPlayerResult saves.
     */
    private final ActivityResultLauncher<Intent> playerIntentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPlayerResult
    );
    
    @Override
    public void onCompleteCreate()
    {
        // Wires the toolbar, reads the folder extras, shows any ad units enabled by ApiResources
        // flags and subscribes to played videos. The observer is registered last; it is what
        // starts the first load, and it needs playedVideoViewModel, which onPostCreate assigns.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        if (getIntent() != null)
        {
            // If either extra is missing, the field becomes null and replaces the empty-string
            // default.
            folderId = getIntent().getStringExtra("folder_id");
            folderName = getIntent().getStringExtra("folder_name");
            setTitle(folderName);
        }
        if (ApiResources.SHOW_ADMOB_BANNER_ADS)
            BUtils.ShowAdmobBannerAds(this, binding.llAdView);
        if (ApiResources.SHOW_STARTAPP_BANNER_ADS)
            BUtils.showStartAppBanner(this, binding.llAdView);
        if (ApiResources.SHOW_APPLOVIN_BANNER_ADS)
            BUtils.ShowApplovinBannerAds(this, binding.llAdView);
        if (ApiResources.SHOW_WORTISE_BANNER_ADS)
            BUtils.ShowWortiseBannerAds(this, binding.llAdView);
        if (ApiResources.SHOW_ADMOB_IR_ADS)
            IUtils.ShowAdmobInterstitialAds(this);
        if (ApiResources.SHOW_STARTAPP_IR_ADS)
            IUtils.showStartappInterstitialAds(this);
        if (ApiResources.SHOW_UNITY_IR_ADS)
            IUtils.ShowUnityIr(this);
        if (ApiResources.SHOW_APPLOVIN_IR_ADS)
            IUtils.ShowAppLovinIR(this);
        if (ApiResources.SHOW_WROTISE_IR_ADS)
            IUtils.ShowWortiseInterstitialAds(this);
        playedVideoViewModel.getPlayedVideosList().observe(this, this::onPlayedVideosChanged);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_folder_videos;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_device, menu);
        final MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        if (searchView != null)
            searchView.setOnQueryTextListener(queryTextListener);
        return true;
    }

    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        // Filters only while the search field is expanded and an adapter exists, so typing before
        // the first load finishes does nothing.
        public boolean onQueryTextChange(final String newText) {
            if (!searchView.isIconified() && adapter != null)
            {
                adapter.getFilter().filter(newText);
                adapter.notifyDataSetChanged();
            }
            return true;
        }
        // Returning false leaves submit handling to the SearchView's default behaviour; filtering
        // already happened as each character was typed.
        public boolean onQueryTextSubmit(final String query) {return false;}};

    public void onDeleteSelected() {
        if (adapter != null)
            adapter.deleteSelectedItems();
    }

    public void finishActionMode() {
        if (actionMode != null)
            actionMode.finish();
    }

    @Override
    public void onDestroy()
    {
        // Closing the action mode first lets onDestroyActionMode clear the adapter's selection
        // while the adapter still exists.
        finishActionMode();
        // shutdown stops new fetches from being queued; a task already queued still runs.
        executor.shutdown();
        super.onDestroy();
    }

    public void onActionModeDestroyed() {
        if (adapter != null)
            adapter.clearSelection();
    }

    private final ActionMode.Callback callback = new ActionMode.Callback() {
        public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
            getMenuInflater().inflate(R.menu.menu_action_mode_delete, menu);
            return true;
        }
        public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
            // Returning false tells the framework the menu did not change, since the single delete
            // item never varies.
            return false;
        }
        public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
            if (item.getItemId() == R.id.menu_action_mode_delete) {
                onDeleteSelected();
                return true;
            }
            return false;
        }
        public void onDestroyActionMode(final ActionMode mode) {
            // Nulling the field lets startActionMode create a new mode on the next first
            // selection.
            actionMode = null;
            onActionModeDestroyed();
        }};

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.action_grid) {
            // The dialog opens with the current layout and sort preselected and reports the user's
            // choice to onViewModeSelected.
            new ViewModeDialog(this, this::onViewModeSelected)
                    .showDialog(false, ViewMode.FILE.getViewMode(), layoutViewMode, sortType);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Discards the count that updatePlayedVideo reports, because nothing here depends on it.
     */
    private static void ignoreResult(Integer result) {}

    @SuppressLint("UnsafeIntentLaunch")
    @Override
    public void onPostCreate()
    {
        IfSupported.IsScreenshot(this);
        playedVideoViewModel = new ViewModelProvider(this).get(PlayedVideoViewModel.class);
        // Back returns RESULT_OK together with the intent that launched this screen, so the caller
        // gets its own extras back.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed()
            {
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        });
    }

    private void getAllVideos() {
        // Without a bucket id there is nothing to match, and arrayList is left unchanged.
        if (folderId.isEmpty())
            return;
        Uri collection;
        // From Android Q the external volume is named explicitly; older versions use the fixed
        // external content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        else
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
        String sort = getOrderForVideos(sortType);
        // The bucket id is bound as a query argument rather than joined into the SQL text. Because
        // the pattern has no wildcards, a folderId of "12345" matches only the bucket whose id is
        // that string.
        String where = MediaStore.Video.Media.BUCKET_ID + " like? ";
        String[] whereVal = {folderId};
        // Rows are gathered in a local list so the worker thread never writes to arrayList
        // directly.
        final ArrayList<ItemVideo> loaded = new ArrayList<>();
        final Cursor cursor = getApplicationContext().getContentResolver().query(collection, projection, where, whereVal, sort);
        if (cursor != null)
        {
            try
            {
                while (cursor.moveToNext())
                {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    long created = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                    // Each item's URI is the media row id appended to the external video URI, so
                    // id 42 gives that base URI with "/42" at the end. PlayerActivity and
                    // DeleteManager receive this string.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));
                    // Width 1080 and height 1920 give portrait; a square video such as 720 by 720
                    // counts as landscape.
                    boolean is_portrait = height > width;
                    ItemVideo itemVideo = new ItemVideo(id, contentUri.toString(), title, duration, size, created, is_portrait, true);
                    // A video is new when no played record has its id; the ids come from the
                    // latest played-list emission.
                    itemVideo.setNew(!playedVideosIds.contains(itemVideo.getId()));
                    loaded.add(itemVideo);
                }
            }
            catch (Throwable t)
            {
                // The cursor is closed before the failure is rethrown, and any close error is
                // attached as suppressed instead of hiding the original.
                try {cursor.close();}
                catch (Throwable t2) {t.addSuppressed(t2);}
                throw t;
            }
        }
        // Closed here on the normal path; the catch block has already closed it on failure.
        if (cursor != null) cursor.close();
        // The shared list is only changed on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            arrayList.clear();
            arrayList.addAll(loaded);
        });
    }

    /**
     * Entry point for every load and reload. With permission granted it loads at once. When
     * Android wants a rationale shown, it shows the permission panel with its Allow Access action
     * instead of prompting. Otherwise it asks for the permission.
     */
    private void getData() {
        String permissionRequest = Manifest.permission.READ_EXTERNAL_STORAGE;
        // Android 13 and later use the video-specific media permission; earlier versions use the
        // general external storage read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissionRequest = Manifest.permission.READ_MEDIA_VIDEO;
        if (ContextCompat.checkSelfPermission(this, permissionRequest) == PackageManager.PERMISSION_GRANTED)
            loadData();
        else
        {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionRequest))
            {
                error_title = getString(R.string.err_permission);
                error_msg = getString(R.string.err_permission_msg);
                show_error_action = true;
                setEmpty();
            }
            else
                requestPermission();
        }
    }


    /**
     * Maps a stored sort code to a MediaStore ORDER BY clause. For example, SIZE_ASC gives the
     * size column ascending and NAME_DESC gives the display name descending. A value of -1, or any
     * code not matched, falls back to newest added first.
     */
    private static String getOrderForVideos(int sort) {
        String order = MediaStore.Video.Media.DATE_ADDED + " DESC";
        if (sort == -1)
            order = MediaStore.Video.Media.DATE_ADDED + " DESC";
        else if (sort == SortType.NAME_DESC.getSortType())
            order = MediaStore.Video.Media.DISPLAY_NAME + " DESC";
        else if (sort == SortType.NAME_ASC.getSortType())
            order = MediaStore.Video.Media.DISPLAY_NAME + " ASC";
        else if (sort == SortType.DATE_DESC.getSortType())
            order = MediaStore.Video.Media.DATE_ADDED + " DESC";
        else if (sort == SortType.DATE_ASC.getSortType())
            order = MediaStore.Video.Media.DATE_ADDED + " ASC";
        else if (sort == SortType.SIZE_DESC.getSortType())
            order = MediaStore.Video.Media.SIZE + " DESC";
        else if (sort == SortType.SIZE_ASC.getSortType())
            order = MediaStore.Video.Media.SIZE + " ASC";
        return order;
    }

    /**
     * Runs on the main thread after getAllVideos' list update, because both were posted to the
     * same looper in that order. It builds a fresh adapter every time, so a new layout mode or
     * list contents always take effect.
     */
    public void showVideos()
    {
        if (!arrayList.isEmpty())
        {
            adapter = new VideosAdapterMultiSelecttion(
                    this,
                    arrayList,
                    new VideosAdapterMultiSelecttion.RecyclerItemClickListener()
                    {
                        @Override
                        public void onClick(ItemVideo itemVideo) {openPlayerViewScreen(itemVideo);}
                        @Override
                        public void onDeleteSelection(List<ItemVideo> items)
                        {
                            ArrayList<Uri> filesToDelete = new ArrayList<>();
                            // Items without a URI are skipped, so the delete request holds only
                            // parseable content URIs.
                            if (items != null && !items.isEmpty())
                                for (ItemVideo item : items)
                                    if (item.getUri() != null)
                                        filesToDelete.add(Uri.parse(item.getUri()));
                            finishActionMode();
                            DeleteManager.getInstance().with(FolderVideosActivity.this).useLauncher(deleteResultLauncher).deleteSelectedFiles(filesToDelete);
                            // Videos deleted at once leave the list now; consented ones on onDeleteResult.
                            getData();
                        }
                        @Override
                        public void onUpdateSelect(int count)
                        {
                            // The first selected item opens the action mode, zero closes it, and
                            // any other count only retitles it. For example, selecting a third
                            // item sets the title to "3 selected".
                            if (count == 1)
                            {
                                startActionMode();
                                updateActionModeTitle(count);
                            }
                            else if (count == 0)
                                finishActionMode();
                            else
                                updateActionModeTitle(count);
                        }
                    }, layoutViewMode);
            setupRecyclerView();
            binding.rv.setAdapter(adapter);
            setEmpty();
        }
        else
        {
            // An empty folder shows the device-video message with the Allow Access action hidden,
            // since permission is not the cause.
            error_title = getString(R.string.err_device);
            error_msg = getString(R.string.err_device_video);
            show_error_action = false;
            setEmpty();
        }
    }

    public void updateActionModeTitle(int count) {
        // Only called while a selection exists, after startActionMode has created the mode.
        actionMode.setTitle(count + " selected");
    }

    public void startActionMode() {
        // Guarded so that returning to a count of one never stacks a second action mode.
        if (actionMode == null)
            actionMode = startSupportActionMode(callback);
    }

    public void onViewModeSelected(int action, int viewMode, int sortTypeParam)
    {
        // Both choices are saved through the helpers before reloading, so the query's ORDER BY and
        // the next layout manager use the new values.
        viewModeHelper.setLayoutViewMode(viewMode);
        layoutViewMode = viewMode;
        sortHelper.setDeviceSortMode(sortTypeParam);
        sortType = sortTypeParam;
        getData();
    }

    private void loadData() {
        // Clearing the flag here ensures later played-list emissions only refresh flags and do not
        // trigger a new load.
        firstDataLoad = false;
        loadVideos();
    }

    private void loadVideos() {
        // The list is emptied and the adapter notified before the progress bar shows, so stale
        // rows never appear alongside the spinner.
        if (!arrayList.isEmpty())
            arrayList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        binding.flEmpty.setVisibility(View.GONE);
        binding.rv.setVisibility(View.GONE);
        binding.pb.setVisibility(View.VISIBLE);
        // The query runs off the main thread; fetchVideos hands its results back to the main
        // thread itself.
        executor.execute(this::fetchVideos);
    }

    // Runs on a background thread, then shows the result on the main thread
    public void fetchVideos() {
        // getAllVideos has already posted its list replacement when it returns, so showVideos,
        // posted next, sees the new contents.
        getAllVideos();
        new Handler(Looper.getMainLooper()).post(this::showVideos);
    }

    private void openPlayerViewScreen(final ItemVideo itemVideo) {
        // Looks up the stored play record first, so the player can resume from the saved position.
        playedVideoViewModel.getPlayedVideo(itemVideo.getId(), playedVideo -> onPlayedVideoLoaded(itemVideo, playedVideo));
    }

    /**
     * The media3 opt-in marks that this launch touches an API flagged unstable by that library;
     * the intent keys are the ones PlayerActivity reads.
     */
    @OptIn(markerClass = UnstableApi.class)
    private void openPlayerViewScreen(final ItemVideo itemVideo, final PlayedVideo playedVideo) {
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("id", itemVideo.getId());
        intent.putExtra("video_title", itemVideo.getTitle());
        intent.putExtra("video_url", itemVideo.getUri());
        // Agent and type are sent empty because the URI is a local MediaStore entry.
        intent.putExtra("video_agent", "");
        intent.putExtra("video_type", "");
        intent.putExtra("portrait", itemVideo.isPortrait());
        intent.putExtra("device_video", itemVideo.isDeviceVideo());
        // The caller must pass a non-null record; onPlayedVideoLoaded creates one with position 0
        // when none exists.
        intent.putExtra("last_position", playedVideo.getLastPlayPosition());
        playerIntentLauncher.launch(intent);
    }

    private void requestPermission() {
        String permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permission = android.Manifest.permission.READ_MEDIA_VIDEO;
        requestPermissionLauncher.launch(permission);
    }

    /**
     * With rows present it shows the list. Otherwise it rebuilds the empty panel from the current
     * error fields, replacing any earlier panel through removeAllViews. In both cases the progress
     * bar is hidden.
     */
    private void setEmpty() {
        if (!arrayList.isEmpty())
        {
            binding.rv.setVisibility(View.VISIBLE);
            binding.pb.setVisibility(View.INVISIBLE);
            binding.flEmpty.setVisibility(View.GONE);
        }
        else
        {
            binding.pb.setVisibility(View.INVISIBLE);
            binding.rv.setVisibility(View.GONE);
            binding.flEmpty.setVisibility(View.VISIBLE);
            binding.flEmpty.removeAllViews();
            @SuppressLint("InflateParams")
            View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((ImageView) view.findViewById(R.id.img_empty_src)).setImageResource(R.drawable.logo);
            ((TextView) view.findViewById(R.id.tv_empty_title)).setText(error_title);
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(error_msg);
            TextView tvAction = view.findViewById(R.id.tv_empty_action);
            tvAction.setText("Allow Access");
            // The action is shown only when show_error_action is true, which the permission paths
            // set and the empty-folder path clears.
            tvAction.setVisibility(show_error_action ? View.VISIBLE : View.GONE);
            tvAction.setOnClickListener(this::onAllowAccessClick);
            binding.flEmpty.addView(view);
        }
    }

    private void setupRecyclerView()
    {
        final LinearLayoutManager layoutManager;
        if (layoutViewMode == LayoutViewMode.GRID.getLayoutViewMode())
            layoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        else
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setItemAnimator(new DefaultItemAnimator());
        binding.rv.setHasFixedSize(true);
    }

    @Override
    public void onPreCreate()
    {
        // Reads the saved sort and layout before the screen is built, so the first query and
        // layout already use them.
        helper = new Helper(this);
        sortHelper = new SortHelper(this);
        sortType = sortHelper.getDeviceSortMode();
        viewModeHelper = new ViewModeHelper(this);
        layoutViewMode = viewModeHelper.getLayoutViewMode();
    }

    public void onPermissionResult(Boolean result) {
        // A denial shows the permission panel whose Allow Access action asks again.
        if (result)
            loadData();
        else
        {
            error_title = getString(R.string.err_permission);
            error_msg = getString(R.string.err_permission_msg);
            show_error_action = true;
            setEmpty();
        }
    }

    public void onDeleteResult(final ActivityResult result) {
        if (result != null)
        {
            // A cancelled consent dialog leaves the list as it is; only a confirmed delete reloads
            // it.
            if (result.getResultCode() == Activity.RESULT_OK)
                getData();
        }
    }

    public void onPlayerResult(final ActivityResult result) {
        // The player's answer is saved only when it reports RESULT_OK with both the id and
        // position extras.
        if (result != null)
            if (result.getResultCode() == Activity.RESULT_OK)
                if (result.getData() != null)
                    if (result.getData().hasExtra("video_id") && result.getData().hasExtra("current_play_position"))
                        updatePlayedVideo(result.getData().getLongExtra("video_id", -1), result.getData().getLongExtra("current_play_position", 0));
    }

    private void updatePlayedVideo(final long videoId, final long currentPlayPosition) {
        // -1 is the default getLongExtra returns when the id extra holds no usable long, so
        // nothing is written.
        if (videoId == -1)
            return;
        playedVideoViewModel.updatePlayedVideo(videoId, currentPlayPosition, FolderVideosActivity::ignoreResult);
    }

    public void onNavigationClick(final View v) {
        // Goes through the dispatcher so the back callback registered in onPostCreate sets the
        // result before finishing.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onPlayedVideosChanged(final List<PlayedVideo> playedVideos) {
        // The id cache is rebuilt on each emission, so ids whose records were removed stop
        // counting as played.
        if (!playedVideosIds.isEmpty())
            playedVideosIds.clear();
        for (final PlayedVideo playedVideo : playedVideos)
            playedVideosIds.add(playedVideo.getId());
        // The first emission starts the full load. Later emissions only update new flags in the
        // rows already shown.
        if (firstDataLoad)
            getData();
        else
            updatePlayedList();
    }

    private void updatePlayedList() {
        if (!arrayList.isEmpty())
        {
            // Flags are only ever cleared here; a video whose record disappears stays marked
            // played until the next full load.
            for (final ItemVideo item : arrayList)
                if (playedVideosIds.contains(item.getId()))
                    item.setNew(false);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    public void onAllowAccessClick(final View v) {
        requestPermission();
    }

    private void onPlayedVideoLoaded(final ItemVideo item, final PlayedVideo playedVideo) {
        if (playedVideo != null)
            openPlayerViewScreen(item, playedVideo);
        else
        {
            // A first play stores a record at position 0 before the player opens, so the player's
            // later update has a row to change.
            final PlayedVideo newPlayedVideo = new PlayedVideo();
            newPlayedVideo.setId(item.getId());
            newPlayedVideo.setLastPlayPosition(0L);
            playedVideoViewModel.insertPlayedVideo(newPlayedVideo, insertedId -> openPlayerWithRecord(item, newPlayedVideo, insertedId));
        }
    }

    /**
     * Opens the player with the record that was just built, which starts playback from position 0.
     */
    private void openPlayerWithRecord(final ItemVideo itemVideo, final PlayedVideo playedVideo, final Long insertedId) {
        openPlayerViewScreen(itemVideo, playedVideo);
    }

}
