package app.home.device;

import com.braretor.pro.fragment.FragmentHome;

/**
 * Runnable that dispatches to one of FragmentHome's handlers, chosen by the state index.
 */
public final class HomeTask implements Runnable {
    /**
     * The fragment whose handler runs.
     */
    public final FragmentHome homeFragment;
    public final int state;

    public HomeTask(FragmentHome fragment, int state) {
        this.homeFragment = fragment;
        this.state = state;
    }

    @Override
    public final void run() {
        // Any state other than 0, 1 or 2, negative values included, falls through to
        // showDeleteSuccess.
        switch (state) {
            case 0:
                homeFragment.showAddedSuccess();
                break;
            case 1:
                homeFragment.showTorrentCanceled();
                break;
            case 2:
                homeFragment.onDeleteSelectionSuccess();
                break;
            default:
                homeFragment.showDeleteSuccess();
                return;
        }
    }
}
