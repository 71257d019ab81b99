/*
 * Stand-in for com.startapp.sdk.ads.banner.bannerstandard.BannerStandard
 * (Start.io SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.startapp.sdk.ads.banner.bannerstandard;

public class BannerStandard {
    public static java.lang.Object ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(com.startapp.sdk.ads.banner.bannerstandard.BannerStandard p0, com.startapp.sdk.internal.r7 p1, com.startapp.sdk.ads.external.config.AdUnitConfig p2, int p3, com.startapp.sdk.adsbase.remoteconfig.MetaData p4, com.startapp.sdk.internal.na p5) {
        return null;
    }

    public static java.lang.Object ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(com.startapp.sdk.ads.banner.bannerstandard.BannerStandard p0, java.lang.Boolean p1) {
        return null;
    }

    public static void ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(com.startapp.sdk.ads.banner.bannerstandard.BannerStandard p0) {
    }
}
