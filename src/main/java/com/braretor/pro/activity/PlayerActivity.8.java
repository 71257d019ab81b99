package com.braretor.pro.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.media3.cast.SessionAvailabilityListener;
import androidx.media3.common.util.UnstableApi;

import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityVideoBinding;
import com.braretor.pro.utils.adblocker.AdBlocker;
import com.braretor.pro.utils.player.VideoExtractor;

@UnstableApi
public class PlayerActivity extends BaseActivity<ActivityVideoBinding> implements SessionAvailabilityListener, VideoExtractor.VideoExtractionCallback {

    public class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            binding.pbPlayer.setVisibility(View.VISIBLE);
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            String url = webResourceRequest.getUrl().toString();
            boolean isAd;
            // Ad checks are cached per URL
            if (!loadedUrls.containsKey(url)) {
                isAd = AdBlocker.isAd(url);
                loadedUrls.put(url, isAd);
            } else {
                // A cached entry never changes, so each URL is run through the matcher only once.
                isAd = loadedUrls.get(url);
            }
            // The extractor gets URLs from every hook below as well, so a media URL is seen
            // whether it arrives as a request, a navigation, a loaded resource or the finished
            // page.
            if (isExtractVideo) {
                videoExtractor.processUrl(url, webView);
            }

            injectJavaScript(webView);

            // An empty response stands in for the ad so the page gets no content for it. Other
            // requests fall through to the default handling.
            return isAd
                    ? AdBlocker.createEmptyResource() :
                    super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            boolean isAd;
            if (!loadedUrls.containsKey(url)) {
                isAd = AdBlocker.isAd(url);
                loadedUrls.put(url, isAd);
            } else {
                isAd = loadedUrls.get(url);
            }
            if (isExtractVideo) {
                videoExtractor.processUrl(url, webView);
            }

            injectJavaScript(webView);

            return isAd
                    ? AdBlocker.createEmptyResource() :
                    super.shouldInterceptRequest(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (isExtractVideo) {
                videoExtractor.processUrl(url, webView);
            }
            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app.
            return false;
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            if (isExtractVideo) {
                videoExtractor.processUrl(url, webView);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            binding.pbPlayer.setVisibility(View.GONE);
            binding.webPlayerHeader.setVisibility(View.VISIBLE);
            if (isExtractVideo) {
                videoExtractor.processUrl(url, webView);
            }
            injectJavaScript(webView);

            super.onPageFinished(webView, url);
        }
    }

    // Cancels every JavaScript dialog raised by the page
    public static class CustomWebChromeClient extends WebChromeClient {
        @Override
        public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            jsResult.cancel();
            // Returning true marks the dialog as handled, so WebView shows no dialog and the page
            // does not wait on a user response.
            return true;
        }

        @Override
        public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            jsResult.cancel();
            return true;
        }

        @Override
        public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            jsPromptResult.cancel();
            return true;
        }
    }


}
