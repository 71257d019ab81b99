/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads SDK): the frame a native ad is
 * shown in. An empty layout; the AdLoader stand-in never loads an ad to put in it.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
