/*
 * Static pass-throughs to platform APIs: one builds an AccessibilityNodeInfo.TouchDelegateInfo
 * from the given map, the other sets a view's transition visibility.
 */
package app.ui.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class ViewAccessHelper {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void applyTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
