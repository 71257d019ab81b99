/*
 * Stand-in for com.inmobi.ads.controllers.a_2
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.ads.controllers;

public class a_2 {
    public static void b(com.inmobi.ads.controllers.a_2 p0, com.inmobi.media.cb p1) {
    }

    public static void c(com.inmobi.ads.controllers.a_2 p0, com.inmobi.media.cb p1) {
    }

    public static void d(com.inmobi.ads.controllers.a_2 p0) {
    }

    public static class f {
        public static void a(com.inmobi.ads.controllers.a_2 p0) {
        }

        public static void b(com.inmobi.ads.controllers.a_2 p0) {
        }
    }

    public static class k {
        public static void a(com.inmobi.ads.controllers.a_2 p0, java.lang.ref.WeakReference p1) {
        }

        public static void b(com.inmobi.ads.controllers.a_2 p0, java.lang.ref.WeakReference p1) {
        }
    }
}
