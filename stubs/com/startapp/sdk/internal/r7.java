/*
 * Stand-in for com.startapp.sdk.internal.r7
 * (Start.io SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.startapp.sdk.internal;

public interface r7 {
    java.lang.Object a(java.lang.Object p0);

    void a();
}
