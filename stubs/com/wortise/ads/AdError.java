/*
 * Stand-in for com.wortise.ads.AdError (Wortise SDK, not served): why an ad failed.
 */
package com.wortise.ads;

public enum AdError {
    NO_FILL,
    NOT_AVAILABLE
}
