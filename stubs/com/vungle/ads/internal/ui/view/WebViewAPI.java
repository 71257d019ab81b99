/*
 * Stand-in for com.vungle.ads.internal.ui.view.WebViewAPI (Vungle/Liftoff SDK, which cannot be had here): the
 * MRAID delegate type named by the app's glue classes.
 */
package com.vungle.ads.internal.ui.view;

public interface WebViewAPI {
    interface MraidDelegate {
    }
}
