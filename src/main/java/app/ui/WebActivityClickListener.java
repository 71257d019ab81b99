/*
 * Routes a click to one of two static WebActivity actions, chosen by the integer fixed at
 * construction, so one listener class can serve several views.
 */
package app.ui;

import android.view.View;

import com.braretor.pro.activity.WebActivity;

/**
 * Обработчик нажатий в WebActivity
 */
public final class WebActivityClickListener implements View.OnClickListener {
    
    public final int position;
    public final WebActivity activity;
    
    /**
     * Конструктор
     *
     * @param activity WebActivity
     * @param position индекс действия
     */
    public WebActivityClickListener(WebActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                WebActivity.invokeRetryLoad(activity, v);
                break;
            // Any position other than 0, including negative values, falls through to
            // invokeNavigateBack; for example, position 1 and position 7 both navigate back.
            default:
                WebActivity.invokeNavigateBack(activity, v);
        }
    }
}
