/*
 * Adapts sort, native-ad, refresh, completion and cancellation callbacks into FragmentHome calls.
 * Sorting and refreshing both reload data, with refresh passing null instead of a mode. Completion
 * results are cast and routed by state. Cancellation posts a HomeTask with state 1 to the UI
 * thread, so showTorrentCanceled runs there.
 */
package app.home.device;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braretor.pro.fragment.FragmentHome;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.utils.dialog.SortDialog;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Listener that forwards each callback to FragmentHome's handlers;
 * the state index selects the handler for completed callbacks.
 */
public final class HomeCallbacks implements
        SortDialog.SortListener,
        NativeAd.OnNativeAdLoadedListener,
        Callback,
        SwipeRefreshLayout.OnRefreshListener,
        TorrentUtils.CancellationCallback {

    public final FragmentHome homeFragment;
    /**
     * Only onComplete reads this: 2 routes to onDeleteSelectionDone, 3 to onPlaylistInserted, and
     * any other value to onDeleteClickDone.
     */
    public final int state;

    public HomeCallbacks(FragmentHome fragment, int state) {
        this.homeFragment = fragment;
        this.state = state;
    }

    @Override
    public void onSortData(int mode) {
        homeFragment.getData(mode);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        homeFragment.addNativeAd(nativeAd);
    }

    @Override
    public void onRefresh() {
        homeFragment.getData(null);
    }

    @Override
    public void onComplete(Object result) {
        // The result's runtime type must match the chosen branch: a List for state 3 and an
        // Integer otherwise, or the cast throws ClassCastException.
        switch (state) {
            case 2:
                homeFragment.onDeleteSelectionDone((Integer) result);
                break;
            case 3:
                homeFragment.onPlaylistInserted((List) result);
                break;
            default:
                homeFragment.onDeleteClickDone((Integer) result);
                break;
        }
    }

    @Override
    public void onCancelled() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // cancellation that arrives after detach fails here.
        homeFragment.requireActivity().runOnUiThread(new HomeTask(homeFragment, 1));
    }
}
