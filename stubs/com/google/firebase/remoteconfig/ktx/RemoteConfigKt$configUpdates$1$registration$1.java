/*
 * Stand-in for com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1
 * (Firebase, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.google.firebase.remoteconfig.ktx;

public class RemoteConfigKt$configUpdates$1$registration$1 {
    public static void ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(kotlinx.coroutines.channels.ProducerScope p0, com.google.firebase.remoteconfig.ConfigUpdate p1) {
    }
}
