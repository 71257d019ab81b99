/*
 * Stand-in for com.applovin.impl.fi
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl;

public class fi {
    public interface b {
        void a(boolean p0, java.lang.Object p1, java.lang.Object p2);
    }
}
