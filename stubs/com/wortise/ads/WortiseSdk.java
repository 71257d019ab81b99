/*
 * Stand-in for com.wortise.ads.WortiseSdk (Wortise SDK, not served): initialising succeeds quietly.
 */
package com.wortise.ads;

import android.content.Context;
import android.util.Log;

public final class WortiseSdk {
    private WortiseSdk() {
    }

    public static void initialize(Context context, String assetKey) {
        Log.d("WortiseSdk", "initialised with asset key " + assetKey);
    }
}
