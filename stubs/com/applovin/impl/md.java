/*
 * Stand-in for com.applovin.impl.md
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl;

public class md {
    public static java.util.List b(java.lang.String p0, boolean p1, boolean p2) {
        return null;
    }

    public static class c_2 extends java.lang.Exception {
    }
}
