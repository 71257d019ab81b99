/*
 * Holds a source object and a float so either of two callback interfaces can forward them. invoke
 * passes them, with an AnalyticsListener, to a static DefaultAnalyticsCollector method, and a
 * passes them, with an s0_2, to a static r0 method.
 */
package app.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;

public final class VolumeChangedEvent implements ListenerSet.Event, gc.a_2 {
    /**
     * Typed as Object because invoke casts it to AnalyticsListener.EventTime and a casts it to
     * s0_2.a_2, so the source must match the entry point actually called.
     */
    public final Object source;
    public final float volume;

    public VolumeChangedEvent(Object source, float volume) {
        this.source = source;
        this.volume = volume;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.ʻˎᵢˎˈـﾞיˋʻˑᵢٴʻᵔʼˎˈⁱˋיʻʻˋˊˋᵔʾʿˎﾞʼʻʻיᵎʼٴʿٴᵎˋﾞʾʼʻـˎٴʻʻˋʽˑʽˊˋˋʾˈˎʼʾʼʻʻיﾞᵢיـᵔʼʽיʻⁱʻٴˋˑʼᵎʻˈﾞﾞᵢᵢˋיʿᵔʻᵢᐧʽٴˈˎ((AnalyticsListener.EventTime) this.source, this.volume, (AnalyticsListener) obj);
    }

    @Override // com.applovin.impl.gc.a_2
    public void a(Object obj) {
        r0.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((s0_2.a_2) this.source, this.volume, (s0_2) obj);
    }
}
