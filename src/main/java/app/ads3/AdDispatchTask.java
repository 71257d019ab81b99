/*
 * Holds three arguments and an integer selector so that one of several static helpers can be run
 * later as a Runnable, for example on a handler or an executor. The constructors fill the fields
 * once, and they are all final. Each later call to run makes a new dispatch to the helper that the
 * selector chooses. The Object slots are named after the ad-loader case, but for other selectors
 * they carry unrelated values. Each helper casts them back to the types it expects.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.ActivityLauncher;
import com.applovin.impl.AdInitializer;
import com.applovin.impl.AdReviewNotifier;
import com.applovin.impl.AdTaskRunner;
import com.applovin.impl.CustomTabsHelper;
import com.applovin.impl.DispatchItem;
import com.applovin.impl.DispatchQueue;
import com.applovin.impl.LaunchRequest;
import com.applovin.impl.LoadRequest;
import com.applovin.impl.MediatedAd;
import com.applovin.impl.ResultData;
import com.applovin.impl.ResultProcessor;
import com.applovin.impl.ResultSource;
import com.applovin.impl.ScreenPresenter;
import com.applovin.impl.TaskDispatcher;
import com.applovin.impl.ViewTracker;
import com.applovin.impl.sdk.ad.AdEventCodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.braretor.pro.utils.player.VideoExtractor;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.common.collect.ImmutableMap;
import com.inmobi.media.ContextRequest;
import com.inmobi.media.ContextTask;
import com.inmobi.media.DispatchEvent;
import com.inmobi.media.HandlerDispatcher;
import com.inmobi.media.PayloadProcessor;
import com.inmobi.media.PayloadTarget;
import com.inmobi.media.UnifiedIdNotifier;
import com.inmobi.media.ViewAttacher;
import com.inmobi.media.ViewContent;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.NativeAdController;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.internal.AdEventNotifier;
import com.startapp.sdk.internal.BannerEventNotifier;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.util.ImageLoader;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Deferred call: {@code stage} selects which static helper is invoked with the three stored arguments.
 */
@SuppressWarnings({"rawtypes", "FieldCanBeLocal"})
public final class AdDispatchTask implements Runnable {

    // Picks the switch branch in run. Values 0 to 28 have their own branch, and every other value,
    // negative ones included, falls to the result-handler branch.
    public final int stage;
    // What these slots hold depends on stage. A value of the wrong type is not caught when the
    // task is built; it only fails with a ClassCastException when run reaches the cast.
    public final Object response, placement, loader;

    // Fixes stage at 1, so run will route these three values to the placement-response handler in
    // the same order they are stored.
    public AdDispatchTask(DefaultAdLoader loader, Placement placement, Response response) {
        stage = 1;
        this.loader = loader;
        this.placement = placement;
        this.response = response;
    }

    // Maps the arguments as result to loader, target to response and callback to placement, with
    // options becoming the selector. For a given stage, the order the caller passes them in must
    // therefore match the order that stage's branch reads them. For example, stage 0 expects a
    // Throwable as target and a Placement as callback.
    public AdDispatchTask(Object result, Object target, int options, final Object callback) {
        this.stage = options;
        this.loader = result; this.response = target; this.placement = callback;
    }

    // Nothing here stops a repeated call. Each run invokes the selected helper again with the same
    // stored objects.
    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // Most branches pass loader, response and placement in that order. Stage 1 is the
        // exception, since it passes placement before response to match the parameter order of the
        // first constructor.
        switch (stage) {
            // This is the error path for the metadata fetch. Here response holds the Throwable,
            // not a server response.
            case 0 -> DefaultAdLoader$fetchAdMetadata$1.handleFetchError((DefaultAdLoader) loader, (Throwable) response, (Placement) placement);
            case 1 -> DefaultAdLoader$fetchAdMetadata$1.handlePlacementResponse((DefaultAdLoader) loader, (Placement) placement, (Response) response);
            case 2 -> PayloadProcessor.process((PayloadProcessor) loader, (PayloadTarget) response, (JSONObject) placement);
            case 3 -> ContextTask.runWith((ContextTask) loader, (ContextRequest) response, (Context) placement);
            case 4 -> ((HandlerDispatcher.Callback) null).post((DispatchEvent) loader, (HandlerDispatcher.Callback) response, (Handler) placement);
            case 5 -> ViewAttacher.attach((ViewAttacher) loader, (ViewContent) response, (ViewGroup) placement);
            case 6 -> UnifiedIdNotifier.notifyResult((InMobiUnifiedIdInterface) loader, (JSONObject) response, (Error) placement);
            case 7 -> WorkerUpdater.updateWorkState((SettableFuture) loader, (WorkManagerImpl) response, (WorkRequest) placement);
            // Stages 8 and 9 both use the video extractor, but with different argument shapes.
            // Stage 8 takes a URL and a WebView, while stage 9 takes two strings.
            case 8 -> VideoExtractor.runAnalyzeUrl((VideoExtractor) loader, (String) response, (WebView) placement);
            case 9 -> VideoExtractor.createVideoItemOnMain((VideoExtractor) loader, (String) response, (String) placement);
            case 10 -> NativeAdController.bindNativeAd((NativeAdController) loader, (AdapterNativeAdData) response, (AdapterNativeAdViewBinder) placement);
            case 11 -> AdEventNotifier.notifyListener((AdEventListener) loader, (Ad) response, (Context) placement);
            case 12 -> BannerEventNotifier.notifyListener((BannerListener) loader, (View) response, (Context) placement);
            case 13 -> TorrentUtils.createProgressDialog((TorrentUtils) loader, (String) response, (String) placement);
            case 14 -> MediaSourceEventListener.EventDispatcher.dispatchLoad((MediaSourceEventListener.EventDispatcher) loader, (MediaSourceEventListener) response, (MediaLoadData) placement);
            // In this branch loader holds a String and response holds the ImageLoader, the reverse
            // of the usual owner-first layout.
            case 15 -> ImageLoader.loadImage((String) loader, (ImageLoader) response, (Function1) placement);
            case 16 -> ServerSideAdInsertionMediaSource.applyAdMap((ServerSideAdInsertionMediaSource) loader, (ImmutableMap) response, (Timeline) placement);
            case 17 -> LoadOperationState.reportLoadError((LoadOperationState) loader, (UnityAds.UnityAdsLoadError) response, (String) placement);
            case 18 -> LoadRequest.Callback.handleAdLoaded((LoadRequest.Callback) loader, (LoadRequest) response, (MediatedAd) placement);
            // Stages 19 and 20 both end in a custom-tabs session. They differ in whether the
            // middle value is a List or an event code.
            case 19 -> CustomTabsHelper.bindSession((CustomTabsHelper) loader, (List) response, (CustomTabsSession) placement);
            case 20 -> CustomTabsHelper.bindSessionForAd((CustomTabsHelper) loader, (AdEventCodes) response, (CustomTabsSession) placement);
            case 21 -> AdReviewNotifier.notifyReview((MaxAdReviewListener) loader, (String) response, (MaxAd) placement);
            case 22 -> AdInitializer.start((AdInitializer) loader, (Executor) response, (AdInitializer.Callback) placement);
            case 23 -> TaskDispatcher.dispatch((TaskDispatcher) loader, (DispatchItem) response, (DispatchQueue.Listener) placement);
            case 24 -> ScreenPresenter.show((ScreenPresenter) loader, (Activity) response, (ScreenPresenter.Callback) placement);
            // Stages 25 and 26 pass a Runnable as the third value, so the helper decides when that
            // nested task runs.
            case 25 -> AdTaskRunner.execute((AdTaskRunner) loader, (AdEventCodes) response, (Runnable) placement);
            case 26 -> ViewTracker.postDelayed((ViewTracker) loader, (String) response, (Runnable) placement);
            case 27 -> ViewTracker.track((ViewTracker) loader, (View) response, (List) placement);
            case 28 -> ActivityLauncher.launch((ActivityLauncher) loader, (LaunchRequest) response, (Activity) placement);
            // This branch catches every selector outside 0 to 28. A task built with a mistyped
            // stage therefore tries the result-handler casts, rather than being ignored.
            default -> ResultProcessor.ResultHandler.handleResult((ResultProcessor.ResultHandler) loader, (ResultSource) response, (ResultData) placement);
        }
    }
}
