/*
 * Wraps one FragmentHomeDevice action as a Runnable so it can be handed to a thread or handler,
 * with the index fixed at construction choosing which action runs.
 */
package app.home.device;

import com.braretor.pro.fragment.FragmentHomeDevice;

/**
 * Runnable that runs one of several FragmentHomeDevice actions, chosen by index.
 */
public final class HomeDeviceRunnable implements Runnable {

    public final FragmentHomeDevice deviceFragment;
    public final int executionRound;

    public HomeDeviceRunnable(final FragmentHomeDevice fragment, final int round) {
        this.executionRound = round;
        this.deviceFragment = fragment;
    }

    @Override
    public void run() {
        // Index 0 and 1 call the two background loaders and 2 calls showFolders. Any other value,
        // for example 3 or -1, falls through to showVideos.
        switch (executionRound) {
            case 0:
                this.deviceFragment.loadFoldersInBackground();
                return;
            case 1:
                this.deviceFragment.loadVideosInBackground();
                return;
            case 2:
                this.deviceFragment.showFolders();
                return;
            default:
                this.deviceFragment.showVideos();
        }
    }
}
