/*
 * Stand-in for com.onesignal.OneSignal (OneSignal push SDK): the real client registers with OneSignal's servers
 * through Firebase Cloud Messaging. Only the call MyApplication makes; initialising succeeds quietly.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {
    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        Log.d("OneSignal", "initialised for app " + appId + " (stand-in: no push messages)");
    }
}
