/*
 * Shows a full-screen launch screen that, on Android 13 and up, first asks for the notification
 * permission and then fetches and activates Firebase Remote Config. After a successful fetch it
 * reads the "app_updater" JSON to choose between opening UpdateActivity and copying ad switches
 * and IDs from config into static ApiResources fields before opening MainActivity. A failed fetch
 * or a missing config key shows a non-cancelable dialog whose only button exits the process.
 * mFetchTask and mFetchListenerRemoved carry a pending fetch across onStop and onStart so its
 * result is still handled after the activity comes back.
 */
package com.braretor.pro.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.braretor.pro.R;
import com.braretor.pro.utils.ApiResources;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Matched in onRequestPermissionsResult; results that carry any other code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 201;

    /**
     * Used in two places: as the 10-second minimum fetch interval for Remote Config, and as the
     * postDelayed delay before opening MainActivity, which Handler reads as 10 milliseconds.
     */
    private final int SPLASH_TIME = 10;
    private final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FirebaseRemoteConfigSettings mFirebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(SPLASH_TIME)
                .build();

        // The returned task is not awaited before the fetch below is started.
        mFirebaseRemoteConfig.setConfigSettingsAsync(mFirebaseRemoteConfigSettings);

        // Only API 33 and up has the runtime POST_NOTIFICATIONS permission, so older versions go
        // straight to the fetch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermissions(TIRAMISU_PERMISSIONS)) {
                requestPermissions(TIRAMISU_PERMISSIONS, PERMISSION_REQUEST_CODE);
            } else {
                // Permissions are already granted, proceed with remote config initialization
                initializeRemoteConfig();
            }
        } else {
            // For SDK versions lower than TIRAMISU, proceed with remote config initialization
            initializeRemoteConfig();
        }
    }

    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    private boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Initialized when the instance is constructed, so it is already set when onCreate reads it
     * even though it is declared below.
     */
    private final String[] TIRAMISU_PERMISSIONS = {Manifest.permission.POST_NOTIFICATIONS};

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read, and the config is fetched whether or not the permission
        // was granted. An empty result array, which Android delivers when the request is
        // interrupted, also starts the fetch.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permissions granted, initialize remote config
                    initializeRemoteConfig();
                } else {
                    // Permissions denied, initialize remote config anyway
                    initializeRemoteConfig();
                }
            } else {
                initializeRemoteConfig();
            }
        }
    }

    /**
     * Pending fetchAndActivate task; the completion callback sets it to null, so non-null means
     * the result has not been handled yet.
     */
    private Task<Boolean> mFetchTask;
    /**
     * True when the activity stopped while a fetch was still pending, meaning onStart must attach
     * a new listener.
     */
    private boolean mFetchListenerRemoved;

    @Override
    protected void onStart() {
        super.onStart();
        if (mFetchListenerRemoved && mFetchTask != null) {
            mFetchListenerRemoved = false;
            attachFetchListener();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // An activity-scoped listener is removed when the activity stops, so record whether a
        // fetch was pending. If it finishes while stopped, Task still calls the listener added in
        // onStart with the stored result.
        mFetchListenerRemoved = mFetchTask != null;
    }

    private void initializeRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Bound to this activity, so the callback is dropped once the activity stops and is
        // attached again in onStart while the fetch is still unhandled.
        mFetchTask = mFirebaseRemoteConfig.fetchAndActivate();
        attachFetchListener();
    }

    private void attachFetchListener() {
        // Passing the activity scopes the listener to it. mFetchTask is cleared before handling so
        // onStart cannot attach a second listener to a task already handled.
        mFetchTask.addOnCompleteListener(this, task -> {
            mFetchTask = null;
            handleRemoteConfigFetch(task);
        });
    }

    private boolean getBooleanConfig(String key) {
        // Presence is tested with getKeysByPrefix, which also counts longer keys that begin with
        // key. On a miss the dialog is queued and the throw stops setRemoteConfigValues at this
        // key.
        if (mFirebaseRemoteConfig.getKeysByPrefix(key).isEmpty()) {
            showErrorDialog("Missing config parameter!", key);
            throw new RuntimeException("Missing config parameter: " + key);
        }
        return mFirebaseRemoteConfig.getBoolean(key);
    }

    private String getStringConfig(String key) {
        if (mFirebaseRemoteConfig.getKeysByPrefix(key).isEmpty()) {
            showErrorDialog("Missing config parameter!", key);
            throw new RuntimeException("Missing config parameter: " + key);
        }
        return mFirebaseRemoteConfig.getString(key);
    }

    private void handleRemoteConfigFetch(Task<Boolean> task) {
        // Success means values were fetched; the task's Boolean only tells whether they were newly
        // activated and is not read here.
        if (task.isSuccessful()) {
            startUpdateCheck();
        } else {
            Log.e("SplashActivity", "Remote Config fetch failed");
            showErrorDialog(getString(R.string.error_dialog_title), getString(R.string.failed_to_communicate));
        }
    }

    private void showErrorDialog(String title, String message) {
        // Posted to the UI thread so the dialog can be built no matter which thread the caller
        // runs on.
        runOnUiThread(() -> showAlertDialog(title, message));
    }

    private void doAfterTaskComplete(DialogInterface dialog, int which) {
        // Ends the whole process when Ok is pressed, the only way out of these non-cancelable
        // dialogs.
        System.exit(0);
        finish();
    }

    private void showAlertDialog(String strTitle, String strMessage) {
        // Skips the dialog once the activity is finishing, for example after openMainActivity has
        // called finish.
        if (!isFinishing()) {
            new AlertDialog.Builder(this, R.style.mSplashAlertDialogTheme)
                    .setTitle(strTitle)
                    .setMessage(strMessage)
                    .setPositiveButton("Ok", this::doAfterTaskComplete)
                    .setCancelable(false)
                    .show();
        }
    }

    private void startUpdateCheck() {
        // Remote Config returns an empty string for an unset key, and new JSONObject then throws,
        // so a missing updater entry falls through to the normal start path.
        String updaterJson = FirebaseRemoteConfig.getInstance().getString("app_updater");

        try {
            JSONObject updaterObject = new JSONObject(updaterJson);
            // The code is parsed from a string, so {"latestVersionCode":"25"} gives 25. That
            // exceeds the built-in 24 and opens UpdateActivity, while 24 or less goes on to the ad
            // settings.
            int latestVersionCode = Integer.parseInt(updaterObject.getString("latestVersionCode"));
            int currentVersionCode = 24;

            if (latestVersionCode > currentVersionCode) {
                navigateToUpdateActivity(updaterObject);
            } else {
                setRemoteConfigValues();
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing field, including those read in navigateToUpdateActivity,
            // is logged and treated as no update.
            e.printStackTrace();
            setRemoteConfigValues();
        }
    }

    private void navigateToUpdateActivity(JSONObject updaterObject) throws JSONException {
        String versionName = updaterObject.getString("latestVersion");
        String url = updaterObject.getString("url");

        // Notes are joined with newlines and no trailing one: ["a","b"] becomes "a", a newline,
        // then "b".
        JSONArray releaseNotes = updaterObject.getJSONArray("releaseNotes");
        StringBuilder updateInfo = new StringBuilder();
        for (int i = 0; i < releaseNotes.length(); i++) {
            updateInfo.append(releaseNotes.getString(i));
            if (i < releaseNotes.length() - 1) {
                updateInfo.append("\n");
            }
        }

        Intent intent = new Intent(SplashActivity.this, UpdateActivity.class);
        intent.putExtra("versionName", versionName);
        intent.putExtra("updateInfo", updateInfo.toString());
        intent.putExtra("downloadUrl", url);

        intent.putExtra("isFromSplash", true);
        // CLEAR_TASK removes this splash from the task, so back from the update screen does not
        // return here. The ad values are not set on this path.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    private void setRemoteConfigValues() {

        try {
            // Assignments run in order; the first missing key throws and leaves the remaining
            // ApiResources fields unchanged.
            ApiResources.SHOW_ADMOB_BANNER_ADS = getBooleanConfig("show_admob_banners");
            ApiResources.SHOW_ADMOB_IR_ADS = getBooleanConfig("show_admob_interstitial");
            ApiResources.adMobBannerId = getStringConfig("admob_banner_ads_id");
            ApiResources.adMobInterstitialId = getStringConfig("admob_interstitial_ads_id");
            ApiResources.admobNativeAdID= getStringConfig("admob_native_ads_id");

            // startapp ads
            ApiResources.SHOW_STARTAPP_BANNER_ADS = getBooleanConfig("show_startapp_banners");
            ApiResources.SHOW_STARTAPP_IR_ADS = getBooleanConfig("show_startapp_interstitial");
            ApiResources.startappId = getStringConfig("startapp_id");

            // unity ads
            ApiResources.SHOW_UNITY_IR_ADS = getBooleanConfig("show_unity_interstitial");

            // applovin ads
            ApiResources.SHOW_APPLOVIN_BANNER_ADS = getBooleanConfig("show_applovin_banner_ads");
            ApiResources.SHOW_APPLOVIN_IR_ADS = getBooleanConfig("show_applovin_interstitial");
            ApiResources.applovinIrID = getStringConfig("applovin_max_ir_id");
            ApiResources.applovinBaID = getStringConfig("applovin_max_ba_id");
            ApiResources.applovinNativeAdID= getStringConfig("applovin_max_native_id");

            // wortise ads
            ApiResources.SHOW_WORTISE_BANNER_ADS = getBooleanConfig("show_wortise_banners");
            ApiResources.SHOW_WROTISE_IR_ADS = getBooleanConfig("show_wortise_interstitial");
            ApiResources.wortiseBannerId = getStringConfig("wortise_banner_id");
            ApiResources.wortiseInterstitialId = getStringConfig("wortise_interstitial_id");
            ApiResources.wortiseNativeAdID= getStringConfig("wortise_native_id");

            // native ad
            ApiResources.isNativeAdPost = getBooleanConfig("show_native_ads");
            ApiResources.adNetwork = getStringConfig("native_ads_network");

            validateAndProceed();

        } catch (Exception e) {
            // Even after a missing key, MainActivity is still scheduled and the error dialog is
            // queued as well.
            validateAndProceed();
            showErrorDialog("Error fetching remote config!", e.getMessage());
        }

    }

    private void validateAndProceed() {
        proceedWithSignatureCheck();
    }

    private void proceedWithSignatureCheck() {
        // With SPLASH_TIME at 10, MainActivity opens about 10 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::openMainActivity, SPLASH_TIME);
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes MainActivity the only activity left in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
