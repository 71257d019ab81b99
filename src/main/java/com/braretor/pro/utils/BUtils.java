/*
 * Loads a banner ad into a caller-supplied LinearLayout for one of four ad SDKs, taking unit and
 * app ids from ApiResources. Each method clears the layout, adds a newly built ad view and then
 * starts loading, so calling one again replaces the previous banner. None of them checks which
 * network is enabled; the caller picks the method.
 */
package com.braretor.pro.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.braretor.pro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.wortise.ads.banner.BannerAd;

public class BUtils {
    /**
     * AdMob banner of the standard BANNER size, loaded with a plain request that has no extras.
     */
    public static void ShowAdmobBannerAds(Context context, LinearLayout banneradsLayout) {
        // Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
        final AdView adView = new AdView(context);
        adView.setAdUnitId(ApiResources.adMobBannerId);
        adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
// Start loading the ad in the background.
        banneradsLayout.removeAllViews();
        banneradsLayout.addView(adView);
        adView.loadAd(adRequest);
    }

    public static void ShowApplovinBannerAds(Context context, LinearLayout bannerAdsLayout) {
        // AppLovin MAX banner keyed by applovinBaID.
        final MaxAdView adView = new MaxAdView( ApiResources.applovinBaID, context );

        // Every callback only logs at error level under the "AppLovin" tag. Nothing reacts to a
        // failed load, so the view stays in the layout without an ad.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Log.e("AppLovin", " " + ad);
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Log.e("AppLovin", " " + ad);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.e("AppLovin", " " + ad);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.e("AppLovin", " " + ad);

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.e("AppLovin", " " + ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.e("AppLovin", " " + ad);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("AppLovin", " " + error);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("AppLovin", " " + error);
            }
        });

// Stretch to the width of the screen for banners to be fully functional
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height comes from the banner_height dimension and width fills the parent.
        final int heightPx = context.getResources().getDimensionPixelSize( R.dimen.banner_height );
        adView.setLayoutParams(new FrameLayout.LayoutParams( width, heightPx));
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Resolves the theme attribute in_menu_item to a resource id, whose colour then becomes
        // the banner background.
        theme.resolveAttribute(R.attr.in_menu_item, typedValue, true);
        adView.setBackgroundColor( ContextCompat.getColor(context, typedValue.resourceId) ); // Ensure this is not transparent!
        bannerAdsLayout.removeAllViews();
        bannerAdsLayout.addView(adView);
        adView.loadAd();
    }
    /**
     * Wortise banner with the fixed HEIGHT_50 size, keyed by wortiseBannerId.
     */
    public static void ShowWortiseBannerAds(Context context, LinearLayout layout) {
        final BannerAd adView = new BannerAd(context);
        adView.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
        adView.setAdUnitId(ApiResources.wortiseBannerId);
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd();
    }
    /**
     * Initialises the StartApp SDK with startappId on every call and disables its splash ad before
     * building the banner.
     */
    public static void showStartAppBanner(Context context, LinearLayout layout) {
        StartAppSDK.init(context, ApiResources.startappId, false);
        Banner startAppBanner = new Banner(context);
        StartAppAd.disableSplash();
        layout.removeAllViews();
        // The banner added to the layout is the one built here with the listener. When it receives
        // an ad it calls loadAd on startAppBanner, and a failure is only logged.
        layout.addView(new Banner(context, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                startAppBanner.loadAd();
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                Log.e("StartAppBanner", "Ad Not Showing");
            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onImpression(View view) {

            }
        }));
    }
}
