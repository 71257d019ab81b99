/*
 * Stand-in for com.inmobi.media.f0_2
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.media;

public class f0_2 {
    public static void a(com.inmobi.media.f0_2 p0, android.app.Activity p1, long p2, boolean p3, com.inmobi.media.e0_2 p4) {
    }

    public static java.lang.Object a(com.inmobi.media.f0_2 p0, android.view.View p1, long p2, boolean p3, com.inmobi.media.e0_2 p4) {
        return null;
    }
}
