package app.home.device;

import com.braretor.pro.fragment.FragmentHome;

/**
 * Runnable that dispatches to one of FragmentHome's static handlers, chosen by the state index.
 */
public final class HomeTask implements Runnable {
    /**
     * The handlers are static, so this reference is their only link to the fragment instance.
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
        // handleHomeTask.
        switch (state) {
            case 0:
                FragmentHome.showAddedSuccess(homeFragment);
                break;
            case 1:
                FragmentHome.showTorrentCanceled(homeFragment);
                break;
            case 2:
                FragmentHome.onDeleteSelectionSuccess(homeFragment);
                break;
            default:
                FragmentHome.handleHomeTask(homeFragment);
                return;
        }
    }
}
