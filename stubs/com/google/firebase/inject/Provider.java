/*
 * Stand-in for com.google.firebase.inject.Provider
 * (Firebase, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.google.firebase.inject;

public interface Provider {
    java.lang.Object get();
}
