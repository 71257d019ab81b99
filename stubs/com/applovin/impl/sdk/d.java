/*
 * Stand-in for com.applovin.impl.sdk.d
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl.sdk;

public class d {
    public static void ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(com.applovin.impl.sdk.d p0, com.applovin.impl.sdk.d.a_2 p1, com.applovin.impl.sdk.c_2.a_2 p2, com.applovin.impl.h0_2 p3, com.applovin.impl.sdk.ad.b p4, java.lang.String p5) {
    }

    public static void ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(com.applovin.impl.sdk.d p0) {
    }

    public static void ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(com.applovin.impl.sdk.d p0) {
    }

    public interface a_2 {
        void a(android.app.Activity p0);

        void a(com.applovin.impl.kb_2 p0, com.applovin.impl.cc_2 p1);

        void a(com.applovin.impl.sdk.ad.b p0);

        void a(com.applovin.impl.sdk.ad.b p0, java.lang.String p1);
    }
}
