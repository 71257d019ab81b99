/*
 * Stand-in for com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
 * (ironSource LevelPlay SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
