/*
 * Stand-in for com.unity3d.ads.adplayer.GetAdAssetLoaderKt
 * (Unity Ads SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.unity3d.ads.adplayer;

public class GetAdAssetLoaderKt {
    public static android.webkit.WebResourceResponse ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(android.content.Context p0, java.lang.String p1) {
        return null;
    }
}
