/*
 * Wraps a gc.a_2 callback that casts each result to s0_2 and hands it to one of two static r0
 * methods with the stored target, priority and timeout. Only the constructor that built the object
 * decides which method is used, so mode is always 0 or 1.
 */
package app.dispatch9;

import com.applovin.impl.gc;

public final class ChunkCallback implements gc.a_2 {
    // Set by the chosen constructor; selects which r0 callback receives the result.
public final int mode;
    public final com.applovin.impl.s0_2.a_2 target;
    public final int priority;
    public final long timeoutMs;
    /**
     * Chosen for calls such as (target, 3, 500L), with the int first, and gives mode 0. Two plain
     * int arguments fit both constructors and do not compile.
     */
    public ChunkCallback(com.applovin.impl.s0_2.a_2 target, int priority, long timeoutMs) {
        this.mode = 0;
        this.target = target;
        this.priority = priority;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Chosen for (target, 500L, 3), with the long timeout first; gives mode 1.
     */
    public ChunkCallback(com.applovin.impl.s0_2.a_2 target, long timeoutMs, int priority) {
        this.mode = 1;
        this.target = target;
        this.timeoutMs = timeoutMs;
        this.priority = priority;
    }

    @Override
    public final void a(Object result) {
        // Both branches pass the same four arguments in the same order; the default is reached
        // only with mode 1.
        switch (mode) {
            case 0:
                { long timeoutMs = this.timeoutMs;
                com.applovin.impl.s0_2 s0 = (com.applovin.impl.s0_2) result;
                com.applovin.impl.r0.ʻיˎʻˎᵢʻᵎﾞᐧⁱᵢˑיᵔʻיˋˈᵎٴˎˎﾞʿᵢʼיﾞʻˎᵢﾞʼᵔᵢᵔˈﾞʻʾᵔˎˊᐧᵢיʾٴـﹳˑˎʻˑˈˊʼˎˑˎᵔٴˎˋـˈﾞٴﾞʾᵢᵢᵔˈٴˈٴⁱʻᵔˋـˎˎˋـٴˈʽʽˋﾞˎיⁱˎᵎʽˎ(
                    target,
                    priority,
                    timeoutMs, s0);
                return; }
            default:
                { int priority = this.priority;
                com.applovin.impl.s0_2 s0 = (com.applovin.impl.s0_2) result;
                com.applovin.impl.r0.ʻٴٴᵎᵢˈʿיٴʻᵔʻˎיʻٴᵎᵔٴˎﹳᐧﹳᵢיˎˈـˎﾞʿᐧˊᵎʻﾞʻᵔʻיﹳʻٴʻᵔᵎˑᵎﹳˎʽᵢﾞﹳʻיˈʿᵢﾞٴˑˈʻˈʾٴʾˈʻˎˎᵢﹳᵎﾞיˋﾞᵔʻʿʿٴﹳיᵢˈˊˋˈʿᵔᐧˈٴٴˑˎʿ(
                    target,
                    priority,
                    timeoutMs, s0);
                return; }
        }
    }
}
