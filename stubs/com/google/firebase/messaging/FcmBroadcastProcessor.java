/*
 * Stand-in for com.google.firebase.messaging.FcmBroadcastProcessor
 * (Firebase, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.google.firebase.messaging;

public class FcmBroadcastProcessor {
    public static java.lang.Object ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(android.content.Context p0, android.content.Intent p1, boolean p2, com.google.android.gms.tasks.Task p3) {
        return null;
    }
}
