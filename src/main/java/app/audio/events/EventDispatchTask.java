/*
 * Wraps one deferred callback as a Runnable. The constructor stores a target, a long position and
 * a kind code. run() casts the target to the type that kind selects and passes it, with the
 * position, to a static method of that type. Nothing is dispatched until run() is called.
 */
package app.audio.events;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.applovin.impl.q1;

public final class EventDispatchTask implements Runnable {
    public final Object target;
    public final long positionUs;
    // Selects the target type and callback that run() dispatches to.
    public final int kind;

    public EventDispatchTask(Object target, long positionUs, int kind) {
        this.kind = kind;
        this.target = target;
        this.positionUs = positionUs;
    }

    @Override public final void run() {
        // Kind 0 expects an AudioRendererEventListener.EventDispatcher target and 1 a
        // PreloadMediaSource. A target of the wrong type throws ClassCastException here, not at
        // construction.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((AudioRendererEventListener.EventDispatcher) this.target, this.positionUs);
                break;
            case 1:
                PreloadMediaSource.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((PreloadMediaSource) this.target, this.positionUs);
                break;
            // Any kind other than 0 or 1, including negative values, lands here and needs a q1.a_2
            // target.
            default:
                q1.a_2.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ((q1.a_2) this.target, this.positionUs);
                break;
        }
    }
}
