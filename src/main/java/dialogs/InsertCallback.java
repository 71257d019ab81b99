package dialogs;

import android.view.View;

import com.braretor.pro.utils.dialog.DialogUtil;

/**
 * Click listener for the trash sheet: 0 is the close icon, 1 the No button, 2 the Yes button.
 * Close and No cancel; only Yes deletes.
 */
public final class InsertCallback implements View.OnClickListener {
    public final int button;
    public final DialogUtil.DeleteListener listener;

    public InsertCallback(DialogUtil.DeleteListener listener, int button) {
        this.button = button;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.button) {
            case 0:
                DialogUtil.handleTrashClose(this.listener, view);
                return;
            case 1:
                DialogUtil.handleTrashNo(this.listener, view);
                return;
            default:
                DialogUtil.handleTrashYes(this.listener, view);
                return;
        }
    }
}
