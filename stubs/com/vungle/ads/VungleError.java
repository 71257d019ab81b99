/*
 * Stand-in for com.vungle.ads.VungleError
 * (Vungle/Liftoff SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.vungle.ads;

public class VungleError {
}
