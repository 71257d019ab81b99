/*
 * Stand-in for com.applovin.impl.sdk.c_2
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl.sdk;

public class c_2 {
    public static class a_2 {
    }

    public interface c_3 {
    }
}
