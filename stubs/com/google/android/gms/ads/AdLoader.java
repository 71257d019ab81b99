/*
 * Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK native ads): loads get no fill, so the
 * native-ad listener is never called; the app sets no AdListener to hear of the failure.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;

    private AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        Log.i("Ads", "No fill for " + maxNumberOfAds + " native ads of " + adUnitId);
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId);
        }
    }
}
