/*
 * Stand-in for com.vungle.ads.internal.ui.VungleWebClient
 * (Vungle/Liftoff SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(com.vungle.ads.internal.ui.view.WebViewAPI.MraidDelegate p0, java.lang.String p1, java.lang.Object p2, android.os.Handler p3, VungleWebClient p4, android.webkit.WebView p5) {
    }
}
