/*
 * A single View.OnTouchListener that hands each touch event to one of five static handlers, chosen
 * by the integer fixed at construction. The handler's boolean becomes the result of onTouch, which
 * tells Android whether the event was consumed.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.v9;
import com.google.android.material.search.SearchView;
import com.inmobi.media.cb$h;
import com.inmobi.media.r7;

public final class SearchTouchListener implements View.OnTouchListener {
    /**
     * Read on every event: values 0 to 3 pick dedicated handlers, and any other value, including
     * negatives, takes the default branch.
     */
    public final int touchType;

    public SearchTouchListener(int touchType) {
        this.touchType = touchType;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (touchType) {
            case 0:
                return SearchView.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(view, motionEvent);
            case 1:
                return cb$h.a(view, motionEvent);
            case 2:
                return r7.a(view, motionEvent);
            case 3:
                return v9.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(view, motionEvent);
            default:
                return com.applovin.impl.adview.b.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(view, motionEvent);
        }
    }
}
