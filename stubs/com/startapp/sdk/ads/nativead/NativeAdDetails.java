/*
 * Stand-in for com.startapp.sdk.ads.nativead.NativeAdDetails (Start.io SDK, not served): one received native ad.
 * The StartAppNativeAd stand-in never receives any.
 */
package com.startapp.sdk.ads.nativead;

public interface NativeAdDetails {
    String getTitle();

    void registerViewForInteraction(android.view.View view);
}
