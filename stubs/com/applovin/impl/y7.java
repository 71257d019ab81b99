/*
 * Stand-in for com.applovin.impl.y7
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl;

public class y7 {
    public interface c_2 {
        com.applovin.impl.y7 a(java.util.UUID p0);
    }
}
