/*
 * Routes a dialog button click to MainActivity's static accept-terms or decline-terms handler, and
 * passes along the dialog and the clicked view so the handler can act on both.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.braretor.pro.activity.MainActivity;

/** Click listener for dialog buttons in {@link MainActivity}, selected by {@code variant}. */
public final class MainDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;
    public final Dialog dialog;

    public MainDialogClickListener(MainActivity mainActivity, Dialog dialog, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Dialog dialog = this.dialog;
        MainActivity mainActivity = this.activity;
        // Only variant 0 accepts; any other value, negatives included, falls through to the
        // decline handler.
        switch (variant) {
            case 0:
                MainActivity.dispatchAcceptTerms(mainActivity, dialog, view);
                return;
            default:
                MainActivity.dispatchDeclineTerms(mainActivity, dialog, view);
                return;
        }
    }
}
