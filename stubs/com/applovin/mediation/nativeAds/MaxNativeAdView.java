/*
 * Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX native ads): a real, empty view that
 * a loaded native ad would be drawn into. The loader stand-in never fills one.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
