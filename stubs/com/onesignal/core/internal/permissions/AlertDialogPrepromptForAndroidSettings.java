/*
 * Stand-in for com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings
 * (OneSignal SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.onesignal.core.internal.permissions;

public class AlertDialogPrepromptForAndroidSettings {
    public static void ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings.Callback p0, android.content.DialogInterface p1, int p2) {
    }

    public static void ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings.Callback p0, android.content.DialogInterface p1, int p2) {
    }

    public static class Callback {
    }
}
