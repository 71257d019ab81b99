/*
 * Stand-in for com.onesignal.core.activities.PermissionsActivity
 * (OneSignal SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.onesignal.core.activities;

public class PermissionsActivity {
    public static void ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(com.onesignal.core.activities.PermissionsActivity p0, java.lang.String[] p1, int[] p2) {
    }
}
