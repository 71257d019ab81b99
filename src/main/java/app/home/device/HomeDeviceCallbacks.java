/*
 * Adapts one FragmentHomeDevice to four listener roles, folder clicks, swipe-to-refresh, view-mode
 * and sort choice, and activity results, each forwarding straight to a fragment method. The index
 * fixed at construction only matters for activity results, where it picks which fragment handler
 * gets the result, so separate instances can be registered for different result sources.
 */
package app.home.device;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braretor.pro.adapter.FoldersAdapter;
import com.braretor.pro.fragment.FragmentHomeDevice;
import com.braretor.pro.item.ItemFolder;
import com.braretor.pro.utils.dialog.ViewModeDialog;

/**
 * Forwards several FragmentHomeDevice callbacks; the index selects the activity result handler.
 */
public final class HomeDeviceCallbacks
        implements FoldersAdapter.RecyclerItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback, ViewModeDialog.SortListener {

    public final int executionRound;
    public final FragmentHomeDevice deviceFragment;

    public HomeDeviceCallbacks(final FragmentHomeDevice fragment, final int round) {
        this.executionRound = round;
        this.deviceFragment = fragment;
    }

    @Override
    public void onActivityResult(final Object resultObject) {
        // The index must match the result type of the source this instance was registered with:
        // index 0 casts to Boolean, so an ActivityResult arriving there would throw
        // ClassCastException. Any value other than 0 to 2, such as 3 or -1, reaches
        // onPlayerResult.
        switch (executionRound) {
            case 0:
                this.deviceFragment.onPermissionResult((Boolean) resultObject);
                return;
            case 1:
                this.deviceFragment.onFolderResult((ActivityResult) resultObject);
                return;
            case 2:
                this.deviceFragment.onResultReload((ActivityResult) resultObject);
                return;
            default:
                this.deviceFragment.onPlayerResult((ActivityResult) resultObject);
        }
    }

    @Override
    public void onClick(final ItemFolder folderItem) {
        this.deviceFragment.openFolder(folderItem);
    }

    @Override
    public void onRefresh() {
        // A swipe gesture triggers a full data reload.
        this.deviceFragment.getData();
    }

    @Override
    public void onViewModeSelected(final int sortMode, final int viewType, final int columns) {
        // The three chosen values pass through unchanged.
        this.deviceFragment.applyViewOptions(sortMode, viewType, columns);
    }
}
