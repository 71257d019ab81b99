/*
 * Stand-in for com.inmobi.media.h2_2
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.media;

public class h2_2 {
    public static void a(com.inmobi.media.d5 p0, java.lang.String p1, boolean p2, com.inmobi.media.w1_2 p3) {
    }

    public static void b(com.inmobi.media.d5 p0, java.lang.String p1, boolean p2, com.inmobi.media.w1_2 p3) {
    }
}
