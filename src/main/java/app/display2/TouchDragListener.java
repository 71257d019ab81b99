/*
 * Routes a view's long click to one of two handlers chosen by mode: a DragStartHelper for mode 0,
 * otherwise a static method on com.applovin.impl.adview.b. The result is returned as the consumed
 * flag.
 */
package app.display2;

import android.view.View;

import androidx.core.view.DragStartHelper;

public final class TouchDragListener implements View.OnLongClickListener {
    // Selects which target type handles the long click
    public final int mode;
    /**
     * Its runtime type must match the mode, or the cast in onLongClick throws ClassCastException.
     */
    public final Object target;

    public TouchDragListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return ((DragStartHelper) this.target).onLongClick(view);
            default:
                return com.applovin.impl.adview.b.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((com.applovin.impl.adview.b) this.target, view);
        }
    }
}
