/*
 * Routes a view click to one of two SnackBarManager handlers, chosen by the mode fixed at
 * construction.
 */
package ads.consent;

import android.view.View;

import com.braretor.pro.utils.SnackBarManager;

public final class SnackBarClickListener implements View.OnClickListener {

    // Selects which SnackBarManager handler runs on click.
    public final int mode;
    public final SnackBarManager manager;

    public SnackBarClickListener(SnackBarManager snack, int mode) {

        this.mode = mode;
        this.manager = snack;
    }

    @Override
    public final void onClick(View view) {

        // Only mode 0 reaches the close handler; any other value, such as 1 or -1, goes to the
        // action handler.
        switch (this.mode) {

            case 0:
                this.manager.handleCloseClick(view);
                break;
            default:
                this.manager.handleActionClick(view);
                break;
        }
    }
}
