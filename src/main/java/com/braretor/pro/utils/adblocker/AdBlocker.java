package com.braretor.pro.utils.adblocker;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;

/**
 * Decides per request URL whether a WebView should get an empty answer instead of the resource,
 * from the hosts list that HostsFileManager holds.
 */
public class AdBlocker {

    /**
     * True when the URL's host is on the blocked hosts list (and blocking is enabled). A URL with no
     * host that java.net.URL understands is never treated as an ad.
     */
    public static boolean isAd(String url) {
        try {
            return HostsFileManager.isHostBlocked(UrlUtils.getHost(url));
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * An empty body for a blocked request, so the page gets nothing instead of the ad.
     */
    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
