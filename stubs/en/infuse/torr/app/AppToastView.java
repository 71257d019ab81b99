/*
 * Stand-in for the torrent module's toast view en.infuse.torr.app.AppToastView (the module cannot be had). Only the
 * two animation steps that app/search/ViewFadeListener calls: the toast fades in on show and out on hide, following
 * the animator's progress.
 */
package en.infuse.torr.app;

import android.animation.ValueAnimator;
import android.view.View;

public final class AppToastView {

    private AppToastView() {
    }

    public static void onShowAnimationUpdate(ValueAnimator animator, View view) {
        view.setAlpha(animator.getAnimatedFraction());
    }

    public static void onHideAnimationUpdate(ValueAnimator animator, View view) {
        view.setAlpha(1f - animator.getAnimatedFraction());
    }
}
