/*
 * Stand-in for com.unity3d.ads.UnityAdsShowOptions (Unity Ads SDK, not served): show options; the app sets none.
 */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
