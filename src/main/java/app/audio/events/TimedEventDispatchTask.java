/*
 * Packages a four-argument callback as a Runnable. A target, an int index and two long values are
 * stored at construction. When run() executes, they are handed to a static method that kind
 * chooses. Kind 0 routes to AudioRendererEventListener.EventDispatcher and every other kind routes
 * to q1.a_2.
 */
package app.audio.events;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.applovin.impl.q1;

public final class TimedEventDispatchTask implements Runnable {
    public final Object target;
    public final int index;
    public final long positionUs;
    public final long durationUs;
    // Selects the target type and callback that run() dispatches to.
    public final int kind;

    public TimedEventDispatchTask(Object target, int index, long positionUs, long durationUs, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override public final void run() {
        // The target is cast to the type matching kind, so a mismatched target fails with
        // ClassCastException only when run() executes.
        switch (this.kind) {
            case 0:
                long position = this.positionUs;
                long duration = this.durationUs;
                // Arguments go in the order target, index, position, duration.
                AudioRendererEventListener.EventDispatcher.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((AudioRendererEventListener.EventDispatcher) this.target, this.index, position, duration);
                break;
            // Only kind 0 is special here, unlike the three-way split in EventDispatchTask. Values
            // 1, 2 or negative all take this branch.
            default:
                position = this.positionUs;
                duration = this.durationUs;
                q1.a_2.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(
                        (q1.a_2) this.target,
                        this.index,
                        position, duration);
        }
    }
}
