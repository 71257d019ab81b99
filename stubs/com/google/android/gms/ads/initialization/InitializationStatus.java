/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK): what the
 * MobileAds stand-in passes to its listener. No adapters, so nothing to report.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
