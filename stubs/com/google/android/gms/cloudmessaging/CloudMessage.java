/*
 * Stand-in for com.google.android.gms.cloudmessaging.CloudMessage
 * (Google Play services, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.google.android.gms.cloudmessaging;

public class CloudMessage {
}
