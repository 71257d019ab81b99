/*
 * Stand-in for com.applovin.impl.gc
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl;

public class gc {
    public interface a_2 {
        void a(java.lang.Object p0);
    }
}
