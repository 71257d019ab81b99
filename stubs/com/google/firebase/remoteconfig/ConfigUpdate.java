/*
 * Stand-in for com.google.firebase.remoteconfig.ConfigUpdate
 * (Firebase, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.google.firebase.remoteconfig;

public class ConfigUpdate {
}
