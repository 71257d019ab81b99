/*
 * Picks one interstitial ad network by a fixed integer code and hands the activity and callback to
 * the matching IUtils show method, so each network gets its own display function object.
 */
package com.braretor.pro.activity;

import android.app.Activity;

import com.braretor.pro.utils.IUtils;

public final class AdDisplayRouter implements PlayerActivity.AdNetwork.AdDisplayFunction {
    public final int adType;

    public AdDisplayRouter(int adType) {
        this.adType = adType;
    }

    @Override
    public final void show(Activity activity, IUtils.AdCallback adCallback) {
        // Codes 0 to 3 select four networks; any other value, including negatives, falls through
        // to the Wortise interstitial.
        switch (adType) {
            case 0:
                IUtils.ShowAdmobInterstitialAds(activity, adCallback);
                return;
            case 1:
                IUtils.showStartappInterstitialAds(activity, adCallback);
                return;
            case 2:
                IUtils.ShowUnityIr(activity, adCallback);
                return;
            case 3:
                IUtils.ShowAppLovinIR(activity, adCallback);
                return;
            default:
                IUtils.ShowWortiseInterstitialAds(activity, adCallback);
                return;
        }
    }
}
