/*
 * Defers one call until a thread or executor runs it. The constructor stores an integer opcode and
 * a target object, and run() switches on the opcode, casts the target to the type that case
 * expects, and passes it to exactly one call before returning. Only the caller keeps the opcode
 * and target type matched: a mismatch is not caught when the object is built but shows up as a
 * ClassCastException when run() executes. The object holds no other state, so running it again
 * repeats the same call.
 */
package ads;

import android.os.HandlerThread;

import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.work.CoroutineWorker;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.braretor.pro.utils.player.CustomPlayerView;
import com.google.common.util.concurrent.ClosingFuture;
import com.inmobi.media.a1_2;
import com.inmobi.media.a_2;
import com.inmobi.media.cb;
import com.inmobi.media.h9_2;
import com.inmobi.media.id;
import com.inmobi.media.j1;
import com.inmobi.media.l0_2;
import com.inmobi.media.l0_2$c;
import com.inmobi.media.m4_2;
import com.inmobi.media.od;
import com.inmobi.media.q7;
import com.inmobi.media.qc;
import com.inmobi.media.s0_2;
import com.inmobi.media.v1;
import com.inmobi.media.w2;
import com.inmobi.media.w5;
import com.inmobi.media.wd;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.vungle.ads.internal.omsdk.OMInjector;

import java.io.Closeable;
import java.util.Map;

// Shared Runnable that runs one of several deferred calls on its target, chosen by opcode.
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 through 28 have their own cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int opcode;
    /**
     * The single argument handed to the chosen call. It is declared as Object, so its real type is
     * checked only by the cast in the matching case.
     */
    public final Object target;

    /**
     * The parameters come as (target, opcode), the reverse of the field order, so a caller that
     * swaps them compiles only if the int is boxed. It would then fail at run time.
     */
    public DispatchRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns right after its call, so no case falls through into the next.
        switch (this.opcode) {
            case 0:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) this.target);
                return;
            // Unlike most cases, this one calls an instance method on the target itself rather
            // than passing the target to a static method.
            case 1:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                return;
            case 2:
                MaxNativeAdView.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((MaxNativeAdView) this.target);
                return;
            case 3:
                MaxAdPlacer.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((MaxAdPlacer) this.target);
                return;
            case 4:
                a_2.b((a_2) this.target);
                return;
            case 5:
                a1_2.b((com.inmobi.media.g) this.target);
                return;
            case 6:
                // Here the target is a plain String rather than an object of the receiving class.
                // A null target passes the cast unchanged.
                a1_2.c((String) this.target);
                return;
            case 7:
                cb.a((cb) this.target);
                return;
            case 8:
                h9_2.a((h9_2) this.target);
                return;
            case 9:
                id.a((id) this.target);
                return;
            case 10:
                j1.a((j1) this.target);
                return;
            case 11:
                l0_2$c.a((l0_2) this.target);
                return;
            case 12:
                m4_2.a((m4_2) this.target);
                return;
            case 13:
                od.a((od) this.target);
                return;
            case 14:
                q7.a((q7) this.target);
                return;
            case 15:
                // The target is a Map value that the call receives as its argument.
                qc.a((Map) this.target);
                return;
            case 16:
                s0_2.a((s0_2) this.target);
                return;
            case 17:
                v1.a((v1) this.target);
                return;
            case 18:
                w2.a((w2) this.target);
                return;
            case 19:
                w5.a((w5) this.target);
                return;
            case 20:
                wd.a((wd) this.target);
                return;
            case 21:
                BannerStandard.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((BannerStandard) this.target);
                return;
            case 22:
                OMInjector.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((OMInjector) this.target);
                return;
            case 23:
                CoroutineWorker.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((CoroutineWorker) this.target);
                return;
            case 24:
                DownloadHelper.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ((DownloadHelper) this.target);
                return;
            case 25:
                CustomPlayerView.runDeferredUpdate((CustomPlayerView) this.target);
                return;
            case 26:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
            case 27:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            // HandlerThread.quit() stops the thread's looper without processing any messages still
            // queued, so anything posted there afterwards never runs.
            case 28:
                ((HandlerThread) this.target).quit();
                return;
            // Any opcode outside 0–28 lands here and treats the target as a Closeable, so a wrong
            // opcode fails with a cast error unless the target happens to implement Closeable.
            default:
                ClosingFuture.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Closeable) this.target);
                return;
        }
    }
}
