/*
 * Shows the user's recently added videos and streams from a Room-backed view model, or an empty
 * panel that invites adding a link when there are none. Each LiveData emission goes through
 * onDataLoaded into implementData, which refills itemsList, builds a fresh adapter and requests
 * native ads; clicks and player intents then read itemsList. Links, playlists and deletions are
 * sent back to the view model, and its completion callbacks post their toasts to the UI thread.
 * Magnet links go to TorrentUtils instead of the player, and that path resumes in onReadyToPlay.
 * The search and sort menu items follow isEmptyState, which is set just before the menu is
 * invalidated.
 */
package com.braretor.pro.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.util.UnstableApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretor.pro.R;
import com.braretor.pro.activity.MainActivity;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.adapter.RecentAdapterMultiSelection;
import com.braretor.pro.asyncTask.LoadPlaylist;
import com.braretor.pro.base.BaseFragment;
import com.braretor.pro.databinding.FragmentHomeBinding;
import com.braretor.pro.interfaces.LoadPlaylistListener;
import com.braretor.pro.item.ItemPlaylist;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.room.viewmodel.RecentVideoViewModel;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.IUtils;
import com.braretor.pro.utils.dialog.AddLinkDialog;
import com.braretor.pro.utils.dialog.SortDialog;
import com.braretor.pro.utils.helper.Helper;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import en.infuse.torr.server.local.TorrService;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Contract;

public class FragmentHome extends BaseFragment<FragmentHomeBinding> implements RecentAdapterMultiSelection.RecyclerItemClickListener, TorrentUtils.TorrentCallback {

    /**
     * Request code for the PlayerActivity launch in onReadyToPlay; the direct launch in onClick
     * uses startActivity without one.
     */
    private static final int REQUEST_CODE_PLAYER = 1000;

    private SearchView searchView;
    private RecentAdapterMultiSelection adapter;
    /**
     * The items from the last non-empty emission, which onClick and getPlayerIntent index into.
     * Each non-empty emission clears and refills it; an empty emission leaves the earlier contents
     * in place.
     */
    private final ArrayList<ItemData> itemsList = new ArrayList<>();
    /**
     * Read by onPrepareOptionsMenu: when true, search and sort are hidden.
     */
    private boolean isEmptyState = false;
    private RecentVideoViewModel recentVideoViewModel;
    private Helper helper;

    /**
     * Created in onCompleteCreate and used by onClick for magnet links.
     */
    private TorrentUtils torrentUtils;

    @Contract(" -> new")
    public static @NonNull FragmentHome newInstance() {
        return new FragmentHome();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPreCreate() {
        // loadPlaylistData needs this Helper for its network check.
        helper = new Helper(requireActivity());
    }


    @Override
    public void onPostCreate() {
        // The provider is scoped to the activity, so this is the same RecentVideoViewModel
        // instance that other fragments of that activity get.
        recentVideoViewModel = new ViewModelProvider(requireActivity()).get(RecentVideoViewModel.class);
        setHasOptionsMenu(true);
    }


    @Override
    public void onCompleteCreate(@NonNull View rootView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(mLayoutManager);
        binding.rv.setItemAnimator(new DefaultItemAnimator());
        binding.rv.setHasFixedSize(true);
        // Pull-to-refresh passes a null sort type through getData to the view model.
        binding.refreshLayout.setOnRefreshListener(() -> getData(null));

        // The four flags are checked independently, so every enabled network adds its banner to
        // the same llAdView container.
        if (ApiResources.SHOW_ADMOB_BANNER_ADS) {
            BUtils.ShowAdmobBannerAds(getContext(), binding.llAdView);
        }
        if (ApiResources.SHOW_STARTAPP_BANNER_ADS) {
            BUtils.showStartAppBanner(getContext(), binding.llAdView);
        }
        if (ApiResources.SHOW_APPLOVIN_BANNER_ADS) {
            BUtils.ShowApplovinBannerAds(getContext(), binding.llAdView);
        }
        if (ApiResources.SHOW_WORTISE_BANNER_ADS) {
            BUtils.ShowWortiseBannerAds(getContext(), binding.llAdView);
        }


        // load recent video
        recentVideoViewModel.getAllRecentVideos().observe(getViewLifecycleOwner(), this::onDataLoaded);


        // The cancel callback is posted to the UI thread before showTorrentCanceled shows its
        // toast.
        torrentUtils = new TorrentUtils(requireContext(), requireActivity(), this,
                () -> requireActivity().runOnUiThread(this::showTorrentCanceled));


    }

    /*LOAD DATA*/

    private void onDataLoaded(List<ItemData> list) {
        // Null and empty lists are treated alike. They show the streaming toolbar, while a
        // non-empty list hides it; both apply only when the host is MainActivity.
        if (list == null || list.isEmpty()) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showStreamingToolbar();
            }
        } else {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).hideStreamingToolbar();
            }
        }
        implementData(list);
    }


    /**
     * Hides the list and the empty panel, shows the spinner and stops the refresh indicator. About
     * 1000 ms later it asks the view model to re-sort. The result arrives through the LiveData
     * observer, and implementData hides the spinner again. Example: picking sort index 2 in
     * SortDialog calls getData(2), and one second later updateSortedList(2) runs.
     */
    public void getData(Integer sortType) {
        binding.flEmpty.setVisibility(View.GONE);
        binding.rv.setVisibility(View.GONE);
        binding.pb.setVisibility(View.VISIBLE);
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> updateSortedList(sortType), 1000);
    }

    /**
     * Takes the populated branch only for a non-null, non-empty list. Every other list falls
     * through to showEmptyStat.
     */
    private void implementData(@Nullable List<ItemData> list) {
        if (list != null && !list.isEmpty()) {
            isEmptyState = false;
            // Invalidating makes onPrepareOptionsMenu run again with isEmptyState now false, so
            // search and sort reappear.
            getActivity().invalidateOptionsMenu();
            binding.refreshLayout.setEnabled(true);

            if (!itemsList.isEmpty()) {
                itemsList.clear();
            }
            itemsList.addAll(list);

            // The adapter gets the emitted list itself, while itemsList holds its own copy of the
            // elements. A new adapter on every emission discards any earlier selection and native
            // ads, so loadNativeAds is called again below.
            adapter = new RecentAdapterMultiSelection(requireActivity(), list, this);
            binding.rv.setAdapter(adapter);

            binding.rv.setVisibility(View.VISIBLE);
            binding.pb.setVisibility(View.INVISIBLE);
            binding.flEmpty.setVisibility(View.GONE);

            loadNativeAds();
        } else {
            showEmptyStat();
        }
    }

    /*SETUP MENU*/

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first removes whatever the host had already placed in the menu, so only the
        // menu_home items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_home, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        searchView = (SearchView) item.getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryTextListener);
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        MenuItem sortItem = menu.findItem(R.id.action_sort);
        // The same isEmptyState flag hides or shows both items, and each item is null-checked in
        // case the menu lacks it.
        if (isEmptyState) {
            if (searchItem != null) {
                searchItem.setVisible(false);
            }
            if (sortItem != null) {
                sortItem.setVisible(false);
            }
        } else {
            if (searchItem != null) {
                searchItem.setVisible(true);
            }
            if (sortItem != null) {
                sortItem.setVisible(true);
            }
        }
    }

    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Filtering runs only while the search view is expanded and an adapter exists.
            // Returning true marks the change as handled; a submit returns false and is left to
            // the default handling.
            if ((adapter != null) && !searchView.isIconified()) {
                adapter.getFilter().filter(newText);
                adapter.notifyDataSetChanged();
            }
            return true;
        }
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            showAddUrlDialog();
            return true;
        } else if (id == R.id.action_sort) {
            // getData is the dialog's callback, so the chosen index goes through the delayed
            // re-sort. The current sort type is passed in as the starting choice.
            new SortDialog(requireActivity(), this::getData).showDialog(recentVideoViewModel.getSortType());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /*UPDATE SORT LIST*/

    private void updateSortedList(Integer index) {
        recentVideoViewModel.updateSortedList(index);
    }

    /*SETUP EMPTY UI*/

    private void showEmptyStat() {
        // The empty panel is rebuilt on every call; removeAllViews keeps repeated empty emissions
        // from stacking copies of it.
        isEmptyState = true;
        getActivity().invalidateOptionsMenu();
        binding.refreshLayout.setEnabled(false);

        binding.pb.setVisibility(View.INVISIBLE);
        binding.rv.setVisibility(View.GONE);
        binding.flEmpty.setVisibility(View.VISIBLE);
        binding.flEmpty.removeAllViews();

        LayoutInflater layoutInflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attached afterwards through addView, so the root layout
        // params from row_home are not applied.
        @SuppressLint("InflateParams") View empty = layoutInflater.inflate(R.layout.row_home, null);

        TextView tv = empty.findViewById(R.id.tv_description);
        TextView showmoreBt = empty.findViewById(R.id.btn_toggle);
        CardView btnAction = empty.findViewById(R.id.tv_empty_action);

        btnAction.setOnClickListener(this::onEmptyActionClick);
        showmoreBt.setOnClickListener(v -> toggleDescription(tv, showmoreBt, v));

        binding.flEmpty.addView(empty);
    }

    private void onEmptyActionClick(View view) {
        showAddUrlDialog();
    }

    /**
     * Flips the description between VISIBLE and GONE and sets the button label to "Show" or "Hide"
     * to match. The third argument is not read.
     */
    public static void toggleDescription(TextView descriptionTextView, TextView toggleButton, View visibleView) {
        if (descriptionTextView.getVisibility() == View.VISIBLE) {
            descriptionTextView.setVisibility(View.GONE);
            toggleButton.setText("Show");
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            toggleButton.setText("Hide");
        }
    }

    /* add link/playlist*/

    private void showAddUrlDialog() {
        new AddLinkDialog(requireActivity(), new AddLinkDialog.AddLinkDialogListener() {
            @Override
            public void onLinkUrlAdded(ItemData model) {
                if (null != model) {
                    // The insert result is moved to the UI thread before the toast, unless the
                    // fragment has left its activity by then. The interstitial is requested right
                    // away and does not wait for the insert.
                    recentVideoViewModel.insertRecentVideo(model, result -> {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(FragmentHome.this::showAddedSuccess);
                        }
                    });
                    loadInterAds();
                }
            }

            @Override
            public void onPlaylistAdded(String playlistUrl, String name) {
                // The playlist is fetched in the background, and the interstitial is requested at
                // once, whether or not the fetch succeeds.
                if (null != playlistUrl) {
                    loadPlaylistData(playlistUrl, name);
                    loadInterAds();
                }
            }
        }, false).showDialog("", "");
    }


    /*ADD PLAYLIST*/

    private void loadPlaylistData(String url, String folderName) {
        // Without a network connection, nothing is fetched and only a toast is shown.
        if (helper.isNetworkAvailable()) {

            LoadPlaylist loadPlaylist = new LoadPlaylist(url, new LoadPlaylistListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd(String success, ArrayList list) {
                    // The string "1" marks a successful fetch. Success with an empty list shows a
                    // no-data toast; any other code shows the server-error toast.
                    if (success.equals("1")) {
                        if (list.isEmpty()) {
                            Toast.makeText(requireContext(), getString(R.string.err_no_data_found), Toast.LENGTH_SHORT).show();
                        } else {
                            addPlaylistData(list, folderName);
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }

            });
            loadPlaylist.execute();
        } else {
            Toast.makeText(requireContext(), getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each playlist entry becomes one ItemData with its name and URL, an empty third field, the
     * folder name and type "normal". playlistModel is therefore empty only when entries is empty.
     */
    private void addPlaylistData(ArrayList<ItemPlaylist> entries, String folderName) {
        ArrayList<ItemData> playlistModel = new ArrayList<>();
        for (ItemPlaylist entry : entries) {
            playlistModel.add(new ItemData(entry.getName(), entry.getUrl(), "", folderName, "normal"));
        }
        if (playlistModel.isEmpty()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.err_file_invalid), Toast.LENGTH_SHORT).show();
        } else {
            // The whole list is inserted in one call, and onPlaylistInserted reports it with a
            // single toast.
            recentVideoViewModel.insertRecentList(playlistModel, this::onPlaylistInserted);
        }
    }


    /*PLAY VIDEO*/

    @Override
    public void onClick(ItemData itemData) {
        if (null != itemData) {
            // The click is resolved through equals() against itemsList. An item that is not in the
            // last emitted list is ignored, and the index found is what getPlayerIntent reads.
            if (itemsList.contains(itemData)) {
                int position = itemsList.indexOf(itemData);
                // Any URL that contains "magnet:?" anywhere counts as a torrent. A running
                // TorrService opens the stream directly; otherwise the install-and-play route is
                // taken.
                if (itemData.getVideoURL().contains("magnet:?")) {
                    if (TorrService.Companion.isServiceRunning()) {
                        torrentUtils.openTorrentStream(itemData.video_url, itemData.video_title, false);
                    } else {
                        torrentUtils.installAndPlayTorrent(itemData.video_url, itemData.video_title, false);
                    }
                } else {
                    // Every other URL opens the player immediately, with no request code.
                    startActivity(getPlayerIntent(position));
                }
            }
        }
    }

    @Override
    @OptIn(markerClass = UnstableApi.class)
    public void onReadyToPlay(String title, String url) {
        Intent intent = new Intent(getActivity(), PlayerActivity.class);
        intent.putExtra("video_title", title);
        intent.putExtra("video_url", url);
        intent.putExtra("video_agent", "");
        // Torrent playback passes no id and an empty agent, unlike getPlayerIntent.
        startActivityForResult(intent, REQUEST_CODE_PLAYER);
    }

    public void showTorrentCanceled() {
        Toast.makeText(requireContext(), getString(R.string.torrent_canceled), Toast.LENGTH_SHORT).show();
    }

    @NonNull
    @OptIn(markerClass = UnstableApi.class)
    private Intent getPlayerIntent(int position) {
        Intent intent = new Intent(getActivity(), PlayerActivity.class);
        // Always called after onClick's contains check, so position is a valid index into
        // itemsList. Five extras are copied from the item, unlike the three set in onReadyToPlay.
        intent.putExtra("id", itemsList.get(position).getId());
        intent.putExtra("video_title", itemsList.get(position).getVideoTitle());
        intent.putExtra("video_url", itemsList.get(position).getVideoURL());
        intent.putExtra("video_agent", itemsList.get(position).getUserAgent());
        intent.putExtra("video_type", itemsList.get(position).getVideoType());
        return intent;
    }


    /*DELETE ITEM*/

    @Override
    public void onDeleteClick(ItemData itemData) {
        // The item is deleted through the view model. The refreshed list arrives through the
        // observer, and the callback only shows a toast.
        recentVideoViewModel.deleteRecentVideo(itemData, this::onDeleteClickDone);
    }

    public void onDeleteClickDone(Integer itemPosition) {
        // The position argument is not read; the callback only moves the toast onto the UI thread.
        requireActivity().runOnUiThread(this::showDeleteSuccess);
    }

    /*DELETE MULTIPLE SELECTION*/

    @Override
    public void onUpdateSelect(int selectedItems) {
        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
            // The selection count drives MainActivity's action mode. A count of 1 starts it and
            // sets the title, 0 finishes it, and any other count only updates the title. Example:
            // selecting two items gives 1 then 2; clearing them gives 1, which calls
            // startActionMode again, and then 0.
            if (selectedItems == 1) {
                ((MainActivity) getActivity()).startActionMode();
                ((MainActivity) getActivity()).updateActionModeTitle(selectedItems);
            } else if (selectedItems == 0) {
                ((MainActivity) getActivity()).finishActionMode();
            } else {
                ((MainActivity) getActivity()).updateActionModeTitle(selectedItems);
            }
        }
    }

    /**
     * Does nothing until the first non-empty list has built an adapter.
     */
    public void onDeleteSelected() {
        if (adapter != null) {
            adapter.deleteSelectedItems();
        }
    }

    @Override
    public void onDeleteSelection(List<ItemData> selectedItems) {
        // The selected items are deleted through the view model. onDeleteSelectionDone then shows
        // the toast on the UI thread and ends the action mode.
        recentVideoViewModel.deleteRecentList(selectedItems, this::onDeleteSelectionDone);
    }

    public void onDeleteSelectionDone(Integer countItemDeleted) {
        requireActivity().runOnUiThread(this::onDeleteSelectionSuccess);
    }

    public void onDeleteSelectionSuccess() {
        Toast.makeText(requireContext(), getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
            ((MainActivity) getActivity()).finishActionMode();
        }
    }

    /**
     * The returned row ids are not read; only the success toast is shown, and only while the
     * fragment still has an activity.
     */
    public void onPlaylistInserted(List playlistIdRowIds) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showAddedSuccess);
        }
    }

    /**
     * Clears the adapter's selection when MainActivity's action mode ends, so the checked rows
     * match the closed mode.
     */
    public void onActionModeDestroyed() {
        if (adapter != null) {
            adapter.clearSelection();
        }
    }

    public void showDeleteSuccess() {
        Toast.makeText(requireContext(), getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
    }

    public void showAddedSuccess() {
        Toast.makeText(requireContext(), getResources().getString(R.string.added_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Ends any action mode and hides the streaming toolbar, so neither stays on MainActivity
        // after this fragment is gone.
        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
            ((MainActivity) getActivity()).finishActionMode();
            ((MainActivity) getActivity()).hideStreamingToolbar();
        }
        super.onDestroy();
    }

    private void loadNativeAds() {
        // Native ads are requested only for lists of 10 items or more, so a list of 9 gets none. A
        // network string that matches no case loads nothing.
        if (itemsList.size() >= 10) {
            switch (ApiResources.adNetwork) {
                case "admob": {
                    AdLoader adLoader = new AdLoader.Builder(requireContext(), ApiResources.admobNativeAdID)
                            .forNativeAd(this::addNativeAd)
                            .build();

                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Asks AdMob for up to five native ads; each one that loads is handed to
                    // addNativeAd.
                    adLoader.loadAds(adRequest, 5);
                    break;
                }
                case "applovin":
                case "wortise":
                    // adapter is not null here, because implementData creates it just before
                    // calling this method. These two networks only switch on the adapter's own
                    // native ad support.
                    adapter.setNativeAds(true);
                    break;
                case "startapp":
                    StartAppNativeAd startAppNativeAd = new StartAppNativeAd(requireContext());
                    // Requests three StartApp native ads with images downloaded automatically.
                    startAppNativeAd.loadAd(new NativeAdPreferences()
                            .setAdsNumber(3)
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(2), new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            // The ad callback arrives later, so the adapter is checked for null
                            // before the loaded ads are handed over.
                            if (null != adapter) {
                                adapter.addNativeAds(startAppNativeAd.getNativeAds());
                            }
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {

                        }
                    });
                    break;
            }
        }
    }

    public void addNativeAd(NativeAd nativeAd) {
        try {
            // Any exception from the adapter is rethrown as an unchecked RuntimeException.
            adapter.addAds(nativeAd);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void loadInterAds() {
        // Every interstitial flag is checked on its own, so more than one network can be asked for
        // an interstitial on the same add.
        if (ApiResources.SHOW_ADMOB_IR_ADS) {
            IUtils.ShowAdmobInterstitialAds(requireActivity());
        }
        if (ApiResources.SHOW_STARTAPP_IR_ADS) {
            IUtils.showStartappInterstitialAds(requireActivity());
        }
        if (ApiResources.SHOW_UNITY_IR_ADS) {
            IUtils.ShowUnityIr(requireActivity());
        }
        if (ApiResources.SHOW_APPLOVIN_IR_ADS) {
            IUtils.ShowAppLovinIR(requireActivity());
        }
        if (ApiResources.SHOW_WROTISE_IR_ADS) {
            IUtils.ShowWortiseInterstitialAds(requireActivity());
        }
    }

}
