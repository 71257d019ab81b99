/*
 * Routes each ValueAnimator frame to one of six targets, chosen by an integer selector fixed at
 * construction. On every update, onAnimationUpdate switches on the selector, casts the stored
 * target to the type that case expects, and then either hands the animator to a static helper or
 * copies the animated float into a drawable's progress. The selector and target must be paired
 * correctly, or the first frame throws ClassCastException.
 */
package app.dispatch2;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.FadeThroughDrawable;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Held as Object because its real type is decided only by switching_field at each update.
     */
    public final Object target;
    /**
     * Values 0 to 4 pick a specific case; any other value, including negatives, takes the default
     * branch.
     */
    public final int switching_field;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.switching_field) {
            case 0:
                DrawerLayoutUtils.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((DrawerLayout) this.target, valueAnimator);
                return;
            case 1: {
                // Cases 1 and 2 assume a float-valued animator, since an int-valued one makes this
                // unboxing cast fail; for example, a linear 0f-to-1f animator halfway through sets
                // progress 0.5.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                ((DrawerArrowDrawable) this.target).setProgress(floatValue);
                return;
            }
            case 2: {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                ((FadeThroughDrawable) this.target).setProgress(floatValue);
                return;
            }
            case 3:
                DefaultTimeBar.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((DefaultTimeBar) this.target, valueAnimator);
                return;
            case 4:
                com.applovin.exoplayer2.ui.b.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((com.applovin.exoplayer2.ui.b) this.target, valueAnimator);
                return;
            // Every selector outside 0 to 4 lands here, so the target must then be a
            // ClippableRoundedCornerLayout.
            default:
                MaterialMainContainerBackHelper.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
        }
    }
}
