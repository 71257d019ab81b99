/*
 * Stand-in for com.startapp.sdk.ads.banner.Banner (Start.io banner, not served): a real, empty view. Like the real
 * banner it requests an ad when it is attached to a window, and loadAd() requests one too; every request ends in
 * onFailedToReceiveAd, posted to the main looper.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private final BannerListener listener;
    private boolean requested;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!requested) {
            loadAd();
        }
    }

    public void loadAd() {
        requested = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        }
    }
}
