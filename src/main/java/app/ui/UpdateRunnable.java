/*
 * When run, calls one of two static update-screen steps on the stored activity, chosen by mode: 0
 * shows the install button, and any other value shows a download error.
 */
package app.ui;

import com.braretor.pro.activity.UpdateActivity;

public final class UpdateRunnable implements Runnable {
    public final int mode;
    public final UpdateActivity activity;

    public UpdateRunnable(UpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The mode field is final, so this branch always follows the value passed to the
        // constructor.
        switch (mode) {
            case 0:
                UpdateActivity.showInstallButton(activity);
                return;
            default:
                UpdateActivity.showDownloadError(activity);
        }
    }
}
