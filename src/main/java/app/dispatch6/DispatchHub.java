/*
 * Packs many unrelated callback interfaces from media, IO, HTML parsing, database, UI and ad
 * libraries into one final class, so that one object shape can be handed to any of them. Each
 * instance pairs one target object with an integer selector, both fixed at construction. Every
 * callback casts the target to the type its helper expects and passes it on together with the
 * callback's own arguments. Only get(), execute() and invoke(Object) read the selector, each with
 * its own set of numbers and a default branch; all other callbacks ignore it. An instance
 * therefore works only for those callbacks whose cast matches the target it was built with.
 */
package app.dispatch6;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.braretor.pro.utils.dialog.AddLinkDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;
import com.startapp.sdk.internal.ma;
import com.startapp.sdk.internal.r7;
import com.startapp.sdk.internal.y7;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.SequenceReader;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterOutputStream;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;
import org.jsoup.select.NodeVisitor;

/**
 * Shared callback object: each interface method forwards to a static helper with the held target,
 * and {@code type} selects the helper where one method serves several cases.
 */
public final class DispatchHub implements Consumer, IOSupplier, TabLayoutMediator.TabConfigurationStrategy, RequirementsWatcher.Listener, CacheWriter.ProgressListener, SupportSQLiteOpenHelper.Factory, OnSuccessListener, IOTriConsumer, AccessibilityViewCommand, r7, OnUserEarnedRewardListener, CanvasCompat.CanvasOperation, NodeVisitor, NodeFilter, Interpolator, ProgressiveMediaExtractor.Factory, OnCompleteListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    /**
     * Selector read only by get(), execute() and invoke(Object); any value outside the cases they
     * list falls to that switch's default branch.
     */
    public final int type;
    /**
     * Every callback casts this one object to its own expected type, so a target that doesn't fit
     * the invoked callback throws ClassCastException when the callback runs, not at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second, the reverse of the field order; nothing is
     * checked here, so a wrong pairing fails only when a callback runs.
     */
    public DispatchHub(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The argument is cast to Throwable, so a non-Throwable throws ClassCastException before the
     * helper is reached; the helper's result is returned unchanged.
     */
    @Override
    public final Object a(Object error) {
        return ma.a((ma) this.target, (Throwable) error);
    }

    @Override
    public final Object get() {
        // Worked case: type 3 with an UncheckedBufferedReader.Builder target takes the third
        // branch, while type 0, 5 or any other unlisted value lands in default and needs an
        // UncheckedFilterReader.Builder target.
        switch (this.type) {
            case 1:
                return CharSequenceInputStream.Builder.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((CharSequenceInputStream.Builder) this.target);
            case 2:
                return SequenceReader.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((SequenceReader) this.target);
            case 3:
                return UncheckedBufferedReader.Builder.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((UncheckedBufferedReader.Builder) this.target);
            case 4:
                return UncheckedFilterInputStream.Builder.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((UncheckedFilterInputStream.Builder) this.target);
            default:
                return UncheckedFilterReader.Builder.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((UncheckedFilterReader.Builder) this.target);
        }
    }

    @Override
    public final Object execute() {
        // Selectors 21 and 22 call the store directly and return what it gives back, and 23 goes
        // through a static helper with the Uploader; any other value, for example 1, reaches
        // default and needs a WorkInitializer target.
        switch (this.type) {
            case 21:
                return ((EventStore) this.target).cleanUp();
            case 22:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 23:
                return Uploader.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((Uploader) this.target);
            default:
                return WorkInitializer.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((WorkInitializer) this.target);
        }
    }

    /**
     * The filter result comes straight from the helper, which gets the held AtomicBoolean together
     * with the visited node and its depth.
     */
    @Override
    public final NodeFilter.FilterResult head_2(Node node, int depth) {
        return Element.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((AtomicBoolean) this.target, node, depth);
    }

    /**
     * The held String and the input value go unchanged to the helper, and its float is returned as
     * the interpolated value.
     */
    @Override
    public final float getInterpolation(float value) {
        return Transition.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((String) this.target, value);
    }

    /**
     * The finished Task is forwarded with the held CompletableDeferred whatever its outcome;
     * nothing here checks whether it succeeded, failed or was cancelled.
     */
    @Override
    public final void onComplete(Task task) {
        TasksKt.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((CompletableDeferred) this.target, task);
    }

    /**
     * Each call builds an extractor through a helper from the held ExtractorsFactory and the given
     * PlayerId.
     */
    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ExtractorsFactory) this.target, playerId);
    }

    /**
     * Visitor counterpart of head_2, but this one needs a StringBuilder target, so one instance
     * can't serve both this and the filter callback.
     */
    @Override
    public final void head(Node node, int depth) {
        Element.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((StringBuilder) this.target, node, depth);
    }

    /**
     * Each item must be a CuesWithTiming; the Guava builder's add rejects null with
     * NullPointerException, so a null item fails here.
     */
    @Override
    public final void accept(Object item) {
        ((ImmutableList.Builder) this.target).add((CuesWithTiming) item);
    }

    /**
     * The success result is cast to AppSetIdInfo and handed to the helper together with the held
     * AndroidPlatform.
     */
    @Override
    public final void onSuccess(Object result) {
        AndroidPlatform.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((AndroidPlatform) this.target, (AppSetIdInfo) result);
    }

    /**
     * Tab naming stays in AddLinkDialog.setTabTitle, which gets the held dialog, the tab and its
     * position unchanged.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        AddLinkDialog.setTabTitle((AddLinkDialog) this.target, tab, position);
    }

    /**
     * All three byte counts are forwarded unchanged and in the order the cache writer reports
     * them.
     */
    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    /**
     * Only the held Context and the incoming configuration reach the helper, and the open helper
     * it returns goes back to the caller as is.
     */
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Context) this.target, configuration);
    }

    /**
     * The returned boolean, which tells the accessibility framework whether the command was
     * handled, comes entirely from the helper working on the held drag handle.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((BottomSheetDragHandleView) this.target, view, arguments);
    }

    /**
     * Offset and length arrive boxed and are unboxed with intValue(), so a null Integer throws
     * NullPointerException; the buffer must be a byte array.
     */
    @Override
    public final void accept(Object buffer, Object offset, Object length) {
        UncheckedFilterOutputStream.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ((UncheckedFilterOutputStream) this.target, (byte[]) buffer, ((Integer) offset).intValue(), ((Integer) length).intValue());
    }

    @Override
    public final void invoke(Object listener) {
        // Selectors 25 to 27 route through CastPlayer helpers, while 28 and default route through
        // SimpleBasePlayer helpers, and each branch returns at once, so each event reaches exactly
        // one helper. Example: type 26 needs a Timeline target; type 0 falls to default and needs
        // a MediaMetadata target.
        switch (this.type) {
            case 25:
                CastPlayer.ʻˋˎˊˊٴʾʾˈˋⁱᵔˎʼʾʼˑᵎʽʾᵔיᵔʻﹳʿʿʼʻʿˎᵔᐧˊʼᵔⁱᵎٴٴᵎˋˑᵢᵔٴٴʼᵔⁱˊᵎʼٴᵢˋᵎʻˋـˎˎˎˋˎʿˑﹳʼﾞʻˋᵔˋʽʻʻـʻˊʾᵢᵔᐧʿיˋʿʻﹳˈـˋᵎᐧʾʿˎʽﾞ((PlaybackParameters) this.target, (Player.Listener) listener);
                return;
            case 26:
                CastPlayer.ʻˈᵎٴˎᵢˋˋʻⁱٴˎﹳʻٴיᵔᵔˈʻʽᵢʻᵔـٴˈـיʻᐧᵢᐧˋʽˈˎʻᵔˎˎٴˊˋיٴⁱˈʻʼˊʼʼﾞـˎʻٴˎᵔʾʼٴٴʻʽʻˋʼʾʿʼˋˈˋᵎᵔﾞˋיˎᵔיˑˎˋיٴٴˑـʾʻٴʻٴٴᵔᵎˎ((Timeline) this.target, (Player.Listener) listener);
                return;
            case 27:
                CastPlayer.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((MediaItem) this.target, (Player.Listener) listener);
                return;
            case 28:
                SimpleBasePlayer.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((Tracks) this.target, (Player.Listener) listener);
                return;
            default:
                SimpleBasePlayer.ʻˑˑﹳٴʽᵢᵢˊˊˋʻⁱˎᵔﾞᵔˑٴˑʻˈⁱٴˈⁱʻיˎˈᵎᵔᵔʽˎיᵢٴʼʼᵔᵢˊᵔˋʼˋᵎٴˎᵢﾞﹳˋˋʼٴʻⁱˈʼᵢᐧᐧʼˈᵎˋᵢᵔᵢﾞˎˋᐧʻʻˈˈˑٴᵔʻʻˈᵢﾞᵢˑٴٴᵢⁱᵔˈˎʾᵎˑٴ((MediaMetadata) this.target, (Player.Listener) listener);
                return;
        }
    }

    /**
     * The watcher and its unmet-requirements value go unchanged to the helper along with the held
     * DownloadManager.
     */
    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements) {
        DownloadManager.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((DownloadManager) this.target, watcher, notMetRequirements);
    }

    /**
     * The reward item passes straight through with the held target cast to y7, so a target of any
     * other type throws ClassCastException.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        y7.a((y7) this.target, rewardItem);
    }

    /**
     * Drawing onto the supplied canvas is delegated to a helper together with the held
     * MaskableFrameLayout.
     */
    @Override
    public final void run(Canvas canvas) {
        MaskableFrameLayout.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((MaskableFrameLayout) this.target, canvas);
    }
}
