/*
 * Stores an opcode with two untyped arguments and, when run, casts both arguments to the types the
 * chosen call expects, then makes that single call. Because the class is a Runnable, any executor
 * or handler can schedule many different two-argument actions through this one type. Opcodes 0 to
 * 28 each select one call. Any other value, including a negative one, falls through to the default
 * branch, which hands an event to a handler.
 */
package app.dispatch5;

import android.app.Activity;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.WindowInsets;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.ui.PlayerView;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.player.VideoExtractor;
import com.braretor.pro.utils.player.VideoListItem;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.inmobi.media.b2_2;
import com.inmobi.media.k6;
import com.inmobi.media.o3;
import com.inmobi.media.qd;
import com.inmobi.media.s0_2;
import com.inmobi.media.t7_2;
import com.inmobi.media.tc;
import com.inmobi.media.z1;
import com.inmobi.media.z6;
import com.inmobi.media.z7;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.kc;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.xb;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.internal.k8_2;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.input.ReadAheadInputStream;

// Runs one of several fixed two-argument callbacks, chosen by opcode.
public final class ActionDispatcher implements Runnable {
    /**
     * Chooses the branch taken by run. Being final, it cannot change between construction and
     * execution, so a dispatcher always performs the same call each time it runs.
     */
    public final int opcode;
    /**
     * The expected runtime type depends on the opcode. For example, opcode 11 needs an Activity,
     * opcode 26 a List, and the default branch a Map.Entry whose key is an EventHandler.
     */
    public final Object primary;
    /**
     * No type check happens here. A value of the wrong type causes a ClassCastException only when
     * run reaches the matching case, so the fault shows up on the executing thread rather than at
     * the call site that built the dispatcher.
     */
    public final Object secondary;

    /**
     * The opcode comes last in the parameter list, so callers must pass primary, then secondary,
     * then opcode. Swapping the arguments still compiles and only fails later, at the casts in
     * run.
     */
    public ActionDispatcher(Object primary, Object secondary, int i) {
        this.opcode = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns nothing, and any exception thrown by the selected call, including a failed cast,
     * propagates out of run to whatever executor invoked it.
     */
    @Override
    public final void run() {
        // Every case ends in return, so exactly one call is made per run and no case falls through
        // into the next.
        switch (this.opcode) {
            case 0:
                k6.a((k6) this.primary, (b2_2) this.secondary);
                return;
            case 1:
                o3.a((WindowInsets) this.primary, (Context) this.secondary);
                return;
            case 2:
                s0_2.a((s0_2) this.primary, (ApplicationExitInfo) this.secondary);
                return;
            case 3:
                // The argument order is reversed here: the object of the class that owns the
                // called method is passed second, and the first argument is cast to a different
                // type.
                t7_2.a((z1) this.primary, (t7_2) this.secondary);
                return;
            case 4:
                // The second argument is passed through without a cast, so any object, or null,
                // reaches the call unchanged.
                tc.a((tc) this.primary, this.secondary);
                return;
            case 5:
                z6.a((z6) this.primary, (Context) this.secondary);
                return;
            case 6:
                z7.a((z7) this.primary, (qd) this.secondary);
                return;
            case 7:
                TrustedWebActivityServiceConnectionPool.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((TrustedWebActivityServiceConnectionPool) this.primary, (Uri) this.secondary);
                return;
            case 8:
                InMobiSdk.c((SdkInitializationListener) this.primary, (String) this.secondary);
                return;
            case 9:
                StartAppAd.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((StartAppAd) this.primary, (Activity) this.secondary);
                return;
            case 10:
                ReadAheadInputStream.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((ReadAheadInputStream) this.primary, (byte[]) this.secondary);
                return;
            case 11:
                PlayerTrackSelectionDialog.onUriSelected((Activity) this.primary, (Uri) this.secondary);
                return;
            case 12:
                // The cast targets HashMap itself, so a Map of any other implementation fails here
                // even though it holds the same entries.
                FilePreferences.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((FilePreferences) this.primary, (HashMap) this.secondary);
                return;
            case 13:
                // Opcodes 13 and 14 share a receiver type but expect different second arguments.
                // Opcode 13 expects an IOException and opcode 14 a DownloadHelper.Callback, so a
                // dispatcher built for one cannot be reused for the other.
                DownloadHelper.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((DownloadHelper) this.primary, (IOException) this.secondary);
                return;
            case 14:
                DownloadHelper.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((DownloadHelper) this.primary, (DownloadHelper.Callback) this.secondary);
                return;
            case 15:
                WorkerWrapper.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((WorkerWrapper) this.primary, (ListenableFuture) this.secondary);
                return;
            case 16:
                // Opcodes 16 and 17 both take the same callback type and differ only in their
                // second argument. Opcode 16 delivers a VideoListItem and opcode 17 a String
                // message.
                VideoExtractor.deliverItem((VideoExtractor.VideoExtractionCallback) this.primary, (VideoListItem) this.secondary);
                return;
            case 17:
                VideoExtractor.deliverMessage((VideoExtractor.VideoExtractionCallback) this.primary, (String) this.secondary);
                return;
            case 18:
                AndroidPlatform.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((AndroidPlatform) this.primary, (Consumer) this.secondary);
                return;
            case 19:
                Callables.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Supplier) this.primary, (Runnable) this.secondary);
                return;
            case 20:
                kc.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((kc) this.primary, (String) this.secondary);
                return;
            case 21:
                xb.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((xb) this.primary, (TestSuiteActivity) this.secondary);
                return;
            case 22:
                ((k8_2) this.primary).b((Boolean) this.secondary);
                return;
            case 23:
                TorrentUtils.handleValue((TorrentUtils) this.primary, (String) this.secondary);
                return;
            case 24:
                VungleWebClient.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((VungleWebClient) this.primary, (WebView) this.secondary);
                return;
            case 25:
                PlayerView.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((PlayerView) this.primary, (Bitmap) this.secondary);
                return;
            case 26:
                // The arguments are the reverse of the surrounding pattern: the List comes first
                // and the tracker second.
                ConstraintTracker.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((List) this.primary, (ConstraintTracker) this.secondary);
                return;
            case 27:
                FragmentStrictMode.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((FragmentStrictMode.Policy) this.primary, (Violation) this.secondary);
                return;
            case 28:
                // Here the first argument is a String rather than a policy object. This sets it
                // apart from opcode 27, which passes a FragmentStrictMode.Policy with the same
                // Violation.
                FragmentStrictMode.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((String) this.primary, (Violation) this.secondary);
                return;
            default:
                ((EventHandler) ((Map.Entry) this.primary).getKey()).handle((Event) this.secondary);
                return;
        }
    }
}
