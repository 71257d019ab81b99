/*
 * Sets up process-wide state when the app starts. Multidex is installed while the base context
 * attaches. Then onCreate stores the application as a static context and initializes analytics,
 * push and several ad SDKs. It also loads the hosts-based filter and registers the notification
 * channel. getAppContext returns null until onCreate has run.
 */
package com.braretor.pro.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.braretor.pro.R;
import com.braretor.pro.utils.adblocker.HostsFileManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.wortise.ads.WortiseSdk;

import en.infuse.torr.app.App;

public class MyApplication extends MultiDexApplication {
    /**
     * On Android 8.0 and later, notifications posted with this id depend on the channel that
     * createNotificationChannel registers.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "channel_id";
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    private static Context mContext;

    /**
     * Passed to MobileAds.initialize as a method reference; the initialization result is ignored.
     */
    public static void onInitializationStatus(InitializationStatus status) {
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26, so older versions skip registration entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public static Context getAppContext() {
        return mContext;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so getAppContext is non-null for everything that runs
        // later in this method.
        mContext = this;
        App.Companion.setApplicationContext(this);
        FirebaseAnalytics.getInstance(getApplicationContext());
        FirebaseApp.initializeApp(this);
        // Installs a VM policy with no detections enabled, replacing any VM-wide StrictMode checks
        // set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
        MobileAds.initialize(this, MyApplication::onInitializationStatus);
        // Set ahead of initializeSdk below; its completion callback is empty, so nothing waits for
        // it.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, (AppLovinSdkConfiguration configuration) -> {
        });
        // The false argument turns Unity Ads test mode off; only a failure is acted on, by logging
        // the message.
        UnityAds.initialize(this, "1234567890", false, new IUnityAdsInitializationListener() {
            @Override
            public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.e("UnityAds", "Unity Ads Could Not Load! Check error: " + message);
            }

            @Override
            public final void onInitializationComplete() {
            }
        });
        WortiseSdk.initialize(this, "xxxxx-xxxxx-xxxxx-xxxxxx-xxxxxx-xxxxxxx");
        // Reads the saved hosts list and its on/off state, so the player's pages are filtered
        // from the start.
        new HostsFileManager(this);
        createNotificationChannel();
    }
}
