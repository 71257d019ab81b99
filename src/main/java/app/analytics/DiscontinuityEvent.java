/*
 * Packs two object slots and an int into one callback that serves as a listener-set event, a
 * synchronization critical section and a gc.a_2 callback. Each entry point casts the slots to the
 * types its target needs and forwards them with index to a static helper, and invoke first picks
 * the helper by reason. The slots are untyped, so the constructor arguments must match the entry
 * point called later, or the cast throws ClassCastException.
 */
package app.analytics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;
import com.applovin.impl.sd;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DiscontinuityEvent implements ListenerSet.Event, SynchronizationGuard.CriticalSection, gc.a_2 {
    // Selects which listener call invoke() makes.
    public final int reason;
    /**
     * Passed unchanged as the int argument of every forwarded call.
     */
    public final int index;
    public final Object oldPosition;
    public final Object newPosition;

    public DiscontinuityEvent(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Fixes reason at 2, so events built here always take the default branch of invoke, and
        // the int argument is kept in index.
        this.reason = 2;
        this.index = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }


    @Override
    public void a(Object listener) {
        int index = this.index;
        r0.ʼʽٴˋʻᐧﹳᐧᵔᵔـˈˋٴʼٴʼⁱˎʼיﾞˊـˋʾˈٴˎʼʻʾˈʻﾞʼﹳʻᵔʻʻʼᵢˊˈʻˈᐧˎˎʿᐧˋˋʽˎᵢˋٴˎٴᵢٴˎʾﾞﾞʾᐧⁱˑˎٴʼʼᵔⁱٴﾞٴˈˊˎᵎⁱﾞⁱʻʽˎˎﹳʻᐧᵢᵢˎˎˎʼ(
                (s0_2.a_2) this.oldPosition,
                (sd) this.newPosition,
                index, (s0_2) listener);
    }

    @Override
    public Object execute() {
        // Here newPosition must hold a TransportContext and oldPosition an Uploader, and the
        // helper's return value becomes the critical section's result.
        TransportContext transportContext = (TransportContext) this.newPosition;
        int id = this.index;
        Uploader uploader = (Uploader) this.oldPosition;
        return Uploader.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(uploader, transportContext, id);
    }

    @Override
    public void invoke(final Object listener) {
        // Only 0 goes to the analytics helper, and any other value, including the 2 set by the
        // first constructor, goes to the player-listener helper.
        switch (this.reason) {
            case 0:
                int eventTime = this.index;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.ʻˎˎⁱˊˑיᵢʼיᵢⁱﾞʻᵔⁱᵎʻﾞʿˋʼʿٴˈᵢיᵔʻᵢיﾞᵢיٴﾞʾٴˎᵔˎـⁱʻיʻˈⁱⁱˋˋʿﹳᵢᐧٴٴـˋʼʼʽʼـʼٴٴʽיˎٴʼˎʼᵢˋʻﾞˑﹳˈـٴיˋᵔᵔٴʽᵎﾞʼٴᵔﾞˎˈʼˑʼ((AnalyticsListener.EventTime) this.oldPosition, (MediaItem) this.newPosition, eventTime, analyticsListener);
                break;
            default:
                SimpleBasePlayer.ʻיʼˎיʼʾٴʼﹳﾞיˎʼᵔٴʾٴــᵔʼﹳˑʽיˑʿٴٴᵎﾞᵔיˊˈᐧٴˎʻˎˎיᵢʻـʻˎⁱٴʿﾞᵢᵔיﾞـʾʻˊʼʼˋٴʽᵔיᵢˈˎˈˎˋᵔﹳˊʼﹳˎˎʽיᵎᵎٴᐧʿـٴᐧˎʼˊˈᵢʼˋٴˋˈ(this.index, (Player.PositionInfo) this.oldPosition, (Player.PositionInfo) this.newPosition, (Player.Listener) listener);
                break;
        }
    }

    /**
     * Lets callers choose reason directly, for example 0 with an EventTime and a MediaItem.
     */
    public DiscontinuityEvent(Object oldPosition, Object newPosition, int index, int reason) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.index = index;
    }

}
