/*
 * Stand-in for com.google.firebase.iid.internal.FirebaseInstanceIdInternal
 * (Firebase, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.google.firebase.iid.internal;

public class FirebaseInstanceIdInternal {
    public interface NewTokenListener {
        void onNewToken(java.lang.String p0);
    }
}
