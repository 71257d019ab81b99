/*
 * Runs one of five actions on a stored WebView when executed as a Runnable. The action is fixed at
 * construction by an integer mode.
 */
package app.dispatch5;

import android.webkit.WebView;

import com.applovin.impl.tr;
import com.inmobi.media.h2_2$b$a;

public final class WebViewAction implements Runnable {

    public WebViewAction(WebView webView, int mode) {

        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final void run() {

        // mode picks which action is applied to the web view
        switch (mode) {

            case 0:
                h2_2$b$a.a(webView);
                return;
            // Mode 1 destroys the web view, so it cannot be used after this runs.
            case 1:
                webView.destroy();
                return;
            // Modes 2 and 3 pass the same web view to two different static methods of tr.
            case 2:
                tr.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(webView);
                return;
            case 3:
                tr.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(webView);
                return;
            // Any mode outside 0 to 3 falls through to a static method on a_2 that has the same
            // name as the mode 3 method of tr.
            default:
                com.applovin.impl.adview.a_2.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(webView);
                return;
        }
    }

    /**
     * Both fields are final, so an instance always applies the same action to the same view.
     */
    public final int mode;
    public final WebView webView;
}
