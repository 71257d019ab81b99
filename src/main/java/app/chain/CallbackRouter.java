/*
 * Implements many unrelated callback interfaces in one class, and each callback casts the two
 * stored values to the types that callback needs. Most callbacks then pass those values and the
 * callback's own arguments to a static helper. Callbacks with more than one possible target use
 * the integer kind to choose one, and the rest ignore it. The three fields are set once in the
 * constructor and only read after that.
 */
package app.chain;

import android.app.Activity;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.applovin.impl.a9;
import com.applovin.impl.af;
import com.applovin.impl.cc_2;
import com.applovin.impl.dc;
import com.applovin.impl.gc;
import com.applovin.impl.h4_2;
import com.applovin.impl.kb_2;
import com.applovin.impl.nh;
import com.applovin.impl.ph;
import com.applovin.impl.qh;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;
import com.applovin.impl.td;
import com.applovin.impl.ub;
import com.applovin.impl.ud;
import com.applovin.impl.un;
import com.applovin.impl.xq;
import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.player.opensubs.DownloadFileAsync;
import com.braretor.pro.utils.player.opensubs.Opensub;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

/**
 * Shared callback implementation: {@code kind} selects which target each callback
 * forwards to, using the two captured values {@code first} and {@code second}.
 */
public final class CallbackRouter implements
        IOTriFunction,
        DownloadFileAsync.PostDownload,
        Deferred.DeferredHandler,
        SynchronizationGuard.CriticalSection,
        DefaultTrackSelector.TrackInfo.Factory,
        h4_2.b,
        gc.a_2,
        gc.b,
        ub.b,
        dc.a_2 {

    /**
     * Only create, execute and the one-argument a read this value. Kind 5 matters to create, 3 to
     * execute, and 8, 9 and 11 through 15 to a(Object). Any other value takes each method's
     * default branch.
     */
    public final int kind;
    /**
     * Casts happen on each call and not at construction, so a value of the wrong type throws
     * ClassCastException only when the callback fires.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, second, kind, which is not the order the fields are
     * assigned in.
     */
    public CallbackRouter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(h4_2.a_2 event) {
        // Forwards the event with first cast to h4_2 and second to h4_2.b, and ignores kind.
        h4_2.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((h4_2)this.first, (h4_2.b)this.second, event);
    }

    @Override
    public Object apply(Object firstArg, Object secondArg, Object thirdArg) {
        // Gives the helper first as the IOTriFunction and second as the IOFunction, followed by
        // the three call arguments in the same order they arrived.
        return IOTriFunction.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((IOTriFunction)this.first, (IOFunction)this.second, firstArg, secondArg, thirdArg);
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        // Kind 5 reads second as an int array, and every other kind reads it as a String. For
        // example, kind 5 with a String in second throws ClassCastException.
        switch(this.kind) {
            case 5:
                return DefaultTrackSelector.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((DefaultTrackSelector.Parameters)this.first, (int[])this.second, rendererIndex, trackGroup, formatSupports);
            default:
                return DefaultTrackSelector.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((DefaultTrackSelector.Parameters)this.first, (String)this.second, rendererIndex, trackGroup, formatSupports);
        }
    }

    @Override
    public void downloadDone(File file) {
        // Passes first as the Activity and second as the Opensub, together with the downloaded
        // file.
        PlayerTrackSelectionDialog.onSubtitleDownloaded((Activity)this.first, (Opensub)this.second, file);
    }

    @Override
    public Object execute() {
        // Kind 3 treats second as an Iterable, and any other kind treats it as a HashMap. In both
        // cases first is the Uploader.
        switch(this.kind) {
            case 3:
                return Uploader.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((Uploader)this.first, (Iterable)this.second);
            default:
                HashMap counts = (HashMap)this.second;
                return Uploader.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ((Uploader)this.first, counts);
        }
    }

    /**
     * Hands the same provider to first and then to second. If the first handler throws, the second
     * is never called.
     */
    @Override
    public void handle(Provider provider) {
        ((Deferred.DeferredHandler)this.first).handle(provider);
        ((Deferred.DeferredHandler)this.second).handle(provider);
    }

    @Override
    public void a(kb_2 source, cc_2 result) {
        // Ignores kind, casts first to un and second to com.applovin.impl.sdk.j_2, then passes on
        // source and result.
        un.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((un)this.first, (com.applovin.impl.sdk.j_2)this.second, source, result);
    }

    @Override
    public void a(Object item) {
        // Kinds 8, 9 and 11 through 15 all read item as an s0_2 listener and first as s0_2.a_2.
        // They differ only in how second is cast and which r0 helper gets called. Kind 10 and
        // every unlisted kind fall through to the default branch.
        switch(this.kind) {
            case 8: {
                qh.b value = (qh.b)this.second;
                s0_2 listener = (s0_2)item;
                r0.ʻˑﹳــʻʾᵔﾞٴʻᵢˎﹳᵎˋʼˊˋﾞˈᵢʻʾʻˋʼٴיᵎٴיʻٴʻʻᵢᵎˈٴᵔʿᵔʻˈיᵢיﾞٴʽˋʿᵔˋᵢᐧᵎˈʼᵔʿʼˊיˋˋٴᵔיˋᐧˎٴʼʼˑٴʽⁱˎʼיٴʻᵢٴיﾞˈˋﾞʻٴـˑיˎˎᵎ((s0_2.a_2)this.first, value, listener);
                return;
            }
            case 9: {
                td value = (td)this.second;
                s0_2 listener = (s0_2)item;
                r0.ʻˎʼʿˋﾞʽـᵢʿʻᵔʾٴʼﾞᵔיʻـٴˊˋˋٴˎˎʻʼﾞˋﾞˎˋˑˊﾞᵔˋיʻᵔʽיٴʼˎᐧʻٴיˎᵔˎˈʼٴᵢˋᵔˈʼˈיˑʼﹳʻˈˋˋʻˋᵔᵎـʽˎˎʾʻʻٴˎˋﹳʻᵢʾˋʻˈﹳˈˎˊˈˑˎٴ((s0_2.a_2)this.first, value, listener);
                return;
            }
            case 11: {
                xq value = (xq)this.second;
                s0_2 listener = (s0_2)item;
                r0.ʻⁱˊﾞʻᵢˈʻʻﹳـˈʽˈʼʻˎˈʼˑᵔʽˎˑᵢﾞⁱﾞˎˊʻٴˊˎⁱᵔˈٴᵢˋˎﾞˊʻᵢʽˋٴʿˎˋʿˎʾⁱʻـʻᵔˈʼⁱיﾞᵔˎﹳٴˋʽˋﹳʼˎייʼﾞˈﹳﾞⁱٴˈˈʻˋˋﾞʻʽʻٴᐧʻٴʻʻˋﾞ((s0_2.a_2)this.first, value, listener);
                return;
            }
            case 12: {
                ph value = (ph)this.second;
                s0_2 listener = (s0_2)item;
                r0.ʻᵢⁱﾞᵔˈʾˎʼˋٴᵢᵢᵔʿˋˋٴʿᵎˑʽʽﹳﹳˋˈˑˋˊˈˋᵔˎˈיᐧˎﾞˊʿˋיʾˈٴˊˋᐧᐧיᐧٴⁱייʻʻיˈיʼʻᵢˎᵔˊⁱᵎˎᐧʽˈﾞـʻᵔٴˈʻʻʼˎˈיʻﾞˈʻˋﾞˎˋٴᵎˎٴٴʿٴ((s0_2.a_2)this.first, value, listener);
                return;
            }
            case 13: {
                af value = (af)this.second;
                s0_2 listener = (s0_2)item;
                r0.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((s0_2.a_2)this.first, value, listener);
                return;
            }
            case 14: {
                ud value = (ud)this.second;
                s0_2 listener = (s0_2)item;
                r0.ʻˋﾞˎˑˈᵢﾞʼˋˎʿˋיʻˋˎʻʿʼᵎˊٴᵔˎᵔᵔᵎˊˋᵔⁱʻʽˈʻˈᐧᵔʾʼⁱᵢʿٴﹳⁱʻﾞˎⁱיٴﾞˋˈʿˎﾞˈˎᵎᵔᵢʻʼʾʼʻʼʼˈˋˈٴⁱﾞﹳˋˋʻˈٴˋⁱʼᵎˋٴʻⁱˈٴʽٴٴٴʼٴˑ((s0_2.a_2)this.first, value, listener);
                return;
            }
            case 15: {
                nh value = (nh)this.second;
                s0_2 listener = (s0_2)item;
                r0.ʻיʼˎיʼʾٴʼﹳﾞיˎʼᵔٴʾٴــᵔʼﹳˑʽיˑʿٴٴᵎﾞᵔיˊˈᐧٴˎʻˎˎיᵢʻـʻˎⁱٴʿﾞᵢᵔיﾞـʾʻˊʼʼˋٴʽᵔיᵢˈˎˈˎˋᵔﹳˊʼﹳˎˎʽיᵎᵎٴᐧʿـٴᐧˎʼˊˈᵢʼˋٴˋˈ((s0_2.a_2)this.first, value, listener);
                return;
            }
            default: {
                Object value = this.second;
                WeakReference reference = (WeakReference)item;
                // In the default branch item must be a WeakReference and first a ub.b, while
                // second is passed on uncast.
                ub.d.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ub.b)this.first, value, reference);
                return;
            }
        }
    }

    @Override
    public void a(Object item, a9 info) {
        // Unlike a(Object), this overload ignores kind, reads first as r0 and passes the a9 info
        // through as the last argument.
        qh player = (qh)this.second;
        s0_2 listener = (s0_2)item;
        r0.ʻﾞʽˈᵔיٴـʼᵢⁱˈˋיˈٴﾞᐧٴˋٴⁱˋˈˈⁱٴᵔﾞˈˎᵔʼʾˋˋᵔٴיʻˋᵔʾᵔـˎʻـﹳʼﾞᵎʼˋˈˑˎˎˎʻʼʻˈᵔˋـٴـˈٴˈᵔיˎʼⁱﾞʼᵔˑʻʼʻˈᵔᐧʻˑﾞﾞʻٴٴʽـٴʼʻʻﹳ((r0)this.first, player, listener, info);
    }
}
