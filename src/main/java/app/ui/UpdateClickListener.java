/*
 * Dispatches a view click on the update screen to one of three static handlers, selected by the
 * constructor's mode, each given the stored activity plus the clicked view.
 */
package app.ui;

import android.view.View;

import com.braretor.pro.activity.UpdateActivity;

public final class UpdateClickListener implements View.OnClickListener {
    public final int mode;
    public final UpdateActivity activity;

    public UpdateClickListener(UpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                UpdateActivity.openUpdateLinkFromMenu(activity, view);
                return;
            case 1:
                UpdateActivity.openUpdateLinkFromButton(activity, view);
                return;
            // Any mode besides 0 and 1 opens the downloaded version, so mode 2 and mode -1 both
            // land here.
            default:
                UpdateActivity.openDownloadedVersion(activity, view);
        }
    }
}
