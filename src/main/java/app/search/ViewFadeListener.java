/*
 * Applies one of four per-frame updates to a single View, picked by a step fixed at construction.
 * Step 0 keeps the view fully transparent on every frame whatever the progress. The other steps
 * pass the animator and view to static helpers: step 2 to a show handler, and any step other than
 * 0, 1 or 2 to a hide handler.
 */
package app.search;

import android.animation.ValueAnimator;
import android.view.View;

import com.onesignal.inAppMessages.internal.display.impl.OneSignalAnimate;

import en.infuse.torr.app.AppToastView;

public final class ViewFadeListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation update this listener performs
    public final int step;
    public final View targetView;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.step) {
            case 0:
                targetView.setAlpha(0.0f);
                return;
            case 1:
                OneSignalAnimate.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(animator, targetView);
                return;
            case 2:
                AppToastView.onShowAnimationUpdate(animator, targetView);
                return;
            default:
                AppToastView.onHideAnimationUpdate(animator, targetView);
                return;
        }
    }

    public ViewFadeListener(View view, int step) {
        this.step = step;
        this.targetView = view;
    }
}
