/*
 * Applies window and system-bar settings to an activity: immersive full screen, a hidden status
 * bar, screen kept on, and screenshot blocking when ApiResources.isScreenshot is true. Each method
 * catches and prints any exception instead of throwing.
 */
package com.braretor.pro.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class IfSupported {
    /**
     * The constructor is private and throws, so the class is used only through its static methods.
     */
    private IfSupported() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Hides both the status and navigation bars while keeping the layout stable. With IMMERSIVE
     * rather than the sticky variant, a swipe brings the bars back and they stay visible until
     * this runs again.
     */
    public static void playerFullScreen(Activity activity) {
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * FLAG_SECURE is only added here, never cleared, so turning isScreenshot off later does not
     * affect an activity that is already flagged.
     */
    public static void IsScreenshot(Activity activity) {
        try {
            if (Boolean.TRUE.equals(ApiResources.isScreenshot)) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideStatusBar(Activity activity) {
        try {
            // Replaces the whole visibility mask, so flags set by playerFullScreen are cleared and
            // only the status bar stays hidden.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void keepScreenOn(Activity activity) {
        try {
            // addFlags keeps any window flags already set, unlike setFlags with a full mask.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
