package app.player.events;

import com.braretor.pro.activity.UpdateActivity;

/**
 * Posted to the UI thread by UpdateActivity's download; mode 2 shows the download progress.
 */
public final class DispatchTask implements Runnable {
    public final int mode;
    public final int progress;
    public final UpdateActivity activity;

    public DispatchTask(UpdateActivity activity, int progress, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UpdateActivity.updateDownloadProgress(this.activity, this.progress);
    }
}
