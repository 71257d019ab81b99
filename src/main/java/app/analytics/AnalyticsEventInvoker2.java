/*
 * Adapts a stored event time, int and boolean into a ListenerSet.Event. When invoked with a
 * listener, it forwards all three values plus the listener to one of three static
 * DefaultAnalyticsCollector methods, chosen by eventId. Fields are final, so one instance can be
 * replayed to many listeners.
 */
package app.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    // Selects which collector callback invoke() dispatches to.
    public final int eventId;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final boolean flag;

    /**
     * Always sets eventId to 1, so invoke routes to the case 1 method.
     */
    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.eventId = 1;
        this.eventTime = eventTime;
        this.index = i;
        this.flag = z;
    }

    /**
     * Here the boolean comes before the int, the reverse of the other constructor, and the last
     * argument becomes eventId.
     */
    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, boolean z, int i, int i2) {
        this.eventId = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.index = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (eventId) {
            case 0:
                DefaultAnalyticsCollector.ʻˑˊיʻʻᵢיˋˋˈᵎﾞˑʾᵔﾞﹳʼʼˋʻﾞיˎʼᵢʻᐧʻˑיˋˊˈʻᵎٴˋﹳᵔʿᵢיﾞٴʻʻᐧﾞٴⁱᵔʼᵎˈᵎᵎʼﾞˎˋـˈˊˋיˋʽʽﹳיﹳﾞʽᵔٴיʼʻˎᵢٴˋٴʽᵔﹳᐧـʼʾʿⁱʾיʾⁱᵔﾞ(this.eventTime, this.index, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.ʻˋﾞˎˑˈᵢﾞʼˋˎʿˋיʻˋˎʻʿʼᵎˊٴᵔˎᵔᵔᵎˊˋᵔⁱʻʽˈʻˈᐧᵔʾʼⁱᵢʿٴﹳⁱʻﾞˎⁱיٴﾞˋˈʿˎﾞˈˎᵎᵔᵢʻʼʾʼʻʼʼˈˋˈٴⁱﾞﹳˋˋʻˈٴˋⁱʼᵎˋٴʻⁱˈٴʽٴٴٴʼٴˑ(this.eventTime, this.index, this.flag, (AnalyticsListener) obj);
                return;
            // Catches every eventId other than 0 and 1, including negative values.
            default:
                DefaultAnalyticsCollector.ʻٴיᵎʽˎᵢʼʻˑʼˎʼʻˊʻᵔᵔﾞיˈʻٴʽˎﹳˑʿﹳʼٴٴˈᵢﾞʽʻﾞיᵔᵔˊˎˋᵔᵢᵔˈᵔʻⁱˋﾞʼˎٴʿﹳˈʻʼᐧʽʼᵔᵢיⁱˎٴٴᐧˈـˎˋﹳʿʿᐧˊˈˑٴٴﾞˋⁱʾﾞˈˎʾˊˎـᵢˎˋـ(this.eventTime, this.index, this.flag, (AnalyticsListener) obj);
                return;
        }
    }
}
