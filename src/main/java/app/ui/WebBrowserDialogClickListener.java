/*
 * Handles clicks on views inside a browser dialog by passing the activity, the dialog and the
 * clicked view to one of two static WebBrowserActivity handlers, chosen by the stored position.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.braretor.pro.activity.WebBrowserActivity;

/**
 * Обработчик нажатий в диалоговом окне
 */
public final class WebBrowserDialogClickListener implements View.OnClickListener {
    
    public final int position;
    public final WebBrowserActivity activity;
    /**
     * Passed to the handler unchanged so it can act on the dialog that holds the clicked view;
     * this listener never shows or dismisses the dialog itself.
     */
    public final Dialog dialog;
    
    /**
     * Конструктор
     *
     * @param activity Activity браузера
     * @param dialog диалоговое окно
     * @param position индекс действия
     */
    public WebBrowserDialogClickListener(WebBrowserActivity activity, Dialog dialog, int position) {
        this.position = position;
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                WebBrowserActivity.onBookmarkClicked(activity, dialog, v);
                break;
            // Position 0 selects the bookmark handler; any other value, for example 1, selects the
            // add-video handler.
            default:
                WebBrowserActivity.onAddVideoClicked(activity, dialog, v);
        }
    }
}
