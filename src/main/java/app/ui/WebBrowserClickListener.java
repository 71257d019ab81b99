/*
 * Sends clicks from browser screen views to one of five static WebBrowserActivity handlers, chosen
 * by the position given when the listener is built. Each handler receives the activity and the
 * clicked view.
 */
package app.ui;

import android.view.View;

import com.braretor.pro.activity.WebBrowserActivity;

/**
 * Обработчик нажатий в Activity браузера
 */
public final class WebBrowserClickListener implements View.OnClickListener {
    
    /**
     * Action code: 0 is back, 1 is menu, 2 is options and 3 is search. It is read only in onClick
     * and never changes after construction.
     */
    public final int position;
    public final WebBrowserActivity activity;
    
    /**
     * Конструктор
     *
     * @param activity Activity браузера
     * @param position индекс действия
     */
    public WebBrowserClickListener(WebBrowserActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        switch (position) {
            case 1:
                WebBrowserActivity.onMenuButtonClicked(activity, v);
                break;
            case 2:
                WebBrowserActivity.onOptionsButtonClicked(activity, v);
                break;
            case 3:
                WebBrowserActivity.openSearch(activity, v);
                break;
            case 0:
                WebBrowserActivity.onBackButtonClicked(activity, v);
                break;
            // Every value outside 0 to 3, such as 4 or -1, runs the retry handler, so retry acts
            // as the catch-all rather than having its own code.
            default:
                WebBrowserActivity.onRetryClicked(activity, v);
        }
    }
}
