/*
 * Stand-in for com.startapp.sdk.adsbase.StartAppAd (Start.io interstitial, not served): every load ends in
 * onFailedToReceiveAd, posted to the main looper; showing without a loaded ad ends in adNotDisplayed.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    /** The splash ad is never shown by the stand-in, so there is nothing to turn off. */
    public static void disableSplash() {
    }

    public boolean loadAd(AdMode adMode, AdEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        }
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
        }
        return false;
    }

    public enum AdMode {
        AUTOMATIC
    }


    // Named by glue classes of the app (app/**) that the app never constructs; they do nothing here.
    public static java.lang.Object ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(com.startapp.sdk.adsbase.StartAppAd p0, com.startapp.sdk.adsbase.adlisteners.AdEventListener p1, com.startapp.sdk.ads.external.config.AdUnitConfig p2, int p3, com.startapp.sdk.adsbase.remoteconfig.MetaData p4, com.startapp.sdk.internal.q7 p5) {
        return null;
    }
}
