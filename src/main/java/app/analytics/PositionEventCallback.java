/*
 * Holds an event time and a long position and, when a listener set invokes it, passes both values
 * along with the listener to one of four static methods on DefaultAnalyticsCollector. The fields
 * are final and set only in the constructor, so every listener receives the same position. The
 * eventType set at construction decides which method is called.
 */
package app.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Implementing ListenerSet.Event lets one instance be delivered through a listener set, with
 * invoke running once per registered listener.
 */
public final class PositionEventCallback implements ListenerSet.Event {
    /**
     * Values 0, 1 and 2 have dedicated branches, and any other value, such as 5 or -1, falls to
     * the default branch without an error.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final long positionMs;

    /**
     * The position comes second and the type last, which is not the order used in the
     * flag-carrying class, so arguments must match this signature.
     */
    public PositionEventCallback(AnalyticsListener.EventTime eventTime, long position, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.positionMs = position;
    }

    // eventType selects which collector callback receives the event
    @Override
    public final void invoke(Object analyticsListener) {
        switch (eventType) {
            case 0: {
                long position = this.positionMs;
                // The cast throws ClassCastException for an object that is not an
                // AnalyticsListener, so no collector method is reached.
                AnalyticsListener listener = (AnalyticsListener) analyticsListener;
                DefaultAnalyticsCollector.ʻˎʽٴﹳʼᵔᵢⁱˎـᵢᵎʻˎˋٴʻˑᵢʼʾﾞˈˑʻʽᵢˎʾـʽᵢˈʽٴיᵔיٴˎᐧﾞʼˈʾᐧʼˎᵢˈﹳᵔᵢﹳʼᐧˋٴᵔٴــٴʾʿʻᐧˎˈˎˊᐧʻـיʿˎʻʼˎˋיˎٴـᵢᵔٴיٴᵎٴʿﹳˋʿיﹳʻ(
                        this.eventTime,
                        position,
                        listener);
                // Each return stops fall-through, which would otherwise dispatch the same position
                // to the next case's method as well.
                return;
            }
            case 1: {
                long position = this.positionMs;
                AnalyticsListener listener = (AnalyticsListener) analyticsListener;
                DefaultAnalyticsCollector.ʼˋﾞיⁱיˎᵢʼʼˑˋﹳᐧᵢˎˎـʾʻᵢﾞʿʾˊˋʼʾʻᵔיⁱᵢٴᵔʼٴʽⁱـˈʾˈˎʼˎˎٴˋʼˋˎיˊיٴٴᵔﾞٴיـˑᐧˎˋˋʼᵢᵢˋᐧʻʻˋיʾٴⁱʾˋـᵢᵔʻˎיʾـיⁱᵢʻˋᵢﹳˎʾʽʽ(
                        this.eventTime,
                        position,
                        listener);
                return;
            }
            case 2: {
                long position = this.positionMs;
                AnalyticsListener listener = (AnalyticsListener) analyticsListener;
                DefaultAnalyticsCollector.ʻﹳˈʾᵔᵔٴˊˎʻיˈˊﹳٴﹳʾˈˋיˎᵢﹳﹳᐧˋـˈˋᵢʾʻﹳˋʻʼˋʼـﹳʻᵢⁱˑﾞˎיⁱـˈˊʼⁱᵎʻʻˊᵢʽיᵢʻʻٴᵔـᵔⁱﾞٴʽٴʽˋˈᵔʻˎˎﹳˋⁱٴᵎʽˎʻˎˋʿʻˋʻᐧٴˋﾞˑٴי(
                        this.eventTime,
                        position,
                        listener);
                return;
            }
            // As the final branch it needs no return, and it also catches every eventType outside
            // 0 to 2.
            default: {
                long position = this.positionMs;
                AnalyticsListener listener = (AnalyticsListener) analyticsListener;
                DefaultAnalyticsCollector.ʻˋٴˈʻיᵔٴٴˎˊﾞʻʻʻٴˈיˋᵢˈٴʿˎʼʿʿˎᵔˈʼיʿˋᵢᵢᵔˎʼיʻٴˈٴʻיˈיᐧʿˎʻʾʻʻᵔᐧᵔٴʿיˑʼˊיˎˋᵔᐧˋﾞﹳٴﾞˎˑיˈˈᵎʻˋˈʻʻˎʽˈٴʼᵔᵔˋʾᵔﹳᐧᵢˈⁱ(
                        this.eventTime,
                        position,
                        listener);
            }
        }
    }
}
