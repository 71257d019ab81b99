/*
 * Stand-in for com.unity3d.ads.UnityAds (Unity Ads SDK, not served): initialising succeeds quietly (the listener's
 * onInitializationComplete is posted to the main looper); every load ends in onUnityAdsFailedToLoad with NO_FILL,
 * and a show without a loaded ad in onUnityAdsShowFailure with NOT_READY, both posted to the main looper.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static volatile boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            post(listener::onInitializationComplete);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener listener) {
        post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
