/*
 * Stand-in for com.applovin.impl.ld
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl;

public interface ld {
    java.util.List a(java.lang.String p0, boolean p1, boolean p2) throws com.applovin.impl.md.c_2;
}
