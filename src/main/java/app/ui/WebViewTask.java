/*
 * Bundles a WebView, a URL and an action code into a Runnable that later passes the pair to one of
 * three static methods: PlayerActivity.showWebView or one of two on tr.
 */
package app.ui;

import android.webkit.WebView;

import com.applovin.impl.tr;
import com.braretor.pro.activity.PlayerActivity;

public final class WebViewTask implements Runnable {
    // Chooses which call run() makes
    public final int action;
    public final WebView webView;
    public final String url;
    
    public WebViewTask(WebView webView, String url, int action) {
        this.action = action;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        // Every code other than 0 and 1 reaches the default branch, and each branch passes both
        // fields unchanged.
        switch (action) {
            case 0:
                PlayerActivity.showWebView(webView, url);
                return;
            case 1:
                tr.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(webView, url);
                return;
            default:
                tr.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(webView, url);
                return;
        }
    }
}
