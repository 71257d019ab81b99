/*
 * Bridges a view-tree pre-draw callback to one of three static handlers picked by a fixed kind
 * code, returning the handler's boolean unchanged, so the handler decides whether the pending draw
 * proceeds.
 */
package app.ads2;

import android.view.ViewTreeObserver;

import com.applovin.impl.hl;
import com.inmobi.media.j3;
import com.vungle.ads.internal.ImpressionTracker;

/**
 * Pre-draw listener that forwards to one of several ad SDK targets, chosen by {@code kind}.
 */
public final class ImpressionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final int kind;
  /**
   * Must be an instance of the type that kind selects, otherwise the cast in onPreDraw throws
   * ClassCastException.
   */
  public final Object target;

  public ImpressionPreDrawListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean onPreDraw() {
    switch (kind) {
      case 0: return ImpressionTracker.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ImpressionTracker) target);
      case 1: return j3.a((j3) target);
      default:
        return hl.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((hl) target);
    }
  }
}
