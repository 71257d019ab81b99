/*
 * Wraps an ad event listener, an ad and its ad view in a Runnable, so whoever executes it can make
 * the call later. When run, the fixed state integer picks one of three static targets. Each target
 * gets the listener, ad and view in that order.
 */
package app.dispatch9;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;

public final class AdViewRunnable implements Runnable
{
    public final AppLovinAdView adView;
    public final AppLovinAdViewEventListener eventListener;
    public final AppLovinAd ad;
    public final int state;

    /**
     * The constructor's parameter order differs from the field order. Callers pass the listener,
     * then the ad, then the view, and state last.
     */
    public AdViewRunnable(final AppLovinAdViewEventListener eventListener, final AppLovinAd ad, final AppLovinAdView adView, final int state) {
        this.state = state;
        this.eventListener = eventListener;
        this.ad = ad;
        this.adView = adView;
    }

    @Override
    public  final void run() {
        // state selects which fc callback receives the listener, ad and view
        switch (this.state) {
            case 0:
                fc.ʻˋיٴـᐧˋיˎʼـˎʻᵢˎـﹳﹳʽʿᐧˎʿʿˎˊٴיﾞʿʻٴᵔﾞˎﾞᵢˋˎٴˋˊˎٴʼˈʻٴٴᵢᵢʻﹳٴˊʽᵢﾞˈʻᵔˎٴˊˋʼﾞˋᵎʾٴʻﾞᵎʿٴʻᵢﹳיˈˎʻﹳʾⁱˈᵎיˋˑˎᵔٴᵎᵔـﹳʿٴ(this.eventListener, this.ad, this.adView);
                return;
            case 1:
                fc.ʻˈᵎˋˑᵢʽיˊʾˎٴٴˎˋᵎـﹳʻˈᐧˎᵎˊﾞـʻˋﹳʽᵎـⁱﹳʼʻⁱˎˋᵢᵔʻﾞˑʻᵔʿٴˋﾞˋʾˋˋʼﾞᵎﾞʾˊˋʻˎʻˎˋⁱˋיʾˊـٴـˈᵔᵎʻיˈˑʽˎˎᵔٴʽﾞʻʿﾞʾʻʽˎᵔˋᵔʼـ(this.eventListener, this.ad, this.adView);
                return;
            // Every state other than 0 and 1, including negatives, takes this third target.
            default:
                fc.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.eventListener, this.ad, this.adView);
                return;
        }
    }
}
