/*
 * Click handler for the speed dialog. Its fixed selector decides whether a click picks a speed
 * option or closes the dialog.
 */
package app.player.dialogs;

import android.view.View;

import com.braretor.pro.utils.dialog.PlayerSpeedDialog;

public final class SpeedClickListener implements View.OnClickListener {
    public final int which;
    public final PlayerSpeedDialog dialog;

    public SpeedClickListener(final PlayerSpeedDialog speedDialog, final int which) {
        this.which = which;
        this.dialog = speedDialog;
    }

    @Override
    public final void onClick(final View view) {
        // Only selector 0 forwards the clicked view as the chosen option. Every other value,
        // including negatives, dismisses the dialog.
        switch (which) {
            default:
                this.dialog.dismissSpeedDialog();
                break;
            case 0:
                this.dialog.onSpeedOptionSelected(view);
                break;
        }
    }
}
