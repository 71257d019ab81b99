/*
 * Packages a PlayerActivity with an action code so that a chosen static PlayerActivity call runs
 * later, wherever this Runnable is executed.
 */
package app.ui;

import com.braretor.pro.activity.PlayerActivity;

public final class PlayerTask implements Runnable {
    // Chooses which call run() makes
    public final int action;
    public final PlayerActivity activity;
    
    public PlayerTask(PlayerActivity playerActivity, int action) {
        this.action = action;
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched exactly, so any other code, such as 2 or -1, falls through to
        // stopAll.
        switch (action) {
            case 0:
                PlayerActivity.pauseAll(activity);
                return;
            case 1:
                PlayerActivity.resumeAll(activity);
                return;
            default:
                PlayerActivity.stopAll(activity);
                return;
        }
    }
}
