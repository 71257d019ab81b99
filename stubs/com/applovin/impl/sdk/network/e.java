/*
 * Stand-in for com.applovin.impl.sdk.network.e
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl.sdk.network;

public class e {
}
