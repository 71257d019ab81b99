/*
 * Stand-in for com.inmobi.media.cb
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.media;

public class cb {
}
