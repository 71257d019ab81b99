/*
 * Stand-in for com.startapp.sdk.internal.z7
 * (Start.io SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.startapp.sdk.internal;

public class z7 {
    public static java.lang.Object a(kotlin.jvm.functions.Function1 p0, com.startapp.sdk.internal.z7 p1, com.startapp.sdk.ads.external.config.AdUnitConfig p2, boolean p3) {
        return null;
    }

    public static java.lang.Object b(kotlin.jvm.functions.Function1 p0, com.startapp.sdk.internal.z7 p1, com.startapp.sdk.ads.external.config.AdUnitConfig p2, boolean p3) {
        return null;
    }

    public static java.lang.Object a(boolean p0) {
        return null;
    }
}
