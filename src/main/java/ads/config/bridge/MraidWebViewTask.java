/*
 * Defers one of two calls as a Runnable, so the call happens when and where the Runnable is run.
 * Each constructor fixes the variant and stores its six arguments in shared Object fields whose
 * meaning depends on the variant. Run casts them back and forwards them either to an xh instance
 * or to a static VungleWebClient method. The casts only hold because each constructor pairs its
 * variant with a fixed field layout.
 */
package ads.config.bridge;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.internal.xh;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlinx.serialization.json.JsonObject;

public final class MraidWebViewTask implements Runnable {
    // 0: StartApp call, 1: Vungle MRAID command
    public final int variant;
    /**
     * Receiver for variant 0, and the MRAID delegate passed as the first argument for variant 1.
     */
    public final Object target;
    public final Object contextOrJson;
    public final String stringArg;
    public final Object stringOrHandler;
    public final Object preferencesOrClient;
    public final Object callbackOrView;

    public MraidWebViewTask(xh xhVar, Context context, String str, String str2, SDKAdPreferences adPreferences, Runnable callback) {
        this.variant = 0;
        this.target = xhVar;
        this.contextOrJson = context;
        this.stringArg = str;
        this.stringOrHandler = str2;
        this.preferencesOrClient = adPreferences;
        this.callbackOrView = callback;
    }

    public MraidWebViewTask(WebViewAPI.MraidDelegate mraidDelegate, String command, JsonObject jsonObject, Handler handler, VungleWebClient vungleWebClient, WebView webView) {
        this.variant = 1;
        this.target = mraidDelegate;
        this.stringArg = command;
        this.contextOrJson = jsonObject;
        this.stringOrHandler = handler;
        this.preferencesOrClient = vungleWebClient;
        this.callbackOrView = webView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // These casts assume the field layout written by the first constructor.
                SDKAdPreferences sDKAdPreferences = (SDKAdPreferences) this.preferencesOrClient;
                Runnable runnable = (Runnable) this.callbackOrView;
                ((xh) this.target).b((Context) this.contextOrJson, this.stringArg, (String) this.stringOrHandler, sDKAdPreferences, runnable);
                return;
            // Reached only for variant 1, since the two constructors set nothing else and the
            // field is final.
            default:
                VungleWebClient vungleWebClient = (VungleWebClient) this.preferencesOrClient;
                WebView webView = (WebView) this.callbackOrView;
                VungleWebClient.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((WebViewAPI.MraidDelegate) this.target, this.stringArg, (JsonObject) this.contextOrJson, (Handler) this.stringOrHandler, vungleWebClient, webView);
                return;
        }
    }
}
