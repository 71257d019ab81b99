/*
 * Bundles five arguments and an integer selector into a Runnable, so that one static call on one
 * of several classes can run later. run() switches on kind, casts each captured object to the type
 * its target expects, and passes the five values in their captured order. Kinds 0 through 6 each
 * select one target, and any other value falls to the default target. The fields are final and set
 * only in the constructor, so the task holds no state beyond what it captured.
 */
package app.dispatch4;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

import com.applovin.impl.he;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g;
import com.applovin.impl.x4;
import com.inmobi.media.f2_2;
import com.inmobi.media.h2_2;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.protos.Sdk;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import app.dispatch9.LayoutChangeListener;

/**
 * Runs one of several deferred calls, chosen by {@code kind}, passing the five captured values in order.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selector read by run(): 0 to 6 pick a specific call, and every other value, including
     * negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * The arguments are stored untyped, so a value of the wrong type causes a ClassCastException
     * only when run() executes, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * kind comes after the five arguments, so callers must pass the values first and the selector
     * last.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its call, so exactly one target runs per invocation.
        switch (this.kind) {
            case 0:
                MediationServiceImpl.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ((MediationServiceImpl) this.first, (he) this.second, (g) this.third, (Activity) this.fourth, (com.applovin.impl.mediation.ads.a_2.a_3) this.fifth);
                return;
            case 1:
                DefaultAudioSink.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((AudioTrack) this.first, (AudioSink.Listener) this.second, (Handler) this.third, (AudioSink.AudioTrackConfig) this.fourth, (ConditionVariable) this.fifth);
                return;
            case 2:
                // Kind 2 passes an error reason followed by four strings, in captured order; a
                // null string passes through its cast unchanged.
                AnalyticsClient.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Sdk.SDKError.Reason) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth);
                return;
            case 3:
                VungleInitializer.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Context) this.first, (String) this.second, (VungleInitializer) this.third, (InitializationListener) this.fourth, (Lazy) this.fifth);
                return;
            case 4:
                h2_2.b.a.a((h2_2.b.a) this.first, (f2_2) this.second, (Handler) this.third, (h2_2.b) this.fourth, (WebView) this.fifth);
                return;
            case 5:
                WorkerUpdater.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((WorkManagerImpl) this.first, (String) this.second, (OperationImpl) this.third, (Function0) this.fourth, (WorkRequest) this.fifth);
                return;
            case 6:
                // The fourth value is passed without a cast, so any object, including null, is
                // accepted for this call.
                la.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((la) this.first, (String) this.second, (ka) this.third, this.fourth, (JSONObject) this.fifth);
                return;
            default:
                // The fifth value is cast to OnGlobalLayoutListener and then to
                // LayoutChangeListener, so it must be a LayoutChangeListener or the second cast
                // fails.
                x4.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ((x4) this.first, (View) this.second, (FrameLayout) this.third, (ViewTreeObserver) this.fourth, ((LayoutChangeListener) ((ViewTreeObserver.OnGlobalLayoutListener) this.fifth)));
                return;
        }
    }
}
