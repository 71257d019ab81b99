/*
 * Stand-in for com.startapp.sdk.adsbase.StartAppSDK (Start.io SDK, not served): initialising succeeds quietly and
 * the user's consent is kept.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.d("StartAppSDK", "initialised for app " + appId);
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        context.getSharedPreferences("startapp_consent", Context.MODE_PRIVATE).edit()
                .putBoolean(consentType, enabled)
                .putLong(consentType + "_timestamp", timestamp)
                .apply();
    }
}
