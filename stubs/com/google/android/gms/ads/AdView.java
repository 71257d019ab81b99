/*
 * Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK banner): a real, empty view (it measures
 * to nothing when wrapped). A load gets no ad, so the view stays empty; no AdListener is set by the app, so there
 * is nobody to tell.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "No fill for banner " + adUnitId + " (" + adSize + ")");
    }
}
