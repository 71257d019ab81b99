/*
 * Bundles many single-method callback interfaces into one class that holds two captured objects,
 * target and delegate, plus an integer code. Each interface method casts the captured objects, and
 * where needed its own arguments, to the types it expects. It then forwards them to one static
 * helper, passing its own arguments after the captured ones. Methods that serve several call sites
 * switch on caseCode to pick the helper and types, while the others ignore it. All three fields
 * are final, so an instance carries no state that changes after construction.
 */
package dispatch;

import android.content.Intent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.braretor.pro.activity.FolderVideosActivity;
import com.braretor.pro.fragment.FragmentHomeDevice;
import com.braretor.pro.fragment.FragmentHomeSettings;
import com.braretor.pro.item.ItemVideo;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.entity.PlayedVideo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.internal.r7;

import java.io.File;
import java.nio.file.Path;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import kotlinx.coroutines.Deferred;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;

/**
 * Shared callback implementation; caseCode selects which target method the callback forwards to.
 */
public final class EventDispatcher implements IOSupplier, Callback, ListenerSet.Event, ListenerSet.IterationFinishedEvent, r7, IOBiConsumer, IOQuadFunction, IOTriConsumer, CallbackToFutureAdapter.Resolver, OnCompleteListener, Continuation {
    /**
     * Consulted only by get, invoke(Object), onComplete(Task), then and onComplete(Object). Any
     * value without an explicit case falls to that method's default branch: for example, caseCode
     * 9 passed to get runs the IOFunction/Supplier branch.
     */
    public final int caseCode;
    /**
     * First captured object, whose expected type depends on the interface method called and, where
     * it switches, on caseCode. For example, it is a File for get with caseCode 5, or an
     * AnalyticsListener.EventTime for invoke(Object) with caseCode 7.
     */
    public final Object target;
    /**
     * Second captured object, normally passed right after target. In attachCompleter it is
     * forwarded as a plain Object without any cast.
     */
    public final Object delegate;

    /**
     * Stores the values without checking them. A caseCode paired with objects of the wrong types
     * is only detected later, when the called method's cast throws ClassCastException.
     */
    public EventDispatcher(Object target, Object delegate, int caseCode) {
        this.caseCode = caseCode;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Ignores caseCode. The captured target must be a BannerStandard and the delegate a String,
     * while the argument is cast to Boolean. The static BannerStandard helper's result is returned
     * unchanged.
     */
    @Override
    public Object a(Object flag) {
        String bannerId = (String) delegate;
        Boolean enableFlag = (Boolean) flag;
        return BannerStandard.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ((BannerStandard) target, bannerId, enableFlag);
    }

    /**
     * Two-argument form that ignores caseCode. Both captured objects must be IOBiConsumer
     * instances, and they are handed to a static IOBiConsumer helper together with t and u in
     * their received order.
     */
    @Override
    public void accept(Object t, Object u) {
        IOBiConsumer outerConsumer = (IOBiConsumer) target;
        IOBiConsumer wrapperConsumer = (IOBiConsumer) delegate;
        IOBiConsumer.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(outerConsumer, wrapperConsumer, t, u);
    }

    /**
     * Ignores caseCode. The four arguments keep their received order after the IOQuadFunction
     * target and IOFunction delegate, and the helper's result is returned as is.
     */
    @Override
    public Object apply(Object t, Object u, Object w, Object v) {
        IOQuadFunction mapping = (IOQuadFunction) target;
        IOFunction fetchFunction = (IOFunction) delegate;
        return IOQuadFunction.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(mapping, fetchFunction, t, u, w, v);
    }

    /**
     * Called by CallbackToFutureAdapter when it builds a future. Target is a Deferred, delegate is
     * forwarded uncast alongside the completer, and the helper's return value is handed back to
     * the adapter.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = (Deferred) target;
        return CoroutineAdapterKt.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(deferred, delegate, completer);
    }

    /**
     * Supplier entry point keyed by caseCode. Each branch pairs one target type with the delegate
     * and returns the helper's result directly.
     */
    @Override
    public Object get() {
        switch (caseCode) {
            // caseCode 5 pairs a File with a ChronoZonedDateTime. For example, new
            // EventDispatcher(file, time, 5).get() reaches this branch.
            case 5: {
                File targetFile = (File) target;
                ChronoZonedDateTime clock = (ChronoZonedDateTime) delegate;
                return FileUtils.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(targetFile, clock);
            }
            // Cases 20 to 23 share one shape: a commons-io file filter as target and a Path as
            // delegate. Each is routed to a static helper on the filter's own class, so the code
            // must match the filter type exactly.
            case 20: {
                AgeFileFilter filter = (AgeFileFilter) target;
                Path file = (Path) delegate;
                return AgeFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(filter, file);
            }
            case 21: {
                EmptyFileFilter emptyFilter = (EmptyFileFilter) target;
                Path directory = (Path) delegate;
                return EmptyFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(emptyFilter, directory);
            }
            case 22: {
                HiddenFileFilter hiddenFilter = (HiddenFileFilter) target;
                Path dir = (Path) delegate;
                return HiddenFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(hiddenFilter, dir);
            }
            case 23: {
                SizeFileFilter sizeFilter = (SizeFileFilter) target;
                Path filePath = (Path) delegate;
                return SizeFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(sizeFilter, filePath);
            }
            // caseCode 26 takes a commons-io IOSupplier as delegate. This differs from the default
            // branch, which expects a java.util.function.Supplier, so the two codes are not
            // interchangeable.
            case 26: {
                IOFunction transformer = (IOFunction) target;
                IOSupplier supplier = (IOSupplier) delegate;
                return IOFunction.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(transformer, supplier);
            }
            // Any unlisted code lands here, including 0 and negative values. A wrong number
            // therefore surfaces as a ClassCastException, unless the captured objects happen to
            // fit IOFunction and Supplier.
            default: {
                IOFunction parser = (IOFunction) target;
                Supplier querySupplier = (Supplier) delegate;
                return IOFunction.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ(parser, querySupplier);
            }
        }
    }

    /**
     * Listener notification from ListenerSet. Target is cast to AnalyticsListener.EventTime in
     * every branch, delegate carries the event payload whose type caseCode selects, and the
     * listener argument is passed to a static DefaultAnalyticsCollector helper.
     */
    @Override
    public void invoke(Object listener) {
        switch (caseCode) {
            // caseCode 7 carries PlaybackParameters. Every branch returns right after its call, so
            // exactly one helper runs per notification.
            case 7: {
                PlaybackParameters parameters = (PlaybackParameters) delegate;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʻᵔٴﾞיʾיʼⁱʾʼˋﹳˎٴﾞˈˎᵔˋʽˋٴʻᵢˎˋˎٴˋٴʻⁱﾞٴﹳᵢᵎﾞˈᵔʾᵢˋˋʼˎˊٴﹳʽˊʼˈʿᵎʼˎٴʼᐧʻᵎʻᵢˑʿﾞᵔʼٴˎʻיᵔיﹳʿᵢˋיˎיʾˎʿᵢـˑﾞʼˎˋᵢˑᵢʾˋʿʻ((AnalyticsListener.EventTime)target, parameters, analyticsListener);
                return;
            }
            // caseCode 8 carries the Player.Commands payload.
            case 8: {
                Player.Commands commands = (Player.Commands) delegate;
                AnalyticsListener commandListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʼˎⁱᵎˈʻٴˊיʼʽﾞˎיⁱⁱᵔʽᵢᵢʿˎˋʿʻﾞﾞﾞᵔˎᐧᵢˑﹳˑⁱʽᐧᵔﾞˈˈⁱʻٴיⁱˈˈʼᐧᵢᵎᵔʾˑʾʼⁱﾞˎʿᵢˋʼٴٴﹳיـˎʼʿˎᵔᵎיˋˈˑᵔˋʾـˎˋˈٴˋʼˈᵔˈʻʿʻˈˑˎˋ((AnalyticsListener.EventTime)target, commands, commandListener);
                return;
            }
            case 10: {
                AudioAttributes audioAttributes = (AudioAttributes) delegate;
                AnalyticsListener audioListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʼיᵢʻˋᵎᵎﾞˊᵢʾʻﹳˎٴٴˊˊˎᵢˊʼʾˊٴٴﾞˎˎﹳᵎˋﹳᐧʻٴʻיˎˊˋˊˋﾞיˎʻˋˋˎʼʼˋיᵢˈʻﹳʾˈﾞـᵢᵎʾˈˎﾞʾٴʼᵎᵎٴˋٴʽᵎᵢʿˋˈʻˋʻᵢᐧﹳᵢᵢʻᵎᵔﾞᐧᵔᐧⁱˊʻ((AnalyticsListener.EventTime)target, audioAttributes, audioListener);
                return;
            }
            case 11: {
                Metadata metadata = (Metadata) delegate;
                AnalyticsListener metadataListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʼˊʾٴʿˎᵔʻـˑʻˎٴˋˈˎـﹳﾞˊᵢˎʻיᵔייˋˈᐧٴʿᵢˈﾞˎˋיʻʻˎﾞٴᵎˎˈـᐧʼﾞיʼᵢˎᵎˋᵢᵢʼٴʾʻˋﹳʼᐧﹳˈᐧᐧˎˊᵔˎᵢˊˋᵎᵔʿٴˊˎˊˎˎﾞᐧʻייˋייˎʻᵔٴʾˎ((AnalyticsListener.EventTime)target, metadata, metadataListener);
                return;
            }
            case 12: {
                Tracks trackGroups = (Tracks) delegate;
                AnalyticsListener tracksListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʼˎʿˈˎٴˑﹳˊˎٴיʼˎˋʻﾞʼˎʾʾייﾞᵎʼʻʻﹳˑʿⁱˋᵔˈˋˋʻᵔˋﹳˎﾞˎיʻʾˎʻﹳﾞﾞˎʽʼـʼٴٴⁱˎٴᐧٴـᵔˎﹳʾᵢᵢٴٴـٴיﹳˎٴˑˋʻʿˋˈﾞˋٴˋⁱᵔـʽʻˋʾˊˎˎˎ((AnalyticsListener.EventTime)target, trackGroups, tracksListener);
                return;
            }
            // caseCode 13 carries a raw List, whereas caseCode 16 carries a CueGroup. The two
            // payload shapes go to different helpers and must not be swapped.
            case 13: {
                List cueList = (List) delegate;
                AnalyticsListener cueListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʻⁱˊﾞʻᵢˈʻʻﹳـˈʽˈʼʻˎˈʼˑᵔʽˎˑᵢﾞⁱﾞˎˊʻٴˊˎⁱᵔˈٴᵢˋˎﾞˊʻᵢʽˋٴʿˎˋʿˎʾⁱʻـʻᵔˈʼⁱיﾞᵔˎﹳٴˋʽˋﹳʼˎייʼﾞˈﹳﾞⁱٴˈˈʻˋˋﾞʻʽʻٴᐧʻٴʻʻˋﾞ((AnalyticsListener.EventTime)target, cueList, cueListener);
                return;
            }
            case 14: {
                DeviceInfo deviceInfo = (DeviceInfo) delegate;
                AnalyticsListener deviceListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʼʽٴˋʻᐧﹳᐧᵔᵔـˈˋٴʼٴʼⁱˎʼיﾞˊـˋʾˈٴˎʼʻʾˈʻﾞʼﹳʻᵔʻʻʼᵢˊˈʻˈᐧˎˎʿᐧˋˋʽˎᵢˋٴˎٴᵢٴˎʾﾞﾞʾᐧⁱˑˎٴʼʼᵔⁱٴﾞٴˈˊˎᵎⁱﾞⁱʻʽˎˎﹳʻᐧᵢᵢˎˎˎʼ((AnalyticsListener.EventTime)target, deviceInfo, deviceListener);
                return;
            }
            // caseCode 15 uses the same helper name as method a, but on DefaultAnalyticsCollector
            // with a VideoSize payload, so the two calls are unrelated.
            case 15: {
                VideoSize videoSize = (VideoSize) delegate;
                AnalyticsListener videoSizeListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ((AnalyticsListener.EventTime)target, videoSize, videoSizeListener);
                return;
            }
            case 16: {
                CueGroup cueGroup = (CueGroup) delegate;
                AnalyticsListener cueGroupListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʻˎᵔˎـᵔʼʻⁱʾʾˎיˋˊיʼᵔˎיˈˋˋﾞˋﾞᐧٴـˈᵢˎʼʻٴᵔˈיᐧˎˋⁱᵢᐧˋʻٴʽʻיﾞˎʻﾞʻʾﾞיᐧˎʼˑʻٴʿﹳˑٴᐧʻʿʿᵔˎייʼᵢᐧٴˋˋʻʾˋٴٴˎˈﾞˈٴᵔᵢʻᵔᵔʾˎˋ((AnalyticsListener.EventTime)target, cueGroup, cueGroupListener);
                return;
            }
            // Codes 9 and any other unlisted value reach this branch, which expects
            // TrackSelectionParameters as its payload.
            default: {
                TrackSelectionParameters selectionParameters = (TrackSelectionParameters) delegate;
                AnalyticsListener selectionListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʻˋˎˊˊٴʾʾˈˋⁱᵔˎʼʾʼˑᵎʽʾᵔיᵔʻﹳʿʿʼʻʿˎᵔᐧˊʼᵔⁱᵎٴٴᵎˋˑᵢᵔٴٴʼᵔⁱˊᵎʼٴᵢˋᵎʻˋـˎˎˎˋˎʿˑﹳʼﾞʻˋᵔˋʽʻʻـʻˊʾᵢᵔᐧʿיˋʿʻﹳˈـˋᵎᐧʾʿˎʽﾞ((AnalyticsListener.EventTime)target, selectionParameters, selectionListener);
                return;
            }
        }
    }

    /**
     * Task completion callback. Code 1 targets an EnhancedIntentService with an Intent, and every
     * other code targets a FragmentHomeSettings with a FirebaseRemoteConfig. In both cases the
     * completed task is the last argument.
     */
    @Override
    public void onComplete(Task completedTask) {
        switch (caseCode) {
            case 1: {
                EnhancedIntentService serviceInstance = (EnhancedIntentService) target;
                Intent intentData = (Intent) delegate;
                EnhancedIntentService.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(serviceInstance, intentData, completedTask);
                return;
            }
            default: {
                FragmentHomeSettings fragmentInstance = (FragmentHomeSettings) target;
                FirebaseRemoteConfig configInstance = (FirebaseRemoteConfig) delegate;
                FragmentHomeSettings.onRemoteConfigComplete(fragmentInstance, configInstance, completedTask);
                return;
            }
        }
    }

    /**
     * Continuation step run on a finished task. Whatever this returns becomes the continuation's
     * result, so each branch returns its helper's value directly.
     */
    @Override
    public Object then(Task task) {
        switch (caseCode) {
            case 2: {
                ConfigFetchHandler handler = (ConfigFetchHandler) target;
                Date timestamp = (Date) delegate;
                return ConfigFetchHandler.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(handler, timestamp, task);
            }
            // caseCode 3 uses the same handler type as caseCode 2 but carries a HashMap instead of
            // a Date, and it calls a different helper.
            case 3: {
                ConfigFetchHandler handlerWithMap = (ConfigFetchHandler) target;
                HashMap dataMap = (HashMap) delegate;
                return ConfigFetchHandler.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(handlerWithMap, dataMap, task);
            }
            // Target is a ConfigRealtimeHttpClient and delegate is another Task. The helper
            // therefore receives two tasks: the captured one first and the finished one last.
            default: {
                ConfigRealtimeHttpClient clientInstance = (ConfigRealtimeHttpClient) target;
                Task baseTask = (Task) delegate;
                return ConfigRealtimeHttpClient.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(clientInstance, baseTask, task);
            }
        }
    }

    /**
     * Three-argument counterpart of the two-argument accept. It does not consult caseCode, and
     * both captured objects must be IOTriConsumer instances.
     */
    @Override
    public void accept(Object t, Object u, Object w) {
        IOTriConsumer consumerOuter = (IOTriConsumer) target;
        IOTriConsumer consumerDelegate = (IOTriConsumer) delegate;
        IOTriConsumer.ʻˈᵎٴˎᵢˋˋʻⁱٴˎﹳʻٴיᵔᵔˈʻʽᵢʻᵔـٴˈـיʻᐧᵢᐧˋʽˈˎʻᵔˎˎٴˊˋיٴⁱˈʻʼˊʼʼﾞـˎʻٴˎᵔʾʼٴٴʻʽʻˋʼʾʿʼˋˈˋᵎᵔﾞˋיˎᵔיˑˎˋיٴٴˑـʾʻٴʻٴٴᵔᵎˎ(consumerOuter, consumerDelegate, t, u, w);
    }

    /**
     * Iteration-finished callback. Unlike invoke(Object), target here is the
     * DefaultAnalyticsCollector itself and delegate is a Player, while the FlagSet is passed
     * through last.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        Player player = (Player) delegate;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.ʻˑﹳــʻʾᵔﾞٴʻᵢˎﹳᵎˋʼˊˋﾞˈᵢʻʾʻˋʼٴיᵎٴיʻٴʻʻᵢᵎˈٴᵔʿᵔʻˈיᵢיﾞٴʽˋʿᵔˋᵢᐧᵎˈʼᵔʿʼˊיˋˋٴᵔיˋᐧˎٴʼʼˑٴʽⁱˎʼיٴʻᵢٴיﾞˈˋﾞʻٴـˑיˎˎᵎ((DefaultAnalyticsCollector)target, player, analyticsListener, flags);
    }

    /**
     * The result is cast to PlayedVideo and delivered with the captured ItemVideo to the activity
     * for code 6, or to the device fragment for any other code. A null result passes the cast and
     * reaches the handler as null.
     */
    @Override
    public void onComplete(Object result) {
        switch (caseCode) {
            case 6: {
                FolderVideosActivity activityInstance = (FolderVideosActivity) target;
                ItemVideo selectedVideo = (ItemVideo) delegate;
                PlayedVideo videoState = (PlayedVideo) result;
                FolderVideosActivity.onPlayedVideoLoaded(activityInstance, selectedVideo, videoState);
                return;
            }
            default: {
                FragmentHomeDevice deviceFragment = (FragmentHomeDevice) target;
                ItemVideo videoItem = (ItemVideo) delegate;
                PlayedVideo playTime = (PlayedVideo) result;
                FragmentHomeDevice.onPlayedVideoLoaded(deviceFragment, videoItem, playTime);
                return;
            }
        }
    }
}
