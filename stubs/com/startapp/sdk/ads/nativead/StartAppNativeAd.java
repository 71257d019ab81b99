/*
 * Stand-in for com.startapp.sdk.ads.nativead.StartAppNativeAd (Start.io native ads, not served): every load ends
 * in onFailedToReceiveAd, posted to the main looper, and the list of received ads stays empty.
 */
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        Log.i("StartAppNativeAd", "No fill for " + preferences);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        }
        return false;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
