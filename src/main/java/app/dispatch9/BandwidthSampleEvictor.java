/*
 * Adapts one stored window length and one stored object to two callback interfaces, forwarding
 * each callback to a static helper. The Clock constructor serves shouldEvictSample, which passes
 * windowMs, the clock and the sample deque to SlidingWeightedAverageBandwidthStatistic. The
 * s0_2.a_2 constructor serves a, which passes that listener, windowMs and the item to r0.
 */
package app.dispatch9;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;

import java.util.Deque;

public final class BandwidthSampleEvictor implements gc.a_2, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    // Holds a Clock or an s0_2.a_2, depending on the constructor used.
    public final Object listener;
    /**
     * Never changed after construction; each method hands it to its helper unchanged.
     */
    public final long windowMs;

    public BandwidthSampleEvictor(long windowMs, Clock clock) {
        this.windowMs = windowMs;
        this.listener = clock;
    }

    @Override // com.applovin.impl.gc.a_2
    public void a(Object item) {
        long windowMs = this.windowMs;
        // Throws ClassCastException if the item is not an s0_2.
        s0_2 entry = (s0_2) item;
        // The listener cast works only for objects built with the s0_2.a_2 constructor; an
        // instance built with a Clock throws here.
        r0.ʻˈᵎˋˑᵢʽיˊʾˎٴٴˎˋᵎـﹳʻˈᐧˎᵎˊﾞـʻˋﹳʽᵎـⁱﹳʼʻⁱˎˋᵢᵔʻﾞˑʻᵔʿٴˋﾞˋʾˋˋʼﾞᵎﾞʾˊˋʻˎʻˎˋⁱˋיʾˊـٴـˈᵔᵎʻיˈˑʽˎˎᵔٴʽﾞʻʿﾞʾʻʽˎᵔˋᵔʼـ((s0_2.a_2) this.listener, windowMs, entry);
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        // Likewise, this cast needs the Clock constructor; otherwise it throws ClassCastException.
        return SlidingWeightedAverageBandwidthStatistic.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.windowMs, (Clock) this.listener, deque);
    }

    public BandwidthSampleEvictor(s0_2.a_2 listener, long windowMs) {
        this.listener = listener;
        this.windowMs = windowMs;
    }
}
