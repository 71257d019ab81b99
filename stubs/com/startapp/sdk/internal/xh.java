/*
 * Stand-in for com.startapp.sdk.internal.xh
 * (Start.io SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.startapp.sdk.internal;

public class xh {
    public void b(android.content.Context p0, java.lang.String p1, java.lang.String p2, com.startapp.sdk.adsbase.SDKAdPreferences p3, java.lang.Runnable p4) {
    }
}
