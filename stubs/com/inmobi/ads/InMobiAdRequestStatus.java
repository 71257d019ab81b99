/*
 * Stand-in for com.inmobi.ads.InMobiAdRequestStatus
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
