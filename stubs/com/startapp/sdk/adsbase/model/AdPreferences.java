/*
 * Stand-in for com.startapp.sdk.adsbase.model.AdPreferences
 * (Start.io SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.startapp.sdk.adsbase.model;

public class AdPreferences {
}
