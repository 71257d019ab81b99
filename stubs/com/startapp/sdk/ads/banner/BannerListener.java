/*
 * Stand-in for com.startapp.sdk.ads.banner.BannerListener (Start.io SDK, not served).
 */
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);

    void onImpression(View banner);
}
