/*
 * Packages one deferred call as a Runnable: the fields hold a target plus an int and a long, and
 * run() passes them on to a static method chosen by action. Nothing is called until run()
 * executes.
 */
package app.executor;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.inmobi.media.d7_2;
import com.inmobi.media.t6_2;

public final class EventDispatchTask implements Runnable {
    // Selects which call run() makes: 0 and 1 go to the video event dispatcher, anything else to the InMobi handler.
    public final int action;
    /**
     * run() casts this to the type its action expects, so a mismatched pair fails with
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object target;
    public final int intArg;
    public final long longArg;

    /**
     * Fixes action to 0, so run() always takes the first video dispatcher branch.
     */
    public EventDispatchTask(int intArg, long longArg, VideoRendererEventListener.EventDispatcher dispatcher) {
        this.action = 0;
        this.target = dispatcher;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                VideoRendererEventListener.EventDispatcher.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(intArg,
                        longArg,
                        (VideoRendererEventListener.EventDispatcher) target);
                return;
            case 1:
                {
                    long value = longArg;
                    VideoRendererEventListener.EventDispatcher.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(intArg,
                            value,
                            (VideoRendererEventListener.EventDispatcher) target);
                    return;
                }
            default:
                {
                    long value = longArg;
                    int count = intArg;
                    // The long goes before the int here, unlike the two dispatcher calls above.
                    d7_2.a_2.b((t6_2) target,
                            value, count);
                    return;
                }
        }
    }

    /**
     * The caller must pair action with a matching target, e.g. action 1 with an EventDispatcher.
     */
    public EventDispatchTask(Object target, int intArg, int action, long longArg) {
        this.action = action;
        this.target = target;
        this.longArg = longArg;
        this.intArg = intArg;
    }
}
