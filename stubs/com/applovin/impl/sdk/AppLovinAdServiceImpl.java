/*
 * Stand-in for com.applovin.impl.sdk.AppLovinAdServiceImpl
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAdLoadListener p1, org.json.JSONObject p2, com.applovin.impl.h0_2 p3, com.applovin.impl.sdk.ad.b p4) {
    }
}
