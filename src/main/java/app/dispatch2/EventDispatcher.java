/*
 * Adapts one stored target object to many callback interfaces, so a single class can stand in for
 * many small listeners, suppliers and functions. Each instance holds a target and an integer type.
 * Each callback casts the target to the class that call expects and forwards its arguments, either
 * to a method on the target or to a static helper that takes the target first. Callbacks with more
 * than one possible action switch on type, and the default branch covers every value not named in
 * a case; the other callbacks ignore type. Both fields are final and set only by the constructor,
 * so what an instance does is fixed when it is created.
 */
package app.dispatch2;

import android.animation.Animator;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.e;
import com.applovin.impl.sdk.d;
import com.applovin.mediation.adapter.MaxAdapter;
import com.braretor.pro.activity.MainActivity;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.activity.SplashActivity;
import com.braretor.pro.activity.TorrentViewActivity;
import com.braretor.pro.activity.WebBrowserActivity;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.vungle.ads.BannerView;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ImpressionTracker;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class EventDispatcher
        implements CanvasCompat.CanvasOperation,
        OnCompleteListener, MaxAdapter.OnCompletionListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        AnimatableView.Listener, Continuation, SuccessContinuation, IOSupplier, IOTriFunction, IOFunction,
        ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, com.applovin.impl.sdk.c_2.b,
        NavigationBarView.OnItemSelectedListener, CastStateListener, TorrentUtils.CancellationCallback,
        PopupMenu.OnMenuItemClickListener, ImpressionTracker.ImpressionListener, IOPredicate,
        InputConnectionCompat.OnCommitContentListener, Consumer {

    // Selects which call the shared callbacks make on the target.
    public final int type;
    /**
     * Cast anew in each callback to the class that callback expects. A target of the wrong class
     * for the method actually invoked fails with ClassCastException at that cast, not at
     * construction.
     */
    public final Object target;

    /**
     * Nothing checks that target and type match, so the creator must pair them, for example a
     * VideoSize with 14 for use as a ListenerSet.Event.
     */
    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void a(com.applovin.impl.sdk.c_2.a_2 event) {
        // Hands the target and the event together to a static helper; type is not consulted.
        d.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((d) this.target, event);
    }

    @Override
    public void accept(Object obj) {
        SubtitleExtractor.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((SubtitleExtractor) this.target, (CuesWithTiming) obj);
    }

    @Override
    public Object apply(Object obj) throws IOException {
        // Type 9 passes the target stream and the argument to a static IOUtils helper. Any other
        // value registers the argument as a close action on the target stream and returns what
        // onClose returns.
        switch (this.type) {
            case 9:
                return IOUtils.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((UnsynchronizedByteArrayOutputStream) this.target, (ThresholdingOutputStream) obj);
            default:
                return ((IOBaseStream) this.target).onClose((IORunnable) obj);
        }
    }

    @Override
    public Object apply(Object bArr, Object obj, Object obj2) throws IOException {
        // Type 8 reads from an InputStream and any other value from a RandomAccessFile. Both take
        // buffer, offset and length as boxed values and return the byte count boxed, or -1 at end
        // of input. A null offset or length fails when it is unboxed.
        switch (this.type) {
            case 8:
                return ((InputStream) this.target).read((byte[]) bArr, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
            default:
                return ((RandomAccessFile) this.target).read((byte[]) bArr, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
        }
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((Task) this.target, task);
    }

    @Override
    public Object get() throws IOException {
        // Each call opens a new connection and a new stream, and the caller owns closing it.
        return ((URL) this.target).openStream();
    }

    @Override
    public void invoke(Object obj) {
        // Delivers the stored value to each listener this is invoked with. Types 11 and 13 both go
        // to onCues, 11 with a CueGroup and 13 with a List. Type 12 sends metadata and 14 a video
        // size, and any other value treats the target as DeviceInfo. For example, type 14 with a
        // 1920x1080 VideoSize calls onVideoSizeChanged with that same object on every listener.
        int i = this.type;
        Player.Listener listener = (Player.Listener) obj;
        switch (i) {
            case 11:
                listener.onCues((CueGroup) this.target);
                return;
            case 12:
                listener.onMetadata((Metadata) this.target);
                return;
            case 13:
                listener.onCues((List) this.target);
                return;
            case 14:
                listener.onVideoSizeChanged((VideoSize) this.target);
                return;
            default:
                listener.onDeviceInfoChanged((DeviceInfo) this.target);
                return;
        }
    }

    /**
     * Starts the target animator once the view reports that its own animation has ended, so the
     * two run one after the other.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public void onCancelled() {
        // Forwards the cancellation to a static helper on the activity held as target.
        TorrentViewActivity.dispatchToUiThread((TorrentViewActivity) this.target);
    }

    @Override
    public void onCastStateChanged(int i) {
        // Passes the cast state integer through unchanged.
        PlayerActivity.handleCastState((PlayerActivity) this.target, i);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        // Returns the helper's boolean, which the input connection reads as whether the committed
        // content was handled.
        return InputConnectionCompat.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((View) this.target, contentInfo, flags, bundle);
    }

    @Override
    public void onComplete(Task task) {
        // Type 1 cancels the target future without interrupting it if it is already running,
        // whatever the task's outcome. Any other value hands the finished task to the splash
        // activity.
        switch (this.type) {
            case 1:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            default:
                SplashActivity.handleRemoteConfigFetch((SplashActivity) this.target, task);
                return;
        }
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        e.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((fi) this.target, initializationStatus, str);
    }

    @Override
    public void onImpression(View view) {
        // Type 23 routes the impression to the banner helper, and every other value treats the
        // target as a native ad.
        switch (this.type) {
            case 23:
                BannerView.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((BannerView) this.target, view);
                return;
            default:
                NativeAd.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((NativeAd) this.target, view);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean tells the popup menu whether the click was handled.
        return WebBrowserActivity.onPopupItemSelected((WebBrowserActivity) this.target, menuItem);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The returned boolean tells the navigation bar whether to show the item as selected.
        return MainActivity.selectBottomItem((MainActivity) this.target, menuItem);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        SearchBar.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((SearchBar) this.target, z);
    }

    @Override
    public void run(Canvas canvas) {
        NavigationView.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((NavigationView) this.target, canvas);
    }

    @Override
    public boolean test(Object obj) {
        // Type 25 passes the target, cast to IOPredicate, to one static helper. Any other value
        // passes the raw target, uncast, to a second helper.
        switch (this.type) {
            case 25:
                return IOPredicate.ʻˊˑʻᵎיⁱٴᐧˑﾞʻʾʿʿˊˋᵔᐧⁱﾞˋʿˈᵔᵔˑˋיᵢⁱʻᵢˋﹳיᵢˋˈᵢᵔﾞʿˈⁱיˋʻˊˎᐧיˊʻʻʻᵎـٴˋٴˋᵎٴᐧʼﹳᵢⁱˈـיʽʻᵎʾⁱʽˊᐧʿʻיᵔʿﾞˎˑʼᐧʻٴﾞˋʻﹳᵔᵢˈﾞ((IOPredicate) this.target, obj);
            default:
                return IOPredicate.ʻˈᵎˋˑᵢʽיˊʾˎٴٴˎˋᵎـﹳʻˈᐧˎᵎˊﾞـʻˋﹳʽᵎـⁱﹳʼʻⁱˎˋᵢᵔʻﾞˑʻᵔʿٴˋﾞˋʾˋˋʼﾞᵎﾞʾˊˋʻˎʻˎˋⁱˋיʾˊـٴـˈᵔᵎʻיˈˑʽˎˎᵔٴʽﾞʻʿﾞʾʻʽˎᵔˋᵔʼـ(this.target, obj);
        }
    }

    @Override
    public Task then(Object obj) {
        // Combines the stored fetch response with the ConfigContainer produced by the previous
        // step and returns a new Task for the chain.
        return ConfigFetchHandler.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Converts a seek time in microseconds to a FLAC sample number, the value the binary
        // search compares frames against. At 44100 Hz, 2,000,000 us gives sample 88200.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}
