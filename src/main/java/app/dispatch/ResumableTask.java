/*
 * Wraps one call to a static helper, together with its three arguments, as a Runnable, so whoever
 * receives the object can make the call later. A constructor records an integer code and three
 * untyped slots. run() reads the code, casts each slot to the parameter type of the matching
 * helper, and makes that single call. The helpers cover media renderer and DRM events, future
 * chaining, messaging, remote config, database query logging, repository inserts, ad SDK callbacks
 * and two activity helpers.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.InputEvent;
import android.webkit.ValueCallback;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.fe;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.m_2;
import com.applovin.impl.sdk.q;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.braretor.pro.activity.SplashActivity;
import com.braretor.pro.activity.UpdateActivity;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.room.entity.PlayedVideo;
import com.braretor.pro.room.repository.PlayedVideoRepository;
import com.braretor.pro.room.repository.RecentVideoRepository;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.onesignal.core.internal.application.impl.ApplicationService;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several deferred calls, chosen by state, with the three stored arguments.
public final class ResumableTask implements Runnable {

    /**
     * Selects the branch in run(). Codes 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch. It is set once by a constructor and
     * never changes.
     */
    public final int state;

    /**
     * In most branches this slot is passed as the second argument. Case 11 passes it last instead,
     * and the shortcut constructor stores the future here.
     */
    public final Object secondArg;
    /**
     * In most cases this slot is cast to the same class whose static helper is called. Cases 0, 1,
     * 9, 10, 27 and the default branch give it another type.
     */
    public final Object firstArg;
    /**
     * This slot is left as Object in cases 1 and 14, so whatever runtime type it holds reaches the
     * helper without being checked here.
     */
    public final Object thirdArg;

    // Shortcut for state 1.
    public ResumableTask(SettableFuture future, Runnable runnable, Object value) {
        // Note the swap: the future goes into secondArg and the runnable into firstArg, matching
        // the casts in case 1. For example, new ResumableTask(f, r, v).run() calls the case 1
        // helper with (f, r, v).
        this.state = 1;
        this.secondArg = future;
        this.firstArg = runnable;
        this.thirdArg = value;
    }

    /**
     * The state code sits third in the parameter list, between the second and third slots. Nothing
     * is checked at construction. A wrong code or argument type only surfaces when run() casts, as
     * a ClassCastException, while a null slot passes through any cast unchanged.
     */
    public ResumableTask(Object firstArg, Object secondArg, int state, Object thirdArg) {
        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Every run reads the same final fields, so running the task twice repeats the same call with
     * the same arguments.
     */
    @Override
    public final void run(){
        // Each case returns right after its one call, so exactly one helper runs per invocation,
        // and any value the helper returns is discarded.
        switch (this.state){
            // Passes the source ListenableFuture, the SettableFuture and the AsyncFunction, in
            // that order, to a helper on the media Util class.
            case 0:
                Util.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((ListenableFuture) this.firstArg, (SettableFuture) this.secondArg, (AsyncFunction) this.thirdArg);
                return;
            // Uses the same slot layout that the shortcut constructor fills, with the third value
            // passed uncast.
            case 1:
                Util.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((SettableFuture) this.secondArg, (Runnable) this.firstArg, this.thirdArg);
                return;
            // Cases 2 and 21 share one shape: a renderer event dispatcher, a Format and a
            // DecoderReuseEvaluation. This case is the video dispatcher, and case 21 is the audio
            // one.
            case 2:
                VideoRendererEventListener.EventDispatcher.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ(
                        (VideoRendererEventListener.EventDispatcher) this.firstArg,
                        (Format) this.secondArg,
                        (DecoderReuseEvaluation) this.thirdArg
                );
                return;
            // The Intent and a TaskCompletionSource are passed to the helper alongside the
            // service.
            case 3:
                EnhancedIntentService.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((EnhancedIntentService) this.firstArg,
                        (Intent) this.secondArg,
                        (TaskCompletionSource) this.thirdArg);
                return;
            // Both firstArg and thirdArg are cast to ApplicationService, with the Runnable passed
            // between them.
            case 4:
                ApplicationService.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ApplicationService)this.firstArg,
                        (Runnable) this.secondArg,
                        (ApplicationService) this.thirdArg);
                return;
            // Cases 5 to 7 call three different helpers on the same class, changing only the types
            // of the second and third arguments.
            case 5:
                com.applovin.impl.mediation.g.ʻˊﹳᐧˈʼˊˎٴᐧˋـʻˋˈˊٴʻʻـˈʻˈיᵔʻˈⁱיⁱᐧˋˋٴʻᵔˈʻﹳˋˎˋʽˈʿˎٴᐧʼـᵔʼˈﾞʻٴʼـᵢˑⁱﾞٴﾞˎʻᵢـיʾᵢᵢﾞʽʼᵔˎᵢʾˑٴʼٴﾞˈˈˋᵢᐧٴٴˋﾞˋﾞʻﹳᵔﾞʽ((com.applovin.impl.mediation.g) this.firstArg, (fe) this.secondArg, (Activity) this.thirdArg);
                return;
            case 6:
                com.applovin.impl.mediation.g.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((com.applovin.impl.mediation.g) this.firstArg,(fe) this.secondArg , (Runnable) this.thirdArg);
                return;
            case 7:
                com.applovin.impl.mediation.g.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((com.applovin.impl.mediation.g) this.firstArg, (String) this.secondArg, (Runnable) this.thirdArg);
                return;
            case 8:
                MaxAdViewImpl.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((MaxAdViewImpl) this.firstArg, (com.applovin.impl.mediation.ads.a_2.a_3) this.secondArg, (com.applovin.impl.mediation.d.b) this.thirdArg);
                return;
            // Here the first slot is a BiConsumer rather than the helper's own class. It is passed
            // with a string and a ConfigContainer.
            case 9:
                ConfigGetParameterHandler.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((BiConsumer) this.firstArg,
                        (String) this.secondArg,
                        (ConfigContainer) this.thirdArg);
                return;
            // Passes an initialization listener, its error value and a message string.
            case 10:
                SdkProperties.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((IUnityAdsInitializationListener) this.firstArg , (UnityAds.UnityAdsInitializationError) this.secondArg , (String) this.thirdArg);
                return;
            // The argument order differs from the slot order: thirdArg is cast to the ad and
            // passed second, and secondArg is cast to the listener and passed last. For example,
            // new ResumableTask(service, listener, 11, ad) produces a call with (service, ad,
            // listener).
            case 11:
                AppLovinAdServiceImpl.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ((AppLovinAdServiceImpl) this.firstArg, (AppLovinAd) this.thirdArg, (AppLovinAdLoadListener) this.secondArg);
                return;
            // Unlike case 11, the slots are passed in their stored order, with an error in place
            // of an ad.
            case 12:
                AppLovinAdServiceImpl.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((AppLovinAdServiceImpl) this.firstArg, (AppLovinError) this.secondArg, (AppLovinAdLoadListener) this.thirdArg);
                return;
            case 13:
                com.applovin.impl.sdk.c_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((com.applovin.impl.sdk.c_2) this.firstArg, (com.applovin.impl.sdk.ad.b) this.secondArg, (com.applovin.impl.sdk.c_2.b) this.thirdArg);
                return;
            // The second slot must hold a boxed Long. A plain long given to the general
            // constructor autoboxes to one, and an Integer would fail the cast.
            case 14:
                m_2.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((m_2) this.firstArg, (Long) this.secondArg, this.thirdArg);
                return;
            case 15:
                q.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((q) this.firstArg, (List) this.secondArg, (InputEvent) this.thirdArg);
                return;
            // Cases 16 and 17 pass an activity with its data: two strings for the alert helper
            // here, and a string plus a Handler for the download helper in case 17.
            case 16:
                SplashActivity.showAlertDialog((SplashActivity) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                return;
            case 17:
                UpdateActivity.runDownloadTask((UpdateActivity) this.firstArg, (String) this.secondArg, (Handler) this.thirdArg);
                return;
            case 18:
                WebView.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((WebView) this.firstArg, (String) this.secondArg, (ValueCallback) this.thirdArg);
                return;
            case 19:
                // Cases 19 and 20 both pass the database and a string. Case 19 adds an Object
                // array, and case 20 adds a List.
                QueryInterceptorDatabase.ʻˑˑﹳٴʽᵢᵢˊˊˋʻⁱˎᵔﾞᵔˑٴˑʻˈⁱٴˈⁱʻיˎˈᵎᵔᵔʽˎיᵢٴʼʼᵔᵢˊᵔˋʼˋᵎٴˎᵢﾞﹳˋˋʼٴʻⁱˈʼᵢᐧᐧʼˈᵎˋᵢᵔᵢﾞˎˋᐧʻʻˈˈˑٴᵔʻʻˈᵢﾞᵢˑٴٴᵢⁱᵔˈˎʾᵎˑٴ((QueryInterceptorDatabase) this.firstArg, (String) this.secondArg, (Object[]) this.thirdArg);
                return;
            case 20:
                QueryInterceptorDatabase.ʻˈᵎˋˑᵢʽיˊʾˎٴٴˎˋᵎـﹳʻˈᐧˎᵎˊﾞـʻˋﹳʽᵎـⁱﹳʼʻⁱˎˋᵢᵔʻﾞˑʻᵔʿٴˋﾞˋʾˋˋʼﾞᵎﾞʾˊˋʻˎʻˎˋⁱˋיʾˊـٴـˈᵔᵎʻיˈˑʽˎˎᵔٴʽﾞʻʿﾞʾʻʽˎᵔˋᵔʼـ((QueryInterceptorDatabase) this.firstArg, (String) this.secondArg, (List) this.thirdArg);
                return;
            case 21:
                AudioRendererEventListener.EventDispatcher.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ(
                        (AudioRendererEventListener.EventDispatcher) this.firstArg,
                        (Format) this.secondArg, (DecoderReuseEvaluation) this.thirdArg);
                return;
            case 22:
                com.applovin.impl.sdk.network.b.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((com.applovin.impl.sdk.network.b) this.firstArg, (com.applovin.impl.sdk.network.d) this.secondArg, (AppLovinPostbackListener) this.thirdArg);
                return;
            case 23:
                // Passes the dispatcher, the listener and the Exception.
                DrmSessionEventListener.EventDispatcher.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((DrmSessionEventListener.EventDispatcher) this.firstArg,
                        (DrmSessionEventListener) this.secondArg,
                        (Exception) this.thirdArg);
                return;
            case 24:
                // Cases 24 and 25 hand an entity and a Callback to a repository insert helper:
                // played videos here, recent items in case 25.
                PlayedVideoRepository.callInsertPlayedVideo((PlayedVideoRepository) this.firstArg,
                        (PlayedVideo) this.secondArg,
                        (Callback) this.thirdArg);
                return;
            case 25:
                RecentVideoRepository.callInsertRecentVideo((RecentVideoRepository) this.firstArg,
                        (ItemData) this.secondArg,
                        (Callback) this.thirdArg);
                return;
            case 26:
                // Passes two Kotlin function objects: the Function0 takes no argument and the
                // Function1 takes one.
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.firstArg,(Function0) this.secondArg,(Function1) this.thirdArg);
                return;
            case 27:
                // Here the first slot's class differs from the class whose helper is called, and
                // the request status is passed last.
                com.inmobi.ads.controllers.e.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ((com.inmobi.ads.controllers.a_2) this.firstArg,
                        (com.inmobi.ads.controllers.e) this.secondArg,
                        (InMobiAdRequestStatus) this.thirdArg);
                return;
            case 28:
                // Passes a download request and its listener along with the downloader.
                AssetDownloader.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((AssetDownloader) this.firstArg, (DownloadRequest) this.secondArg, (AssetDownloadListener) this.thirdArg);
                return;
            // Catch-all: any state outside 0 to 28, such as 29 or -1, ends here. The slots are
            // cast to a DownloadRequest, a BaseAdLoader and a download error, in that order.
            default:
                BaseAdLoader$assetDownloadListener$1.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((DownloadRequest) this.firstArg,
                        (BaseAdLoader) this.secondArg,
                        (AssetDownloadListener.DownloadError) this.thirdArg);
                return;
        }
    }
}
