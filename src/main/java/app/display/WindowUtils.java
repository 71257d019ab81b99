/*
 * Static setters for window cutout layout and for animated drawables that play once.
 */
package app.display;

import android.graphics.drawable.AnimatedImageDrawable;
import android.view.WindowManager;

public abstract class WindowUtils {
  public static void setCutoutAlways(WindowManager.LayoutParams lp) {
    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }

  public static void setCutoutShortEdges(WindowManager.LayoutParams lp) {
    // Content extends into cutouts only along the short edges of the screen.
    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }

  public static void setNoRepeat(AnimatedImageDrawable drawable) {
    // A repeat count of 0 plays the animation once and then stops.
    drawable.setRepeatCount(0);
  }
}
