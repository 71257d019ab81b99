/*
 * Shows the device's videos from MediaStore either grouped into folders by bucket or as one flat
 * list, and flags each video whose id is not in the played-videos store as new. Each emission of
 * the played-videos LiveData refreshes the played ids; the first one starts the initial load.
 * Later loads come from pull-to-refresh, view-option changes and activity results. getData checks
 * the read permission, then loadData clears the active list, shows the progress bar and queries on
 * a fresh single-thread executor. Results are posted back to the main looper, copied into the
 * shared list and shown through a new adapter, while setEmpty picks the list or the error view
 * from the active mode.
 */
package com.braretor.pro.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.util.UnstableApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.activity.FolderVideosActivity;
import com.braretor.pro.activity.MainActivity;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.adapter.FoldersAdapter;
import com.braretor.pro.adapter.VideosAdapterMultiSelecttion;
import com.braretor.pro.base.BaseFragment;
import com.braretor.pro.databinding.FragmentHomeDeviceBinding;
import com.braretor.pro.item.ItemFolder;
import com.braretor.pro.item.ItemVideo;
import com.braretor.pro.room.entity.PlayedVideo;
import com.braretor.pro.room.viewmodel.PlayedVideoViewModel;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.DeleteManager;
import com.braretor.pro.utils.dialog.ViewModeDialog;
import com.braretor.pro.utils.enums.LayoutViewMode;
import com.braretor.pro.utils.enums.SortType;
import com.braretor.pro.utils.enums.ViewMode;
import com.braretor.pro.utils.helper.Helper;
import com.braretor.pro.utils.helper.SortHelper;
import com.braretor.pro.utils.helper.ViewModeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.Contract;

public class FragmentHomeDevice extends BaseFragment<FragmentHomeDeviceBinding> {
    /**
     * Rows of the file mode; only replaced on the main thread from getAllVideos, cleared before
     * each reload, and handed by reference to each new videos adapter.
     */
    private final ArrayList<ItemVideo> videosArrayList = new ArrayList<>();
    /**
     * Rows of the folder mode; filled the same way as the video list, from getAllFolders, and
     * handed to each new FoldersAdapter.
     */
    private final ArrayList<ItemFolder> foldersArrayList = new ArrayList<>();
    private PlayedVideoViewModel playedVideoViewModel;
    private Helper helper;
    /**
     * Message text for the empty view; set just before setEmpty and shown only when the active
     * list is empty.
     */
    private String error_msg = "";
    private String error_title = "";
    /**
     * Controls whether the "Allow Access" action appears in the empty view; permission failures
     * set it true and the no-videos and no-folders cases set it false.
     */
    private boolean show_error_action = true;
    private VideosAdapterMultiSelecttion videosAdapter;
    private FoldersAdapter foldersAdapter;
    /**
     * Ids of videos already in the played-videos store, rebuilt on every LiveData emission; each
     * row of a query is checked against it to set its new flag or new count.
     */
    private final List<Long> playedVideosIds = new ArrayList<>();
    private SearchView searchView;
    /**
     * Registered while the fragment is constructed, since the Activity Result API only accepts
     * registrations before the fragment is started; the same holds for the other launchers below.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    private ViewModeHelper viewModeHelper;
    /**
     * The defaults for view mode, layout mode and sort type are replaced in onPreCreate by the
     * stored values.
     */
    private int viewMode = ViewMode.FOLDER.getViewMode();
    private int layoutViewMode = LayoutViewMode.LIST.getLayoutViewMode();
    private SortHelper sortHelper;
    private int sortType = SortType.DATE_DESC.getSortType();
    /**
     * Stays true until loadData first runs, so the first played-videos emission calls getData and
     * the initial query already sees the played ids; after that, emissions only call updateList.
     */
    private boolean firstDataLoad = true;
    private final ActivityResultLauncher<Intent> folderVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFolderResult);

    /**
     * Handed to DeleteManager for deletions that need the user's consent; its result goes to
     * onResultReload.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onResultReload);

    /**
     * The player returns the video id and the last play position through this launcher to
     * onPlayerResult.
     */
    private final ActivityResultLauncher<Intent> playerIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPlayerResult);

    public FragmentHomeDevice() {
    }

    @NonNull
    @Contract(" -> new")
    public static FragmentHomeDevice newInstance() {
        return new FragmentHomeDevice();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_device;
    }

    /**
     * Reads the stored device sort type and the stored view and layout modes into the fields, so
     * that the first load and the first adapter use them.
     */
    @Override
    public void onPreCreate() {
        helper = new Helper(requireActivity());
        sortHelper = new SortHelper(requireActivity());
        sortType = sortHelper.getDeviceSortMode();
        viewModeHelper = new ViewModeHelper(requireContext());
        viewMode = viewModeHelper.getViewMode();
        layoutViewMode = viewModeHelper.getLayoutViewMode();
    }

    @Override
    public void onPostCreate() {
        // Scoped to the activity, so this fragment shares the ViewModel instance with anything
        // else in the same activity that asks for it.
        playedVideoViewModel = new ViewModelProvider(requireActivity()).get(PlayedVideoViewModel.class);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCompleteCreate(@NonNull View view) {
        // Pull-to-refresh reruns the whole permission check and load; getData stops the refresh
        // spinner at once because the progress bar shows the loading instead.
        binding.refreshLayout.setOnRefreshListener(this::getData);
        // Each banner ad network whose ApiResources flag is on adds its banner to the same
        // container, so more than one banner can show.
        if (ApiResources.SHOW_ADMOB_BANNER_ADS)
            BUtils.ShowAdmobBannerAds(getContext(), binding.llAdView);
        if (ApiResources.SHOW_STARTAPP_BANNER_ADS)
            BUtils.showStartAppBanner(getContext(), binding.llAdView);
        if (ApiResources.SHOW_APPLOVIN_BANNER_ADS)
            BUtils.ShowApplovinBannerAds(getContext(), binding.llAdView);
        if (ApiResources.SHOW_WORTISE_BANNER_ADS)
            BUtils.ShowWortiseBannerAds(getContext(), binding.llAdView);

        // Bound to the view lifecycle, so emissions stop when the view is destroyed; each emission
        // goes to applyPlayedVideos.
        playedVideoViewModel.getPlayedVideosList().observe(getViewLifecycleOwner(), this::applyPlayedVideos);
    }

    /**
     * Rebuilds the played ids from the full emitted list, then either starts the first load or
     * refreshes the current rows. Example: if the store emits ids 5 and 9, playedVideosIds becomes
     * [5, 9] and, in file mode, rows 5 and 9 lose their new flag.
     */
    private void applyPlayedVideos(List<PlayedVideo> videos) {
        if (!playedVideosIds.isEmpty())
            playedVideosIds.clear();

        for (PlayedVideo pv : videos)
            playedVideosIds.add(pv.getId());

        //update videos
        if (firstDataLoad) {
            // Only reached before loadData has ever run; every later emission takes the updateList
            // branch.
            getData();
        } else {
            updateList();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is cleared before inflating, so repeated calls do not add the device menu items
        // twice.
        menu.clear();
        inflater.inflate(R.menu.menu_device, menu);

        MenuItem menuSearchItem = menu.findItem(R.id.menu_search);
        // Kept in a field because the query listener checks whether the search view is iconified.
        searchView = (SearchView) menuSearchItem.getActionView();
        if (searchView != null)
            searchView.setOnQueryTextListener(queryTextListener);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_grid) {
            // The dialog gets the current view mode, layout mode and sort type, and returns the
            // chosen three to applyViewOptions.
            new ViewModeDialog(requireActivity(), this::applyViewOptions).showDialog(true, viewMode, layoutViewMode, sortType);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters whichever adapter belongs to the current view mode; when no adapter exists yet for
     * that mode, the query is ignored.
     */
    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String newText) {
            // Returning false leaves submit handling to the SearchView; filtering already happens
            // on each change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Text changes are only applied while the search field is expanded.
            if (!searchView.isIconified()) {
                if (viewMode == ViewMode.FOLDER.getViewMode() && foldersAdapter != null) {
                    foldersAdapter.getFilter().filter(query);
                    foldersAdapter.notifyDataSetChanged();
                } else if (viewMode == ViewMode.FILE.getViewMode() && videosAdapter != null) {
                    videosAdapter.getFilter().filter(query);
                    videosAdapter.notifyDataSetChanged();
                }
            }
            return true;
        }
    };

    /**
     * Each value is stored through its helper and copied to its field, then a full reload follows.
     * A new view mode needs a different adapter, and the sort type goes into the MediaStore query,
     * so a plain notify would not be enough.
     */
    public void applyViewOptions(int viewMode, int layoutViewMode, int sortType) {
        viewModeHelper.setViewMode(viewMode);
        this.viewMode = viewMode;

        viewModeHelper.setLayoutViewMode(layoutViewMode);
        this.layoutViewMode = layoutViewMode;

        sortHelper.setDeviceSortMode(sortType);
        this.sortType = sortType;

        getData();
    }

    /**
     * Passed as the callback to updatePlayedVideo; the Integer it receives is ignored.
     */
    private static void discardResult(Integer ignored) {
    }

    /**
     * Result of the delete-consent flow; only RESULT_OK triggers a reload, so a cancelled consent
     * leaves the list as it is.
     */
    public void onResultReload(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            getData();
        }
    }

    /**
     * When the folder screen returns RESULT_OK, folders are requeried so their video counts and
     * new counts are recomputed; this is skipped in file mode or when no folders are loaded.
     */
    public void onFolderResult(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            if (viewMode == ViewMode.FOLDER.getViewMode() && !foldersArrayList.isEmpty())
                loadFolders();
        }
    }

    /**
     * Both extras must be present; the position is then saved for the returned video id.
     */
    public void onPlayerResult(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            if (result.getData().hasExtra("video_id") && result.getData().hasExtra("current_play_position")) {
                // -1 is the default when the id extra holds no long; updatePlayedVideo drops that
                // case.
                long videoId = result.getData().getLongExtra("video_id", -1);
                long position = result.getData().getLongExtra("current_play_position", 0);

                updatePlayedVideo(videoId, position);
            }
        }
    }

    /**
     * A grant goes straight to loadData, without the permission check in getData; a denial shows
     * the permission empty state with its "Allow Access" action.
     */
    public void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            loadData();
        } else {
            error_title = getString(R.string.err_permission);
            error_msg = getString(R.string.err_permission_msg);
            show_error_action = true;
            setEmpty();
        }
    }

    /**
     * Finishes MainActivity's action mode so it does not stay open after this fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).finishActionMode();
        }
        super.onDestroy();
    }

    /**
     * Picks READ_MEDIA_VIDEO on API 33 and above and READ_EXTERNAL_STORAGE below it. With the
     * permission, it loads. When a rationale should be shown, it shows the permission empty state
     * instead of asking; its action then calls requestPermission. Otherwise it asks at once.
     */
    public void getData() {
        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.setRefreshing(false);
        String permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = android.Manifest.permission.READ_MEDIA_VIDEO;
        }

        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            loadData();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                error_title = getString(R.string.err_permission);
                error_msg = getString(R.string.err_permission_msg);
                show_error_action = true;
                setEmpty();
            } else {
                requestPermission();
            }
        }
    }

    /**
     * Clearing firstDataLoad here means later played-videos emissions only call updateList.
     */
    private void loadData() {
        firstDataLoad = false;
        if (viewMode == ViewMode.FOLDER.getViewMode()) {
            loadFolders();
        } else {
            loadVideos();
        }
    }

    /**
     * The list is cleared and the adapter told before the RecyclerView is hidden, so the old
     * adapter never draws from a list whose rows it was not told about.
     */
    private void loadFolders() {
        if (!foldersArrayList.isEmpty())
            foldersArrayList.clear();

        if (foldersAdapter != null)
            foldersAdapter.notifyDataSetChanged();

        binding.flEmpty.setVisibility(View.GONE);
        binding.rv.setVisibility(View.GONE);
        binding.pb.setVisibility(View.VISIBLE);

        // Each call creates its own single-thread executor, so overlapping reloads run their
        // queries side by side.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::loadFoldersInBackground);
    }

    private void loadVideos() {
        if (!videosArrayList.isEmpty())
            videosArrayList.clear();

        if (videosAdapter != null)
            videosAdapter.notifyDataSetChanged();

        binding.flEmpty.setVisibility(View.GONE);
        binding.rv.setVisibility(View.GONE);
        binding.pb.setVisibility(View.VISIBLE);

        // Same pattern as loadFolders: a new single-thread executor runs the query off the main
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::loadVideosInBackground);
    }

    /**
     * This follows the same split as folders: the query fills a list of its own off the main
     * thread, then videosArrayList takes its rows and showVideos runs on the main looper.
     */
    public void loadVideosInBackground() {
        // getAllVideos posts its list fill to the main looper before this post is made, and the
        // looper runs posts in order, so showVideos always sees the new rows.
        getAllVideos(sortType);
        new Handler(Looper.getMainLooper()).post(() -> {
            // The tab may have been left while the query ran.
            if (isAdded()) showVideos();
        });
    }

    /**
     * The folders are read on the background thread. Filling foldersArrayList and the view work
     * are posted back to the main looper.
     */
    public void loadFoldersInBackground() {
        // getAllFolders posts its list fill first, so, by the looper's order, showFolders runs
        // after foldersArrayList holds the new rows.
        getAllFolders(sortType);
        new Handler(Looper.getMainLooper()).post(() -> {
            // The tab may have been left while the query ran.
            if (isAdded()) showFolders();
        });
    }

    /**
     * A new adapter is built on every load with the current layout mode, and setEmpty runs after
     * it is attached, so the list becomes visible with its rows. An empty result shows the
     * no-video message without the permission action.
     */
    public void showVideos() {
        if (!videosArrayList.isEmpty()) {
            // The listener connects the adapter's clicks to the player, its delete request to
            // DeleteManager, and its selection count to MainActivity's action mode.
            videosAdapter = new VideosAdapterMultiSelecttion(requireActivity(), videosArrayList, new VideosAdapterMultiSelecttion.RecyclerItemClickListener() {
                @Override
                public void onClick(ItemVideo video) {
                    openPlayerViewScreen(video);
                }

                @Override
                public void onDeleteSelection(List<ItemVideo> videos) {
                    // delete videos
                    ArrayList<Uri> files = new ArrayList<>();
                    // Videos without a URI are skipped, so a selection of only such videos passes
                    // an empty list to DeleteManager.
                    if (videos != null && !videos.isEmpty()) {
                        for (ItemVideo video : videos) {
                            if (video.getUri() != null) {
                                files.add(Uri.parse(video.getUri()));
                            }
                        }
                    }

                    //finish action mode
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).finishActionMode();
                    }

                    // Videos deleted at once leave the list by the reload below. Those that need
                    // consent go through deleteResultLauncher; onResultReload reloads on RESULT_OK.
                    DeleteManager.getInstance()
                            .with(requireContext())
                            .useLauncher(deleteResultLauncher)
                            .deleteSelectedFiles(files);
                    // Reloads right away so deletions that need no consent leave the list;
                    // deletions that need consent reload again through onResultReload.
                    getData();

                }

                // A count of 1 starts the action mode and sets its title, 0 finishes it, and any
                // other count only updates the title. Example: selecting three videos gives 1
                // (start, title 1), then 2 and 3 (title updates); deselecting all of them ends
                // with 0, which finishes the mode.
                @Override
                public void onUpdateSelect(int totalSelected) {
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        if (totalSelected == 1) {
                            //start action mode
                            ((MainActivity) getActivity()).startActionMode();
                            //update action mode
                            ((MainActivity) getActivity()).updateActionModeTitle(totalSelected);
                        } else if (totalSelected == 0) {
                            //finish action mode
                            ((MainActivity) getActivity()).finishActionMode();
                        } else {
                            //update action mode
                            ((MainActivity) getActivity()).updateActionModeTitle(totalSelected);
                        }
                    }
                }
            }, layoutViewMode);
            setupRecyclerView();
            binding.rv.setAdapter(videosAdapter);
            setEmpty();
        } else {
            error_title = getString(R.string.err_device);
            error_msg = getString(R.string.err_device_video);
            show_error_action = false;
            setEmpty();
        }
    }

    /**
     * Builds a new FoldersAdapter whose clicks go to openFolder; an empty result shows the
     * no-folder message without the permission action.
     */
    public void showFolders() {
        if (!foldersArrayList.isEmpty()) {
            foldersAdapter = new FoldersAdapter(requireContext(), foldersArrayList, this::openFolder, layoutViewMode);
            setupRecyclerView();
            binding.rv.setAdapter(foldersAdapter);

            setEmpty();

        } else {
            error_title = getString(R.string.err_device_folder);
            error_msg = getString(R.string.err_device_folder);
            show_error_action = false;
            setEmpty();
        }
    }

    /**
     * The bucket id is sent as a String along with the folder title; the result comes back to
     * onFolderResult.
     */
    public void openFolder(ItemFolder folder) {
        Intent intent = new Intent(requireContext(), FolderVideosActivity.class);
        intent.putExtra("folder_id", String.valueOf(folder.getId()));
        intent.putExtra("folder_name", folder.getTitle());
        folderVideoLauncher.launch(intent);
    }

    /**
     * Uses the same permission choice as getData; it is also the click action of the empty view.
     */
    private void requestPermission() {
        String permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = android.Manifest.permission.READ_MEDIA_VIDEO;
        }
        requestPermissionLauncher.launch(permission);
    }

    /**
     * Runs on the background thread and fills a local list, so the shared list is not touched
     * during the query. Each row becomes an ItemVideo marked as a device video.
     */
    private void getAllVideos(int sortType) {
        final ArrayList<ItemVideo> loaded = new ArrayList<>();
        Uri collection;
        // API 29 and above read the external volume's video collection through getContentUri;
        // older versions use EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.WIDTH
        };

        // getOrderForVideos turns the sort type into the ORDER BY clause, so the sorting is done
        // by MediaStore.
        String sortBy = getOrderForVideos(sortType);

        try (Cursor cursor = requireActivity().getApplicationContext().getContentResolver().query(
                collection,
                projection,
                null,
                null,
                sortBy
        )) {
            // A null cursor leaves the local list empty, which showVideos turns into the no-video
            // message.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                    int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));
                    // Portrait only when height is strictly greater than width: 1080x1920 is
                    // portrait, 1920x1080 and a square 1080x1080 are not.
                    boolean is_portrait = height > width;

                    // The item URI is built on EXTERNAL_CONTENT_URI with the row id on every API
                    // level, whatever collection URI was queried.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);

                    //noinspection ExtractMethodRecommender
                    ItemVideo itemVideo = new ItemVideo(id, contentUri.toString(), title, duration, size, timestamp, is_portrait, true);
                    // New means the id is not in playedVideosIds at the time of the query;
                    // updateList clears the flag later if the id shows up.
                    itemVideo.setNew(!playedVideosIds.contains(itemVideo.getId()));
                    loaded.add(itemVideo);
                }
            }
        }
        // The shared list is only changed on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            videosArrayList.clear();
            videosArrayList.addAll(loaded);
        });
    }

    /**
     * Maps the six name, date and size sort types to a MediaStore ORDER BY clause. -1 or any other
     * value falls back to DATE_ADDED DESC. Example: NAME_ASC gives DISPLAY_NAME + " ASC".
     */
    private static String getOrderForVideos(int sortType) {
        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";

        if (sortType != -1) {
            if (sortType == SortType.NAME_DESC.getSortType()) {
                sortOrder = MediaStore.Video.Media.DISPLAY_NAME + " DESC";
            } else if (sortType == SortType.NAME_ASC.getSortType()) {
                sortOrder = MediaStore.Video.Media.DISPLAY_NAME + " ASC";
            } else if (sortType == SortType.DATE_DESC.getSortType()) {
                sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";
            } else if (sortType == SortType.DATE_ASC.getSortType()) {
                sortOrder = MediaStore.Video.Media.DATE_ADDED + " ASC";
            } else if (sortType == SortType.SIZE_DESC.getSortType()) {
                sortOrder = MediaStore.Video.Media.SIZE + " DESC";
            } else if (sortType == SortType.SIZE_ASC.getSortType()) {
                sortOrder = MediaStore.Video.Media.SIZE + " ASC";
            }
        }
        return sortOrder;
    }

    /**
     * Groups the video rows into folders by BUCKET_ID in one pass over the cursor. A folder is
     * added when its bucket is first seen, so folders keep the cursor's order. Example: rows A
     * (played), A (not played), B (not played) give A with 2 videos and 1 new, and B with 1 video
     * and 1 new.
     */
    private void getAllFolders(int sortType) {
        final ArrayList<ItemFolder> loaded = new ArrayList<>();
        ArrayList<Long> bucketIdList = new ArrayList<>();
        HashMap<Long, Integer> videosCountPerFolder = new HashMap<>();
        HashMap<Long, Integer> newVideosCountPerFolder = new HashMap<>();

        Uri collection;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID
        };

        // Sorting the rows by bucket name also orders the folders, because each folder is created
        // at its bucket's first row.
        String sortBy = getOrderForFolders(sortType);

        try (Cursor cursor = requireActivity().getApplicationContext().getContentResolver().query(collection, projection, null, null, sortBy)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long videoID = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    long folderID = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));

                    // bucketIdList tracks the buckets already seen; a first row sets the count to
                    // 1, and each later row of that bucket adds 1.
                    if (!bucketIdList.contains(folderID)) {
                        bucketIdList.add(folderID);
                        videosCountPerFolder.put(folderID, 1);
                        loaded.add(new ItemFolder(folderID, folderName));
                    } else {
                        int count = videosCountPerFolder.get(folderID);
                        videosCountPerFolder.put(folderID, (count + 1));
                    }

                    //check if video is new
                    if (!playedVideosIds.contains(videoID)) {
                        if (!newVideosCountPerFolder.containsKey(folderID)) {
                            newVideosCountPerFolder.put(folderID, 1);
                        } else {
                            int newVideosCount = newVideosCountPerFolder.get(folderID);
                            newVideosCountPerFolder.put(folderID, (newVideosCount + 1));
                        }
                    }
                }

                // Update folder with totalVideos count
                for (ItemFolder folder : loaded) {
                    if (videosCountPerFolder.containsKey(folder.getId())) {
                        folder.setVideoCount(videosCountPerFolder.get(folder.getId()));
                    }

                    if (newVideosCountPerFolder.containsKey(folder.getId())) {
                        folder.setNewVideoCount(newVideosCountPerFolder.get(folder.getId()));
                    }
                }
            }
        }
        // The shared list is only replaced on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            foldersArrayList.clear();
            foldersArrayList.addAll(loaded);
        });
    }

    /**
     * In file mode, rows whose ids are now played lose their new flag in place, and no row is set
     * back to new. In folder mode, the per-folder counts need the whole cursor again, so the
     * folders are requeried. Nothing happens when the active list is empty.
     */
    private void updateList() {
        if (viewMode == ViewMode.FILE.getViewMode() && !videosArrayList.isEmpty()) {
            for (ItemVideo itemVideo : videosArrayList) {
                if (playedVideosIds.contains(itemVideo.getId())) {
                    itemVideo.setNew(false);
                }
            }

            if (videosAdapter != null)
                videosAdapter.notifyDataSetChanged();
        } else if (viewMode == ViewMode.FOLDER.getViewMode() && !foldersArrayList.isEmpty()) {
            loadFolders();
        }
    }

    /**
     * Folders only support name order: NAME_ASC sorts bucket names ascending, and every other sort
     * type, including the date and size ones, sorts them descending.
     */
    private static String getOrderForFolders(int sortType) {
        String sortOrder = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " DESC";

        if (sortType != -1) {
            if (sortType == SortType.NAME_ASC.getSortType()) {
                sortOrder = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " ASC";
            }
        }
        return sortOrder;
    }

    /**
     * Grid layout uses 3 columns for folders and 2 for videos; list layout is a vertical
     * LinearLayoutManager. It runs before each new adapter is attached, so a changed layout mode
     * applies on the next load.
     */
    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager;
        if (layoutViewMode == LayoutViewMode.GRID.getLayoutViewMode()) {
            int spanCount = 2;
            if (viewMode == ViewMode.FOLDER.getViewMode()) {
                spanCount = 3;
            }
            layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        }
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setItemAnimator(new DefaultItemAnimator());
        binding.rv.setHasFixedSize(true);
    }

    /**
     * Shows the RecyclerView when the list of the current mode has rows. Otherwise it fills
     * flEmpty with a newly inflated row_empty view that shows the current error title and message;
     * the action always calls requestPermission, but its visibility comes from show_error_action.
     */
    private void setEmpty() {
        if (viewMode == ViewMode.FOLDER.getViewMode() && !foldersArrayList.isEmpty()) {
            binding.rv.setVisibility(View.VISIBLE);
            binding.pb.setVisibility(View.INVISIBLE);
            binding.flEmpty.setVisibility(View.GONE);
        } else if (viewMode == ViewMode.FILE.getViewMode() && !videosArrayList.isEmpty()) {
            binding.rv.setVisibility(View.VISIBLE);
            binding.pb.setVisibility(View.INVISIBLE);
            binding.flEmpty.setVisibility(View.GONE);
        } else {
            binding.pb.setVisibility(View.INVISIBLE);
            binding.rv.setVisibility(View.GONE);
            binding.flEmpty.setVisibility(View.VISIBLE);
            // Old empty views are removed first, so repeated calls show only one.
            binding.flEmpty.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View viewEmpty = inflater.inflate(R.layout.row_empty, null);
            ImageView img_empty = viewEmpty.findViewById(R.id.img_empty_src);
            img_empty.setImageResource(R.drawable.logo);
            TextView tv_empty_title = viewEmpty.findViewById(R.id.tv_empty_title);
            tv_empty_title.setText(error_title);
            TextView tv_empty_msg = viewEmpty.findViewById(R.id.tv_empty_msg);
            tv_empty_msg.setText(error_msg);
            TextView action = viewEmpty.findViewById(R.id.tv_empty_action);
            action.setText("Allow Access");
            action.setVisibility(show_error_action ? View.VISIBLE : View.GONE);
            action.setOnClickListener(v -> requestPermission());
            binding.flEmpty.addView(viewEmpty);
        }
    }

    /**
     * Looks up the played-video record first; a video with none gets a record with position 0,
     * inserted before the player opens, so the player always gets a last position.
     */
    private void openPlayerViewScreen(ItemVideo video) {
        //if is new, add to database
        playedVideoViewModel.getPlayedVideo(video.getId(), playedVideo -> {
            if (playedVideo != null) {
                openPlayerViewScreen(video, playedVideo);
            } else {
                //create new
                PlayedVideo newPlayedVideo = new PlayedVideo();
                newPlayedVideo.setId(video.getId());
                newPlayedVideo.setLastPlayPosition(0L);

                playedVideoViewModel.insertPlayedVideo(newPlayedVideo, result -> {
                    openPlayerViewScreen(video, newPlayedVideo);
                });
            }
        });
    }

    @OptIn(markerClass = UnstableApi.class)
    private void openPlayerViewScreen(ItemVideo video, PlayedVideo playedVideo) {
        Intent intent = new Intent(getActivity(), PlayerActivity.class);
        intent.putExtra("id", video.getId());
        intent.putExtra("video_title", video.getTitle());
        intent.putExtra("video_url", video.getUri());
        intent.putExtra("video_agent", "");
        intent.putExtra("video_type", "");
        intent.putExtra("portrait", video.isPortrait());
        intent.putExtra("device_video", video.isDeviceVideo());
        intent.putExtra("last_position", playedVideo.getLastPlayPosition());
        playerIntentLauncher.launch(intent);
    }

    /**
     * The -1 default from onPlayerResult means there is no id, so nothing is stored.
     */
    private void updatePlayedVideo(long videoId, long position) {
        if (videoId == -1) {
            return;
        }

        playedVideoViewModel.updatePlayedVideo(videoId, position, FragmentHomeDevice::discardResult);
    }

    /**
     * Called from outside the fragment; it only acts in file mode, since the folder adapter has no
     * selection.
     */
    public void onDeleteSelected() {
        //delete videos
        if (viewMode == ViewMode.FILE.getViewMode()) {
            if (videosAdapter != null)
                videosAdapter.deleteSelectedItems();
        }
    }

    /**
     * Clears the adapter's selection when the action mode closes; this only applies in file mode.
     */
    public void onActionModeDestroyed() {
        if (viewMode == ViewMode.FILE.getViewMode()) {
            if (videosAdapter != null)
                videosAdapter.clearSelection();
        }
    }
}
