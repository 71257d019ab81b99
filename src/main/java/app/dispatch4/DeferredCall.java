/*
 * Packs an integer selector and four object references into a Runnable, so that a call to one of
 * several library static methods can be passed wherever a Runnable is accepted. The constructor
 * only stores the five values. run reads kind once, casts the four references to the parameter
 * types of the matching branch, makes one static call with them and returns. Nothing changes after
 * construction, so running one instance again repeats the same call with the same objects.
 */
package app.dispatch4;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.c5;
import com.applovin.impl.fc;
import com.applovin.impl.he;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sb;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.v;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.d5;
import com.inmobi.media.kd;
import com.inmobi.media.ld;
import com.inmobi.media.r6;
import com.inmobi.media.z6;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * Runs one of several deferred library callbacks; {@code kind} selects which one,
 * the other fields are passed on as its arguments.
 */
public final class DeferredCall implements Runnable {
    /**
     * Selects the branch in run. The values 0 through 16 each have their own case, and every other
     * value, negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument in every branch. Its required type depends on kind: for example
     * it must be a File when kind is 5 and a Context when kind is 8.
     */
    public final Object target;
    /**
     * The three argument fields are forwarded after target, mostly in the order firstArg,
     * secondArg, thirdArg. Kind 16 is the exception and passes firstArg last.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the values without checking them. A mismatch between kind and the argument types only
     * shows up when run executes, as a ClassCastException from the first cast that fails.
     */
    public DeferredCall(int kind, Object target, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Each branch ends in return, so one run makes exactly one static call. Anything that call
     * throws propagates out of run to whoever invoked it.
     */
    @Override
    public final void run() {
        // A cast of null succeeds, so a null field is passed through unchanged to the callee
        // rather than failing in this method.
        switch (this.kind) {
            // Example: kind 0 with secondArg holding a Long of 500 casts target to
            // MediationServiceImpl, firstArg to he and thirdArg to MaxAdListener. It then passes
            // those three with the Long, in that order.
            case 0:
                Long l = (Long) this.secondArg;
                MediationServiceImpl.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((MediationServiceImpl) this.target, (he) this.firstArg, l, (MaxAdListener) this.thirdArg);
                return;
            case 1:
                MaxAdFormat maxAdFormat = (MaxAdFormat) this.secondArg;
                Activity activity = (Activity) this.thirdArg;
                com.applovin.impl.mediation.g.ʻʿˎﾞᵔʿᵔﾞﾞˎʼᵢᵢـᐧʻˋʻˋʻˋיʾיˎˈᵔʿˋᵎʼﾞˈˎˋⁱיʾᵎʻʻˋˎיʽﹳᵎיᵢˎⁱʻˋʻˊʻʽʼᵢᵔˈᵎˑʻʿᐧיʻⁱיﾞᵢˊˈﾞᵔˋיʻʾʻˑٴʼיٴٴˎᐧᵔˊˊיˋˎˋˊᵢʻʿ((com.applovin.impl.mediation.g) this.target, (MaxAdapterResponseParameters) this.firstArg, maxAdFormat, activity);
                return;
            case 2:
                MaxAdapterInitializationParameters maxAdapterInitializationParameters = (MaxAdapterInitializationParameters) this.secondArg;
                Activity activity2 = (Activity) this.thirdArg;
                com.applovin.impl.mediation.g.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((com.applovin.impl.mediation.g) this.target, (MaxAdapter.OnCompletionListener) this.firstArg, maxAdapterInitializationParameters, activity2);
                return;
            case 3:
                // The locals are cast before the call expression runs. A wrongly typed secondArg
                // or thirdArg therefore fails before target or firstArg are checked, and the same
                // holds in every branch.
                com.applovin.impl.sdk.c_2.c_3 entry = (com.applovin.impl.sdk.c_2.c_3) this.secondArg;
                com.applovin.impl.sdk.c_2.a_2 handler = (com.applovin.impl.sdk.c_2.a_2) this.thirdArg;
                com.applovin.impl.sdk.c_2.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((com.applovin.impl.sdk.c_2) this.target, (File) this.firstArg, entry, handler);
                return;
            case 4:
                ImageView imageView = (ImageView) this.secondArg;
                Uri uri = (Uri) this.thirdArg;
                ImageViewUtils.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((j_2) this.target, (String) this.firstArg, imageView, uri);
                return;
            // In the other branches, target usually has the type of the class that declares the
            // called method. Here target is a File instead, and the listener instance arrives as
            // firstArg.
            case 5:
                DownloadRequest downloadRequest = (DownloadRequest) this.secondArg;
                BaseAdLoader baseAdLoader = (BaseAdLoader) this.thirdArg;
                BaseAdLoader$assetDownloadListener$1.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((File) this.target, (BaseAdLoader$assetDownloadListener$1) this.firstArg, downloadRequest, baseAdLoader);
                return;
            // target must be a com.inmobi.media.e here. The call goes to the static kd.b, not to a
            // method of the target's own class.
            case 6:
                ld state = (ld) this.secondArg;
                d5 logger = (d5) this.thirdArg;
                kd.b((com.inmobi.media.e) this.target, (AdConfig) this.firstArg, state, logger);
                return;
            // Example: new DeferredCall(7, z, ctx, "id", cb).run() performs z6.a(z, ctx, "id",
            // cb), after z is cast to z6, ctx to Context and cb to r6.
            case 7:
                String str = (String) this.secondArg;
                r6 callback = (r6) this.thirdArg;
                z6.a((z6) this.target, (Context) this.firstArg, str, callback);
                return;
            // Here target must be a Context rather than an SDK object. firstArg is the
            // initialization listener, and the string from secondArg and the JSONObject from
            // thirdArg follow it into InMobiSdk.a.
            case 8:
                String accountId = (String) this.secondArg;
                JSONObject jsonObject = (JSONObject) this.thirdArg;
                InMobiSdk.a((Context) this.target, (SdkInitializationListener) this.firstArg, accountId, jsonObject);
                return;
            // The adapter instance comes from target and the JSONObject from firstArg. The smash
            // listener and the string value follow as the third and fourth arguments.
            case 9:
                NativeAdSmashListener nativeAdSmashListener = (NativeAdSmashListener) this.secondArg;
                String value = (String) this.thirdArg;
                IronSourceNativeAdAdapter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((IronSourceNativeAdAdapter) this.target, (JSONObject) this.firstArg, nativeAdSmashListener, value);
                return;
            // The two media branches, this one and kind 11, share one shape. The dispatcher or
            // scheduler comes from target and the listener or transport context from firstArg,
            // followed by the two typed values.
            case 10:
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.secondArg;
                MediaLoadData mediaLoadData = (MediaLoadData) this.thirdArg;
                MediaSourceEventListener.EventDispatcher.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.firstArg, mediaPeriodId, mediaLoadData);
                return;
            case 11:
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) this.secondArg;
                EventInternal eventInternal = (EventInternal) this.thirdArg;
                DefaultScheduler.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((DefaultScheduler) this.target, (TransportContext) this.firstArg, transportScheduleCallback, eventInternal);
                return;
            case 12:
                AdapterNativeAdViewBinder adapterNativeAdViewBinder = (AdapterNativeAdViewBinder) this.secondArg;
                AdInfo adInfo = (AdInfo) this.thirdArg;
                LevelPlayNativeAd.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((LevelPlayNativeAd) this.target, (AdapterNativeAdData) this.firstArg, adapterNativeAdViewBinder, adInfo);
                return;
            case 13:
                Activity activity3 = (Activity) this.secondArg;
                String message = (String) this.thirdArg;
                c5.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((c5) this.target, (com.applovin.impl.adview.a_2) this.firstArg, activity3, message);
                return;
            // target must implement AppLovinAdViewEventListener here, and the ad itself comes from
            // firstArg. The ad view and the display error code are taken from secondArg and
            // thirdArg.
            case 14:
                AppLovinAdView appLovinAdView = (AppLovinAdView) this.secondArg;
                AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode = (AppLovinAdViewDisplayErrorCode) this.thirdArg;
                fc.ʻˑˊיʻʻᵢיˋˋˈᵎﾞˑʾᵔﾞﹳʼʼˋʻﾞיˎʼᵢʻᐧʻˑיˋˊˈʻᵎٴˋﹳᵔʿᵢיﾞٴʻʻᐧﾞٴⁱᵔʼᵎˈᵎᵎʼﾞˎˋـˈˊˋיˋʽʽﹳיﹳﾞʽᵔٴיʼʻˎᵢٴˋٴʽᵔﹳᐧـʼʾʿⁱʾיʾⁱᵔﾞ((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.firstArg, appLovinAdView, appLovinAdViewDisplayErrorCode);
                return;
            // secondArg is forwarded as a plain Object with no cast, so any value, including null,
            // reaches the callee. Only target, firstArg and the List in thirdArg are type-checked
            // here.
            case 15:
                Object obj = this.secondArg;
                List list = (List) this.thirdArg;
                la.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((la) this.target, (ka) this.firstArg, obj, list);
                return;
            // The argument order differs from the other branches. secondArg as Context and
            // thirdArg as the observer go second and third, while firstArg is cast to ViewGroup
            // and passed last.
            case 16:
                Context context = (Context) this.secondArg;
                AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver = (AppLovinFullscreenAdViewObserver) this.thirdArg;
                sb.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((sb) this.target, context, appLovinFullscreenAdViewObserver, (ViewGroup) this.firstArg);
                return;
            // Every kind outside 0 through 16 reaches this branch, so an unexpected kind is not
            // ignored. It still casts secondArg and thirdArg to String, target to v and firstArg
            // to v.b. Any non-null object of another type throws ClassCastException before the
            // call.
            default:
                String text = (String) this.secondArg;
                String extra = (String) this.thirdArg;
                v.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((v) this.target, (v.b) this.firstArg, text, extra);
                return;
        }
    }
}
