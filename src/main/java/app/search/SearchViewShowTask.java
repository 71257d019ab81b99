/*
 * Wraps a SearchView action as a Runnable so it can be run later, with the action chosen by an
 * integer fixed at construction and dispatched again on every run() call.
 */
package app.search;

import com.google.android.material.search.SearchView;

public final class SearchViewShowTask implements Runnable {
    /**
     * Codes 0 to 2 have dedicated cases, and all others fall to the default.
     */
    public final int actionCode;
    public final SearchView searchView;


    public SearchViewShowTask(SearchView searchView, int actionCode) {
        this.actionCode = actionCode;
        this.searchView = searchView;
    }

    // Runs the SearchView action selected by actionCode.
    @Override
    public final void run() {
        switch (actionCode) {
            case 0:
                SearchView.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(searchView);
                break;
            case 1:
                SearchView.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(searchView);
                break;
            // Code 2 is the only case that calls an instance method on the stored view.
            case 2:
                searchView.show();
                break;
            // Reached by any code other than 0, 1 or 2, including negative values.
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();
                break;
        }

    }
}
