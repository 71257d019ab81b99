/*
 * Routes one View.OnTouchListener to one of five touch handlers chosen by mode, so a single class
 * serves unrelated views. The untyped target is cast per case, so mode and target type must match
 * or onTouch throws ClassCastException.
 */
package app.search;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.braretor.pro.activity.PlayerActivity;
import com.google.android.material.search.SearchView;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;
import com.wortise.ads.g3_2;

public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * Held as Object so one field can carry any of the five handler types.
     */
    public final Object target;
    // Selects which handler the touch event is forwarded to
    public final int mode;

    public TouchDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The handler's boolean goes back to the view unchanged; true marks the event consumed.
        switch (mode) {
            case 0:
                return SearchView.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(
                        (SearchView) target, view, event);
            case 1:
                return PlayerActivity.onPlayerViewTouch(
                        (PlayerActivity) target, view, event);
            case 2:
                return ((DragStartHelper) target).onTouch(
                        view, event);
            case 3:
                return MRAIDAdWidget.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                        (MRAIDAdWidget.OnViewTouchListener) target, view, event);
            // Catches every mode other than 0 to 3, for example 4 or -1, and expects a
            // GestureDetector.
            default:
                return g3_2.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                        (GestureDetector) target, view, event);
        }
    }
}
