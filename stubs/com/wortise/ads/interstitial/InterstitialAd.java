/*
 * Stand-in for com.wortise.ads.interstitial.InterstitialAd (Wortise interstitial, not served): every load ends in
 * onInterstitialFailedToLoad with NO_FILL, posted to the main looper, so no ad is ever available; showing ends in
 * onInterstitialFailedToShow with NOT_AVAILABLE.
 */
package com.wortise.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

public class InterstitialAd {
    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Listener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialFailedToLoad(this, AdError.NO_FILL));
        }
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean showAd() {
        Listener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialFailedToShow(this, AdError.NOT_AVAILABLE));
        }
        return false;
    }

    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }
}
