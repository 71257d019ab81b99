/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient
 * (Firebase, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public static com.google.android.gms.tasks.Task ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(com.google.firebase.remoteconfig.internal.ConfigCacheClient p0, boolean p1, com.google.firebase.remoteconfig.internal.ConfigContainer p2, java.lang.Void p3) {
        return null;
    }
}
