/*
 * Extracts the host part of a URL string, throwing MalformedURLException when java.net.URL cannot
 * parse it.
 */
package com.braretor.pro.utils.adblocker;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtils {
    public static String getHost(String urlStr) throws MalformedURLException {
        return new URL(urlStr).getHost();
    }
}
