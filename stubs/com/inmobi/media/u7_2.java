/*
 * Stand-in for com.inmobi.media.u7_2
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.media;

public class u7_2 {
    public static void e(com.inmobi.media.u7_2 p0) {
    }

    public static void d(com.inmobi.media.u7_2 p0) {
    }

    public static void a(com.inmobi.media.u7_2 p0) {
    }

    public static void b(com.inmobi.media.u7_2 p0) {
    }
}
