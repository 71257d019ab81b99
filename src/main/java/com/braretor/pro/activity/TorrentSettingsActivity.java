/*
 * Settings screen that starts and stops the local TorrService on a single background thread and
 * shows whether it is running. Button clicks queue start or stop work on the executor. Each task
 * then posts updateServerState back to the UI thread, which shows the host or "Not Connected" and
 * enables only the button that makes sense. Banner and interstitial ads load according to the
 * static ApiResources flags that the splash screen fills from Remote Config.
 */
package com.braretor.pro.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityTorrentSettingsBinding;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.IUtils;
import com.braretor.pro.utils.IfSupported;
import com.braretor.pro.utils.torrents.TorrNotificationHelper;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import en.infuse.torr.server.local.TorrService;
import en.infuse.torr.settings.Settings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TorrentSettingsActivity extends BaseActivity<ActivityTorrentSettingsBinding> {

    /**
     * A single thread means start and stop tasks run one at a time, in the order they were
     * clicked.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    TextView tvLocalVersion;
    @Override
    public void onPreCreate() {

    }

    private void hideProgress() {
        // The progress bar is a view and may only be touched on the UI thread, while this is
        // called from the executor.
        runOnUiThread(this::hideProgressIndicator);
    }

    private void hideProgressIndicator()
    {
        final LinearProgressIndicator progressBar = findViewById(R.id.progressBar);
        if(progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
            // Reset to indeterminate so the next time it is shown it animates without a fixed
            // value.
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_torrent_settings;
    }

    @Override
    public void onCompleteCreate() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(this::onBackClick);

        tvLocalVersion = findViewById(R.id.tvLocalVersion);
        TextView tvDescription = findViewById(R.id.tv_description);
        TextView btnToggle = findViewById(R.id.btn_toggle);

        // The three views are captured by the lambda, so each click toggles the same description.
        btnToggle.setOnClickListener(v -> toggleDescriptionVisibility(tvDescription, btnToggle, v));

        binding.startServerBtn.setOnClickListener(this::onStartServerClick);
        final LinearLayout stopServerBtn = findViewById(R.id.stopServerBtn);
        stopServerBtn.setOnClickListener(this::onStopServerClick);

        loadAds();
        setServerData();
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Any state other than VISIBLE, whether INVISIBLE or GONE, is treated as hidden and made
     * visible.
     */
    public static void toggleDescriptionVisibility(TextView tvDescription, TextView btnToggle, View view) {
        if (tvDescription.getVisibility() == View.VISIBLE) {
            tvDescription.setVisibility(View.GONE);
            btnToggle.setText("Show");
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            btnToggle.setText("Hide");
        }
    }

    private void onStartServerClick(View view) {
        startServer();
    }

    private void onStopServerClick(View view) {
        stopServer();
    }

    private void updateServerState() {
        // The host is shown only while the service reports itself running; otherwise only the
        // start button stays enabled.
        if (TorrService.Companion.isServiceRunning()) {
            tvLocalVersion.setText(Settings.INSTANCE.getHost());
            binding.startServerBtn.setEnabled(false);
            binding.stopServerBtn.setEnabled(true);
        } else {
            tvLocalVersion.setText("Not Connected");
            binding.startServerBtn.setEnabled(true);
            binding.stopServerBtn.setEnabled(false);
        }
    }

    private void startServerTask() {
        // The host is cleared before the service starts, so the text shown afterwards is whatever
        // the service sets.
        Settings.INSTANCE.setHost("");
        TorrNotificationHelper.initializeNotification(this);
        TorrService.Companion.start();
        setServerData();
    }

    private void stopServerTask() {
        TorrService.Companion.stop();
        setServerData();
        hideProgress();
    }

    @Override
    public void onPostCreate() {
        IfSupported.IsScreenshot(this);

    }

    private void loadAds() {
        // Each enabled banner network adds to the same llAdView container, so several flags can
        // all show banners at once.
        if(ApiResources.SHOW_ADMOB_BANNER_ADS) {
            BUtils.ShowAdmobBannerAds(this,binding.llAdView);
        }
        if(ApiResources.SHOW_STARTAPP_BANNER_ADS) {
            BUtils.showStartAppBanner(this,binding.llAdView);
        }

        if(ApiResources.SHOW_APPLOVIN_BANNER_ADS) {
            BUtils.ShowApplovinBannerAds(this,binding.llAdView);
        }

        if(ApiResources.SHOW_WORTISE_BANNER_ADS) {
            BUtils.ShowWortiseBannerAds(this,binding.llAdView);
        }

        // Every enabled interstitial network is asked to show, in this order.
        if(ApiResources.SHOW_ADMOB_IR_ADS) {
            IUtils.ShowAdmobInterstitialAds(this);
        }
        if(ApiResources.SHOW_STARTAPP_IR_ADS) {
            IUtils.showStartappInterstitialAds(this);
        }
        if(ApiResources.SHOW_UNITY_IR_ADS) {
            IUtils.ShowUnityIr(this);
        }
        if(ApiResources.SHOW_APPLOVIN_IR_ADS) {
            IUtils.ShowAppLovinIR(this);
        }
        if(ApiResources.SHOW_WROTISE_IR_ADS) {
            IUtils.ShowWortiseInterstitialAds(this);
        }
    }

    private void setServerData() {
        // Needed because startServerTask and stopServerTask call this from the executor thread,
        // while updateServerState changes views.
        runOnUiThread(this::updateServerState);
    }

    private void startServer() {
        // Service start runs off the UI thread; the UI is refreshed when the task calls
        // setServerData.
        executor.execute(this::startServerTask);
    }

    private void stopServer() {
        executor.execute(this::stopServerTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets a queued start or stop task finish but accepts no new work.
        executor.shutdown();
    }

}
