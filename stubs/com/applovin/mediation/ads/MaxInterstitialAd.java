/*
 * Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX interstitial): every load ends in
 * onAdLoadFailed with a no-fill error, posted to the main looper, so there is never an ad to show.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill")));
        }
    }

    public void showAd() {
        Log.w("AppLovinSdk", "Attempting to show ad before it is ready: " + adUnitId);
    }
}
