/*
 * Holds an event time and a boolean and, when a listener set invokes it, passes both values along
 * with the listener to one of four static methods on DefaultAnalyticsCollector. The fields are
 * final and set only in the constructor, so every listener the instance is delivered to receives
 * the same values. The choice of method is fixed by eventType at construction.
 */
package app.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Implementing ListenerSet.Event lets a single instance be handed once to a listener set and then
 * invoked for each registered listener.
 */
public final class FlagEventCallback implements ListenerSet.Event {
    /**
     * Values 0, 1 and 2 each have their own branch, and every other value, negative ones included,
     * reaches the default branch, so nothing is rejected.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean enabled;

    /**
     * The parameter order (time, type, flag) differs from the field order, so callers must follow
     * this signature.
     */
    public FlagEventCallback(AnalyticsListener.EventTime eventTime, int eventType, boolean enabled) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.enabled = enabled;
    }

    // eventType selects which collector callback receives the event
    @Override
    public final void invoke(Object analyticsListener) {
        switch (eventType) {
            case 0: {
                boolean enabled = this.enabled;
                // If the object passed in is not an AnalyticsListener, this cast throws
                // ClassCastException before any collector method runs.
                AnalyticsListener listener = (AnalyticsListener) analyticsListener;
                DefaultAnalyticsCollector.ʻיˎʻˎᵢʻᵎﾞᐧⁱᵢˑיᵔʻיˋˈᵎٴˎˎﾞʿᵢʼיﾞʻˎᵢﾞʼᵔᵢᵔˈﾞʻʾᵔˎˊᐧᵢיʾٴـﹳˑˎʻˑˈˊʼˎˑˎᵔٴˎˋـˈﾞٴﾞʾᵢᵢᵔˈٴˈٴⁱʻᵔˋـˎˎˋـٴˈʽʽˋﾞˎיⁱˎᵎʽˎ(
                        this.eventTime,
                        enabled,
                        listener);
                // Without this return, control would fall through into case 1 and call a second
                // collector method for the same listener.
                return;
            }
            case 1: {
                boolean enabled = this.enabled;
                AnalyticsListener listener = (AnalyticsListener) analyticsListener;
                DefaultAnalyticsCollector.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(
                        this.eventTime,
                        enabled,
                        listener);
                return;
            }
            case 2: {
                boolean enabled = this.enabled;
                AnalyticsListener listener = (AnalyticsListener) analyticsListener;
                DefaultAnalyticsCollector.ʻᵎﹳٴˎˎˋˑﾞʼʼʾʿʻˎﾞᐧᵢﹳˎˋˑᵎיᵔיᵢˋᵢˎˎᵢʻˋˎᵎᵔᵔٴˈﾞᵢיˑᵔˑٴˎˋˊᵔᐧˈᵔˊﾞʻᵔᵔˋʻᵔʼﹳʿˊˎᵎﾞיʽˋᵔᵎᵔᵢˎʽˎʻˈˋٴˎˈᵔˈʻٴˎٴʻʿᵔˑˈˋٴʻˑ(
                        this.eventTime,
                        enabled,
                        listener);
                return;
            }
            // For example, an eventType of 3 or -1 lands here, and no return is needed because
            // this is the last branch.
            default: {
                boolean enabled = this.enabled;
                AnalyticsListener listener = (AnalyticsListener) analyticsListener;
                DefaultAnalyticsCollector.ʻיٴיˎﾞʼʼˎᵔʻʼʻﾞˑˊʽٴʻﾞᵔᵢʻˋʻʾٴˑᵔˎᵔיﾞⁱʻᵔᵔᵔﹳﹳᵔˋʿٴˋⁱʼˋˋᵢˑˎᐧـʼʻᵎᵔʻﾞᵎˎʽˈˑᵢˑʻˎـʻˈˋʻˑᵢˊⁱﹳﹳʻʼיˋᵔﾞـיᵔٴᵎᵢˊʽﹳˎˈﾞיʻ(
                        this.eventTime,
                        enabled,
                        listener);
            }
        }
    }
}
