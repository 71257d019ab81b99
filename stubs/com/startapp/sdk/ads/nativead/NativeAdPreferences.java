/*
 * Stand-in for com.startapp.sdk.ads.nativead.NativeAdPreferences (Start.io SDK, not served): what a native ad
 * request asks for.
 */
package com.startapp.sdk.ads.nativead;

/**
 * Options only feed toString for StartAppNativeAd's log; real Start.io requests use them.
 */
public class NativeAdPreferences {
    private int adsNumber = 1;
    private boolean autoBitmapDownload;
    private int primaryImageSize = -1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        this.primaryImageSize = primaryImageSize;
        return this;
    }

    @Override
    public String toString() {
        return "NativeAdPreferences{adsNumber=" + adsNumber + ", autoBitmapDownload=" + autoBitmapDownload
                + ", primaryImageSize=" + primaryImageSize + "}";
    }
}
