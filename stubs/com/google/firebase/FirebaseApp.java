/*
 * Stand-in for com.google.firebase.FirebaseApp (firebase-common): the real one needs Google Play services and
 * the google-services configuration. Only the call MyApplication makes; initialising succeeds quietly.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }


    // Named by glue classes of the app (app/**) that the app never constructs; they do nothing here.
    public static java.lang.Object ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(com.google.firebase.FirebaseApp p0, android.content.Context p1) {
        return null;
    }
}
