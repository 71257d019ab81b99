/*
 * Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX SDK, not served): the view a loaded
 * native ad is shown in. An empty View; the loader stand-in never fills one.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;

public class MaxNativeAdView extends View {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
