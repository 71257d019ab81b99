/*
 * Each public method loads one full-screen ad from one ad SDK and shows it as soon as the load
 * succeeds. It then reports the outcome through the optional AdCallback: onAdClosed after the user
 * dismisses the ad, and onAdFailedToLoad for load, display or SDK initialization failures. Each
 * one-argument overload passes a null callback, and every listener checks for null before using
 * it. All work is asynchronous, so each method returns before any ad appears. Only the AdMob path
 * keeps state across calls, in the static mInterstitial field; the other paths keep their ad
 * objects in locals captured by their listeners.
 */
package com.braretor.pro.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.wortise.ads.AdError;

/**
 * Has only static members and keeps no per-instance state, so callers use the methods directly on
 * the class.
 */
public class IUtils {
    /**
     * Shows an AdMob interstitial, and the caller never learns whether it was closed or failed.
     */
    public static void ShowAdmobInterstitialAds(Activity activity) {
        ShowAdmobInterstitialAds(activity, null); // Call with null callback
    }

    /**
     * Holds the AdMob interstitial most recently loaded by any call. onAdLoaded sets it, and it is
     * set back to null on dismissal, show failure or a failed load. Since it is static,
     * overlapping calls share it and the latest load replaces the earlier reference.
     */
    static InterstitialAd mInterstitial;

    /**
     * Ad Mob Interstitial
     */
    public static void ShowAdmobInterstitialAds(Activity activity, AdCallback adCallback) {
        // A fresh request is built on every call and no loaded ad is reused, so each call causes a
        // new network load.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from ApiResources when the call is made. The activity passed in
        // is the one used for both loading and later showing.
        InterstitialAd.load(activity, ApiResources.adMobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitial reference will be null until
                // an ad is loaded.
                super.onAdLoaded(interstitialAd);
                mInterstitial = interstitialAd;
                // The content callback must be attached before show() below; otherwise dismissal
                // and show failures would not reach adCallback.
                mInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        super.onAdDismissedFullScreenContent();
                        mInterstitial = null;
                        if (adCallback != null) {
                            adCallback.onAdClosed();
                        }

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        super.onAdFailedToShowFullScreenContent(adError);
                        // A failure to show is reported through onAdFailedToLoad, so callers
                        // handle load and show failures in the same place.
                        mInterstitial = null;
                        if (adCallback != null) {
                            adCallback.onAdFailedToLoad();
                        }
                    }

                    // Impression and shown events are only logged and never reach adCallback.
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        // Called when an impression is recorded for an ad.
                         Log.e("Admob", "onAdImpression: " );
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Called when fullscreen content is shown.
                         Log.e("Admob", "onAdShowedFullScreenContent: " );
                    }
                });
                // Shows the ad right away inside the load callback, so there is no gap between
                // loading and display.
                mInterstitial.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Also clears any reference left by an earlier call, so a stale ad is not kept
                // after a failed load.
                mInterstitial = null;
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }
        });
    }

    /**
     * Shows an AppLovin interstitial without notifying the caller of the result.
     */
    public static void ShowAppLovinIR(Activity activity) {
        ShowAppLovinIR(activity, null); // Call with null callback
    }

    /**
     * AppLovin Interstitial
     */
    public static void ShowAppLovinIR(Activity activity, AdCallback adCallback) {
        // A new ad object is created on each call and is referenced only here and by the
        // listener's closure.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(ApiResources.applovinIrID, activity);
        // The listener is set before loadAd() at the end of the method, so no load event is
        // missed. onAdLoaded shows the ad at once.
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                // Interstitial ad is ready to be shown
                interstitialAd.showAd();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Interstitial ad failed to load
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }

            // A display failure is reported through onAdFailedToLoad, the same callback used for
            // load failures.
            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                // Interstitial ad failed to display
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
            }

            // onAdHidden is the only event that produces onAdClosed; the displayed, clicked,
            // expanded and collapsed events are ignored.
            @Override
            public void onAdHidden(final MaxAd ad) {
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }
        });


        // Load the ad
        interstitialAd.loadAd();
    }

    /**
     * Receives the outcome of a show request. Every SDK failure, whether in initialization,
     * loading or display, is mapped onto onAdFailedToLoad.
     */
    public interface AdCallback {
        void onAdClosed();
        void onAdFailedToLoad();
    }

    /**
     * Shows a Unity ad without notifying the caller of the result.
     */
    public static void ShowUnityIr(Activity activity) {
        ShowUnityIr(activity, null); // Call with null callback
    }

    /**
     * Runs in order: initialize the SDK if needed, then load, then show. Each step starts from the
     * listener of the step before it.
     */
    public static void ShowUnityIr(Activity activity, AdCallback adCallback) {
        // 1. Define the loading and showing listeners
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Log.e("UnityAds", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                // The ad has started showing
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                // The ad was clicked
            }

            // Called for any completion state, so onAdClosed fires whether the ad was finished or
            // skipped.
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState showCompletionState) {
                // The ad was closed
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }
        };

        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // The ad has loaded and is ready to be shown
                UnityAdsShowOptions showOptions = new UnityAdsShowOptions();
                // Shows with default options. The placement string is the literal also used for
                // loading, not the placementId argument.
                UnityAds.show(activity, "Rewarded_Android", showOptions, showListener);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // Logs the placement, the error and the message, and then reports failure.
                Log.e("UnityAds", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }
        };

        // Check if SDK is already initialized
        if (UnityAds.isInitialized()) {
            // If the SDK is already initialized, the load starts immediately. Otherwise the load
            // waits for onInitializationComplete, because loading depends on an initialized SDK.
            UnityAds.load("Rewarded_Android", loadListener);
        } else {
            // Initialize Unity Ads with the game ID, test mode off
            UnityAds.initialize(activity, "1234567890", false, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    // Once initialized, load an ad
                    UnityAds.load("Rewarded_Android", loadListener);
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                    // Logs only the message text, not the error value, before reporting failure.
                    Log.e("UnityAds", "Unity Ads Initialization Failed: " + message);
                    if (adCallback != null) {
                        adCallback.onAdFailedToLoad();
                    }
                }
            });
        }
    }

    /**
     * Shows a Wortise interstitial without notifying the caller of the result.
     */
    public static void ShowWortiseInterstitialAds(Activity activity) {
        ShowWortiseInterstitialAds(activity, null); // Call with null callback
    }

    /**
     * Wortise Interstitial
     */
    public static void ShowWortiseInterstitialAds(Activity activity, AdCallback adCallback) {
        // The ad unit id is read from ApiResources on each call.
        String idWortise = ApiResources.wortiseInterstitialId;
        // A new ad object is created per call, and the listener's parameter refers to that same
        // ad.
        com.wortise.ads.interstitial.InterstitialAd wortiseInterstitialAd = new com.wortise.ads.interstitial.InterstitialAd(activity, idWortise);
        wortiseInterstitialAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
            @Override
            public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {

            }

            @Override
            public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }

            @Override
            public void onInterstitialFailedToLoad(com.wortise.ads.interstitial.InterstitialAd interstitialAd, AdError adError) {
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }

            // A show failure is reported as onAdFailedToLoad, just like a load failure.
            @Override
            public void onInterstitialFailedToShow(com.wortise.ads.interstitial.InterstitialAd interstitialAd, AdError adError) {
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }

            @Override
            public void onInterstitialImpression(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                // Checks availability again after loading. If the ad is not available, failure is
                // reported instead of showing anything.
                if (interstitialAd.isAvailable()) {
                    interstitialAd.showAd();
                } else {
                    if (adCallback != null) {
                        adCallback.onAdFailedToLoad();
                    }
                }
            }

            @Override
            public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
            }
        });
        // The load starts only after the listener is attached, so the loaded and failure events
        // reach it.
        wortiseInterstitialAd.loadAd();
    }


    /**
     * Takes a Context rather than an Activity and passes null as the callback.
     */
    public static void showStartappInterstitialAds(android.content.Context context) {
        showStartappInterstitialAds(context, null); // Call with null callback
    }

    /**
     * Start App
     */

    public static void showStartappInterstitialAds(android.content.Context context, AdCallback adCallback) {


        // The SDK is initialized on every call with the id from ApiResources, before the ad object
        // is created.
        String APPLICATION_ID = ApiResources.startappId;
        StartAppSDK.init(context, APPLICATION_ID, false);
        StartAppAd startAppAd = new StartAppAd(context);
        // Disables the splash ad before any load, on every call.
        StartAppAd.disableSplash();
        GDPRChecker gdprChecker = new GDPRChecker(context);
        // Passes the current time as the consent timestamp and gdprChecker.canLoadAd() as the
        // consent flag. The string argument is passed as it stands.
        StartAppSDK.setUserConsent(context,
                "pas",
                System.currentTimeMillis(),
                gdprChecker.canLoadAd());

        // Loads in AUTOMATIC mode. Showing happens inside onReceiveAd, so a failed load never
        // reaches showAd.
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // A new display listener is built for each received ad. adHidden maps to
                // onAdClosed, and adNotDisplayed maps to onAdFailedToLoad.
                AdDisplayListener adListener = new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        if (adCallback != null) {
                            adCallback.onAdClosed();
                        }
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        if (adCallback != null) {
                            adCallback.onAdFailedToLoad();
                        }
                    }
                };

                startAppAd.showAd(adListener);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Logs a fixed message with no error details, then reports failure to the caller.
                Log.e("StartApp", "Ad Not Showing");
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }
        });
    }
}
