/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads SDK): a real view group that holds
 * a native ad's views and the ad they show.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
