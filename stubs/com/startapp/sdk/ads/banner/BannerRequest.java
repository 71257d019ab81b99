/*
 * Stand-in for com.startapp.sdk.ads.banner.BannerRequest
 * (Start.io SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.startapp.sdk.ads.banner;

public class BannerRequest {
    public static java.lang.Object ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(com.startapp.sdk.ads.banner.BannerRequest p0, com.startapp.sdk.ads.banner.BannerRequest.Callback p1, com.startapp.sdk.ads.banner.BannerCreator p2, java.lang.String p3) {
        return null;
    }

    public static void ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(com.startapp.sdk.ads.banner.BannerRequest p0, com.startapp.sdk.ads.banner.BannerRequest.Callback p1, com.startapp.sdk.ads.banner.BannerCreator p2, java.lang.String p3) {
    }

    public static java.lang.Object ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(com.startapp.sdk.ads.banner.BannerRequest p0, com.startapp.sdk.ads.banner.BannerRequest.Callback p1, android.graphics.Point p2, com.startapp.sdk.adsbase.model.AdPreferences p3, com.startapp.sdk.ads.external.config.AdUnitConfig p4, int p5, com.startapp.sdk.adsbase.remoteconfig.MetaData p6, com.startapp.sdk.internal.na p7) {
        return null;
    }

    public interface Callback {
        void onFinished(com.startapp.sdk.ads.banner.BannerCreator p0, java.lang.String p1);
    }
}
