/*
 * Stand-in for com.inmobi.ads.controllers.b
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.ads.controllers;

public class b {
    public static void b(com.inmobi.ads.controllers.b p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void a(com.inmobi.ads.controllers.b p0, com.inmobi.ads.AdMetaInfo p1) {
    }
}
