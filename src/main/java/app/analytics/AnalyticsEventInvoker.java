/*
 * Stores an event time, one int and two longs at construction so they can be replayed later to
 * each listener handed to invoke. invoke casts that listener to AnalyticsListener and passes it,
 * with the stored values, to one of two static DefaultAnalyticsCollector methods chosen by
 * eventType.
 */
package app.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    /**
     * Only 0 gets its own branch; every other value, negatives included, takes the default branch.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long firstLongValue;
    public final long secondLongValue;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int intValue, long firstLongValue, long secondLongValue, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.firstLongValue = firstLongValue;
        this.secondLongValue = secondLongValue;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The event type selects which collector callback receives the values
        switch (this.eventType) {
            case 0:
                // The cast is unchecked, so a listener that is not an AnalyticsListener makes
                // invoke throw ClassCastException.
                DefaultAnalyticsCollector.ʻٴٴᵎᵢˈʿיٴʻᵔʻˎיʻٴᵎᵔٴˎﹳᐧﹳᵢיˎˈـˎﾞʿᐧˊᵎʻﾞʻᵔʻיﹳʻٴʻᵔᵎˑᵎﹳˎʽᵢﾞﹳʻיˈʿᵢﾞٴˑˈʻˈʾٴʾˈʻˎˎᵢﹳᵎﾞיˋﾞᵔʻʿʿٴﹳיᵢˈˊˋˈʿᵔᐧˈٴٴˑˎʿ(this.eventTime, this.intValue, this.firstLongValue, this.secondLongValue, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.ʼˊʼʻʻʾˎˊʼٴˈʿٴﹳᐧᵎיᵔʼٴﾞᵔᵔﾞᐧٴᵎˊﹳᵢˋˎˈﾞᵢʿˑʼˎʻˎᵔיˎʻˋˊᵔٴⁱﹳʻﾞٴـᵢʻˊᐧיٴˋיʻٴˑᵢˋˈˋᵔᵔᵎᵔʿﹳʻﾞˑʼˎᵔᵢˋﾞʿˎˈⁱˋיˎⁱʻˎﹳʻʻיˈ(this.eventTime, this.intValue, this.firstLongValue, this.secondLongValue, (AnalyticsListener) obj);
                return;
        }
    }
}
