/*
 * Stand-in for com.startapp.sdk.adsbase.SDKAdPreferences (Start.io SDK, not served): type only, named by the app's
 * glue classes.
 */
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
}
