/*
 * Routes a view click to one of two static BookmarkActivity handlers, passing the stored activity
 * and the clicked view.
 */
package app.ui;

import android.view.View;

import com.braretor.pro.activity.BookmarkActivity;

public final class BookmarkClickListener implements View.OnClickListener {

    /**
     * 0 sends clicks to onNavigationClick; every other value goes to onRetryClick.
     */
    public final int action;
    /**
     * Passed as the first argument to both handlers.
     */
    public final BookmarkActivity activity;

    public BookmarkClickListener(BookmarkActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // action selects which activity handler receives the click
        switch (action) {
            case 0: {
                BookmarkActivity.onNavigationClick(activity, v);
                break;
            }
            default: {
                BookmarkActivity.onRetryClick(activity, v);
                break;
            }
        }
    }
}
