/*
 * Captures a banner request's arguments when constructed, then, when called as a one-argument
 * Kotlin function, casts the received object to na and forwards it with every captured field to a
 * static BannerRequest method, returning that method's result.
 */
package app.banner;

import android.graphics.Point;

import com.startapp.sdk.ads.banner.BannerRequest;
import com.startapp.sdk.ads.external.config.AdUnitConfig;
import com.startapp.sdk.adsbase.model.AdPreferences;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;
import com.startapp.sdk.internal.na;

import kotlin.jvm.functions.Function1;

// Holds the request arguments and passes them, with the received value, on to BannerRequest.
public final class BannerRequestInvoker implements Function1 {

    /**
     * All fields are public and final, set once by the constructor and only read by invoke.
     */
    public final BannerRequest request;
    public final BannerRequest.Callback callback;
    public final Point point;
    public final AdPreferences adPreferences;
    public final AdUnitConfig adUnitConfig;
    public final int value;
    public final MetaData metaData;

    /**
     * Parameters take adPreferences before point, unlike the field order and the forwarding call,
     * so callers must pass them in this order.
     */
    public BannerRequestInvoker(BannerRequest request, BannerRequest.Callback callback, AdPreferences adPreferences, Point point, AdUnitConfig adUnitConfig, int value, MetaData metaData) {
        this.request = request;
        this.callback = callback;
        this.point = point;
        this.adPreferences = adPreferences;
        this.adUnitConfig = adUnitConfig;
        this.value = value;
        this.metaData = metaData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MetaData metaData = this.metaData;
        // A non-null argument that is not an na throws ClassCastException here; null passes the
        // cast unchanged.
        na response = (na) obj;
        BannerRequest bannerRequest = this.request;
        BannerRequest.Callback callback = this.callback;
        Point point = this.point;
        AdPreferences adPreferences = this.adPreferences;
        AdUnitConfig adUnitConfig = this.adUnitConfig;
        int value = this.value;
        // Forwards point before adPreferences and appends the response last.
        return BannerRequest.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(bannerRequest, callback, point, adPreferences, adUnitConfig, value, metaData, response);
    }
}
