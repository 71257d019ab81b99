/*
 * Stand-in for com.startapp.sdk.adsbase.Ad (Start.io SDK, not served): the base of Start.io's ads, as the listeners
 * receive it.
 */
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
