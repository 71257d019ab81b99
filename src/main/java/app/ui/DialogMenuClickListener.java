/*
 * Routes a click to one of several static dismiss or close handlers, picked by the integer index
 * fixed at construction. Both fields are set once and passed unchanged, with the clicked view, to
 * the chosen handler; nothing runs after it returns.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.braretor.pro.activity.WebBrowserActivity;
import com.braretor.pro.fragment.FragmentHomeSettings;
import com.braretor.pro.utils.dialog.AddLinkDialog;
import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;

public final class DialogMenuClickListener implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int menuIndex;
    public final Dialog dialog;

    /**
     * The dialog is stored as given with no null check, so a null dialog reaches whichever handler
     * is picked.
     */
    public DialogMenuClickListener(Dialog dialog, int menuIndex) {
        this.menuIndex = menuIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (menuIndex) {
            case 0:
                WebBrowserActivity.dismissDialog(dialog, v);
                break;
            case 1:
                FragmentHomeSettings.dismissDialog(dialog, v);
                break;
            case 2:
                AddLinkDialog.dismissOnClick(dialog, v);
                break;
            // Index 3, index 4 and the default all call the same dialog class, each through a
            // different close method.
            case 3:
                PlayerTrackSelectionDialog.closeTrackDialog(dialog, v);
                break;
            case 4:
                PlayerTrackSelectionDialog.closeFilterDialog(dialog, v);
                break;
            // Every index other than 0 to 4, negatives included, reaches closeOpenSubsDialog; no
            // value is rejected.
            default:
                PlayerTrackSelectionDialog.closeOpenSubsDialog(dialog, v);
                break;
        }
    }
}
