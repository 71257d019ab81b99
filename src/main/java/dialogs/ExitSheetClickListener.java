/*
 * Routes a click on an exit-sheet view to the DialogUtil handler picked by the index that was
 * fixed when the listener was built.
 */
package dialogs;

import android.view.View;

import com.braretor.pro.utils.dialog.DialogUtil;

/**
 * Click listener for the exit sheet's close icon (0) and No button (1).
 */
public final class ExitSheetClickListener implements View.OnClickListener {
    public final int button;

    public ExitSheetClickListener(int button) {
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.button) {
            case 0:
                DialogUtil.handleExitClose(view);
                return;
            // Any value other than 0, not only 1, goes to the No handler.
            default:
                DialogUtil.handleExitNo(view);
                return;
        }
    }
}
