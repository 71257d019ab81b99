/*
 * Stand-in for com.unity3d.ads.IUnityAdsLoadListener (Unity Ads SDK, not served).
 */
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
