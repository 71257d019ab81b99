/*
 * Opens one page in a WebView with JavaScript and DOM storage on. Followed links stay inside the
 * same view, and web_url tracks the current address. loadPage either loads that address or, with
 * no network, swaps the WebView for a retry view whose tap calls loadPage again. The back key
 * walks the WebView's history before closing the screen, and the WebView is destroyed with the
 * activity.
 */
package com.braretor.pro.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.ui.WebActivityClickListener;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityWebBinding;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.helper.Helper;

/**
 * A plain page viewer: shows "web_url" under the title "page_title", follows links in place, and
 * shows a retry view when there is no network.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * Updated by shouldOverrideUrlLoading, so a retry reloads the last link followed rather than
     * the first page.
     */
    private String web_url = "";
    private Helper helper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    public void onPreCreate() {

    }

    @Override
    public void onPostCreate() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCompleteCreate() {
        // Null when the caller sent no "web_url" extra.
        web_url = getIntent().getStringExtra("web_url");
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("page_title"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Listener type 1 is the back arrow; it ends up in invokeNavigateBack.
        binding.toolbar.setNavigationOnClickListener(new WebActivityClickListener(this, 1));

        helper = new Helper(this);
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setDomStorageEnabled(true);
        binding.web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Loading the URL here and returning true tells the WebView the navigation is handled, so
        // the link opens in this same view.
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links stay inside this viewer.
                web_url = url;
                view.loadUrl(url);
                return true;
            }
        });
        binding.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100. The bar stays visible below 100 and is hidden once
                // the page reaches 100.
                binding.pbWeb.setProgress(progress);
                binding.pbWeb.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        loadPage();

        if (ApiResources.SHOW_ADMOB_BANNER_ADS)
            BUtils.ShowAdmobBannerAds(this, binding.llAdView);
        if (ApiResources.SHOW_STARTAPP_BANNER_ADS)
            BUtils.showStartAppBanner(this, binding.llAdView);
        if (ApiResources.SHOW_APPLOVIN_BANNER_ADS)
            BUtils.ShowApplovinBannerAds(this, binding.llAdView);
        if (ApiResources.SHOW_WORTISE_BANNER_ADS)
            BUtils.ShowWortiseBannerAds(this, binding.llAdView);
    }

    /**
     * Loads web_url when the network is up; otherwise hides the page behind the retry view.
     */
    private void loadPage() {
        // Checked on every call, so a retry made after the network comes back takes this branch.
        if (helper.isNetworkAvailable()) {
            binding.web.setVisibility(View.VISIBLE);
            binding.flEmpty.setVisibility(View.GONE);
            binding.web.loadUrl(web_url);
        } else {
            binding.web.setVisibility(View.GONE);
            binding.flEmpty.setVisibility(View.VISIBLE);
            // Emptied first so repeated failed retries do not pile up several retry views.
            binding.flEmpty.removeAllViews();
            @SuppressLint("InflateParams") View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.err_internet_not_connected));
            // Listener type 0 sends the tap to invokeRetryLoad, which runs this method again.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new WebActivityClickListener(this, 0));
            binding.flEmpty.addView(view);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the WebView first; back closes the activity only
        // when no history is left.
        if (binding.web.canGoBack()) {
            binding.web.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources as the screen goes away.
        binding.web.destroy();
    }

    /**
     * Static bridges for WebActivityClickListener: 0 is the empty view's retry, any other the
     * toolbar's back arrow.
     */
    public static void invokeRetryLoad(WebActivity activity, View view) {
        activity.loadPage();
    }

    public static void invokeNavigateBack(WebActivity activity, View view) {
        activity.finish();
    }
}
