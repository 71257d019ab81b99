/*
 * Adapts one click listener to several static SearchView routines, choosing among them by an
 * integer fixed at construction; each click passes the stored SearchView and the clicked view
 * unchanged.
 */
package app.search;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickHandler implements View.OnClickListener {
    /**
     * Selects the routine: 0 and 1 each have their own case, and any other value, negative
     * included, reaches the default branch.
     */
    public final int actionCode;
    public final SearchView searchView;


    public SearchViewClickHandler(SearchView searchView, int actionCode) {
        this.actionCode = actionCode;
        this.searchView = searchView;
    }

    // Forwards the click to the SearchView handler selected by actionCode.
    @Override
    public final void onClick(View v) {
        switch (actionCode) {
            case 0:
                SearchView.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(searchView, v);
                break;
            case 1:
                SearchView.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(searchView, v);
                break;
            // Catches every code besides 0 and 1, so an unexpected code still runs this routine
            // instead of ignoring the click.
            default:
                SearchView.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(searchView, v);
        }
    }
}
