/*
 * Stand-in for com.wortise.ads.banner.BannerAd (Wortise banner, not served): a real, empty view. A load gets no
 * ad, so the view stays empty; the app sets no listener to hear of it.
 */
package com.wortise.ads.banner;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.wortise.ads.AdSize;

public class BannerAd extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        Log.i("Wortise", "No fill for banner " + adUnitId + " (" + adSize + ")");
    }
}
