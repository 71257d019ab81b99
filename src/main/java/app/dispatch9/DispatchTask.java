package app.dispatch9;

import com.applovin.impl.wq;

/**
 * The constructors differ only in argument order: (int, long) gives phase 0 and (long, int) gives
 * phase 1. Two int arguments match both and fail to compile, so mark the delay long, e.g. 100L.
 */
public final class DispatchTask implements Runnable {
    public final wq.a_2 handler;
    public final int slot;
    public final long delay;
    /** Selects which handler method {@link #run()} calls. */
    public final int phase;

    /** Phase 0: runs the handler's first static method with slot and delay. */
    public DispatchTask(wq.a_2 handler, int slot, long delay) {
        this.phase = 0;
        this.handler = handler;
        this.slot = slot;
        this.delay = delay;
    }

    /** Phase 1: runs the handler's second static method with slot and delay. */
    public DispatchTask(wq.a_2 handler, long delay, int slot) {
        this.phase = 1;
        this.handler = handler;
        this.delay = delay;
        this.slot = slot;
    }

    @Override
    public final void run() {
        switch (phase) {
            case 0: {
                wq.a_2.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(handler, slot, delay);
                break;
            }
            // Only phase 1 reaches here, since the constructors set no other phase.
            default: {
                // Slot still precedes delay, although the phase-1 constructor takes delay first.
                wq.a_2.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(handler, slot, delay);
                break;
            }
        }
    }
}
