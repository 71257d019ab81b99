/*
 * Stand-in for com.applovin.impl.mediation.MediationServiceImpl
 * (AppLovin SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.he p1, com.applovin.impl.mediation.g p2, android.view.ViewGroup p3, androidx.lifecycle.Lifecycle p4, android.app.Activity p5, com.applovin.impl.mediation.ads.a_2.a_3 p6) {
    }

    public static void ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.fi p1, com.applovin.impl.mediation.g p2, com.applovin.impl.mediation.MaxAdapterParametersImpl p3, com.applovin.impl.zj p4, android.app.Activity p5, com.applovin.impl.mediation.g.c_2 p6) {
    }

    public static java.lang.Object ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.mediation.g p1, java.lang.String p2, com.applovin.impl.mediation.MaxAdapterParametersImpl p3, com.applovin.impl.fe p4, android.app.Activity p5, com.applovin.impl.mediation.ads.a_2.a_3 p6) {
        return null;
    }

    public static java.lang.Object ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(com.applovin.impl.mediation.MediationServiceImpl p0, long p1, com.applovin.impl.mediation.g p2, java.lang.String p3, com.applovin.impl.zj p4, com.applovin.mediation.MaxAdFormat p5, com.applovin.impl.yj.a_2 p6, boolean p7, java.lang.String p8, com.applovin.mediation.MaxError p9) {
        return null;
    }
}
