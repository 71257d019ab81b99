/*
 * Stand-in for com.startapp.sdk.internal.qa
 * (Start.io SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.startapp.sdk.internal;

public class qa {
    public static java.lang.Object a(android.view.inputmethod.InputMethodSubtype p0) {
        return null;
    }

    public static java.lang.Object b(android.view.inputmethod.InputMethodSubtype p0) {
        return null;
    }

    public static java.lang.Object a(java.lang.String p0) {
        return null;
    }

    public static java.lang.Object a(android.view.inputmethod.InputMethodManager p0, android.view.inputmethod.InputMethodInfo p1) {
        return null;
    }
}
