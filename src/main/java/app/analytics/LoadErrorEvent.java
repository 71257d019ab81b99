/*
 * Captures one load error, with its cancel flag, in final fields and replays it to listeners
 * through ListenerSet.Event.invoke or the gc.a_2 method a. Each path casts the stored values and
 * the listener, then passes them to a static helper.
 */
package app.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.applovin.impl.gc;
import com.applovin.impl.mc;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;
import com.applovin.impl.td;

import java.io.IOException;

/**
 * Load-error event that can be delivered either to a media3 AnalyticsListener
 * or to the listener type used by the bundled player copy.
 */
public final class LoadErrorEvent implements ListenerSet.Event, gc.a_2 {
    /**
     * Typed as Object so one instance can serve either path. For invoke, these must hold
     * EventTime, LoadEventInfo and MediaLoadData. For a, they must hold s0_2.a_2, mc and td. Any
     * other types make the casts throw ClassCastException.
     */
    public final Object owner;
    public final Object mediaInfo;
    public final Object loadData;
    public final IOException error;
    public final boolean isCanceled;

    public LoadErrorEvent(Object owner, Object mediaInfo, Object loadData, IOException error, boolean isCanceled) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.loadData = loadData;
        this.error = error;
        this.isCanceled = isCanceled;
    }

    @Override
    public void invoke(Object listener) {
        // Forwards to a static DefaultAnalyticsCollector helper, so the listener must be an
        // AnalyticsListener.
        DefaultAnalyticsCollector.ʻᵔיʼˑˋᐧᵢיʿˎⁱˎʽיˋٴʼˎיᵔˊᵢʾⁱˈיٴיʾᵔٴٴﾞᐧʼʽʼᵔʿˊʽˈﹳˑᵔˋʻʼٴᵔˋٴﾞʽٴᵢٴˋיᐧˋˑˊˎᵔʾʻᵢٴﾞˎٴᵔˋˊʾʻﾞˎⁱʼʿᵢˎʾﾞᵢﾞʻˎⁱﾞˊיﹳᵢᵢᵔᵎ(
                (AnalyticsListener.EventTime) owner,
                (LoadEventInfo) mediaInfo,
                (MediaLoadData) loadData,
                error,
                isCanceled,
                (AnalyticsListener) listener);
    }

    @Override
    public void a(Object listener) {
        // Forwards to a static r0 helper, so the listener must be an s0_2.
        r0.ʻˎᵔˎـᵔʼʻⁱʾʾˎיˋˊיʼᵔˎיˈˋˋﾞˋﾞᐧٴـˈᵢˎʼʻٴᵔˈיᐧˎˋⁱᵢᐧˋʻٴʽʻיﾞˎʻﾞʻʾﾞיᐧˎʼˑʻٴʿﹳˑٴᐧʻʿʿᵔˎייʼᵢᐧٴˋˋʻʾˋٴٴˎˈﾞˈٴᵔᵢʻᵔᵔʾˎˋ(
                (s0_2.a_2) owner,
                (mc) mediaInfo,
                (td) loadData,
                error,
                isCanceled,
                (s0_2) listener);
    }
}
