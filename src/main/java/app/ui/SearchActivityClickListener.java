/*
 * Routes a click to one of two methods on the stored search activity, picked by the index fixed at
 * construction, and passes the clicked view along.
 */
package app.ui;

import android.view.View;

import com.braretor.pro.activity.WebSearchActivity;

public final class SearchActivityClickListener implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int menuIndex;
    public final WebSearchActivity activity;

    public SearchActivityClickListener(WebSearchActivity activity, int menuIndex) {
        this.menuIndex = menuIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (menuIndex) {
            case 0:
                activity.goBack(v);
                break;
            // Any index other than 0, negatives included, clears recent searches.
            default:
                activity.clearRecentSearches(v);
                break;
        }
    }
}
