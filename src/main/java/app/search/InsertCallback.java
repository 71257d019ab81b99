/*
 * Dispatches each ValueAnimator frame to one of four updates chosen by a step fixed at
 * construction. Each branch casts the two Object fields to its own types, so the step must match
 * the objects passed in, or the first frame throws ClassCastException. Only step 0 does its work
 * inline; the others hand the animator and both objects to static helpers.
 */
package app.search;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class InsertCallback implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation update this listener performs
    public final int step;
    /**
     * Cast to View for steps 0 and 1, AppBarLayout for step 2, Rect otherwise.
     */
    public final Object appBarLayout;
    /**
     * Cast to MaterialShapeDrawable for steps 0 and 2, ViewPropertyAnimatorUpdateListener for step
     * 1, ExpandCollapseAnimationHelper otherwise.
     */
    public final Object shapeDrawable;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.step) {
            case 0:
                 // Inverts progress: at fraction 0.25 the drawable gets interpolation 0.75,
                 // reaching 0 at the end.
                 float fraction = 1.0F - animator.getAnimatedFraction();
                 MaterialShapeDrawable drawable = (MaterialShapeDrawable) this.shapeDrawable;
                 drawable.setInterpolation(fraction);
                 View view = (View) this.appBarLayout;
                 ViewCompat.setBackground(view, drawable);
                 view.setAlpha(1.0F);
                 return;
            case 1:
                 ViewPropertyAnimatorCompat.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ViewPropertyAnimatorUpdateListener) this.shapeDrawable,
                        (View) this.appBarLayout, animator);
                 return;
            case 2:
                 AppBarLayout.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((AppBarLayout) this.appBarLayout,
                        (MaterialShapeDrawable)  this.shapeDrawable, animator);
                 return;
            // Any other step, negatives included, lands here.
            default:
                 ExpandCollapseAnimationHelper.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ExpandCollapseAnimationHelper) this.shapeDrawable,
                        (Rect) this.appBarLayout, animator);
                 return;
        }
    }

    /**
     * Takes the shape-side object first, the reverse of the field order.
     */
    public InsertCallback(Object shapeDrawable, Object appBarLayout, int step) {
        this.step = step;
        this.shapeDrawable = shapeDrawable;
        this.appBarLayout = appBarLayout;
    }

    /**
     * Fixes step 2, so this pair always goes to the AppBarLayout helper.
     */
    public InsertCallback(AppBarLayout appBarLayout, MaterialShapeDrawable shapeDrawable) {
        this.step = 2;
        this.appBarLayout = appBarLayout;
        this.shapeDrawable = shapeDrawable;
    }
}
