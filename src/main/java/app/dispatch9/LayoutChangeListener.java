/*
 * Holds an x4 owner, a view and a FrameLayout, and on each global layout pass of the view tree it
 * is registered with, hands all three to a static x4 method.
 */
package app.dispatch9;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.x4;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final x4 owner;
    public final View view;
    public final FrameLayout container;

    public LayoutChangeListener(x4 owner, View view, FrameLayout frameLayout) {
        this.owner = owner;
        this.view = view;
        this.container = frameLayout;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        FrameLayout frameLayout = container;
        x4.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(owner, view, frameLayout);
    }
}
