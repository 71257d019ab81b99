/*
 * Adapts a gc.a_2 callback into a call on r0: each result passed to a is cast to s0_2 and sent,
 * with the stored target, enabled flag and priority, to one of two static r0 methods.
 */
package app.dispatch9;

import com.applovin.impl.gc;

public final class CallbackDispatcher implements gc.a_2 {
    // Selects which r0 callback receives the result.
public final int mode;
    public final com.applovin.impl.s0_2.a_2 target;
    public final boolean enabled;
    public final int priority;
    /**
     * All fields are final, so the mode given here fixes the branch for the object's whole life.
     */
    public CallbackDispatcher(com.applovin.impl.s0_2.a_2 target, boolean enabled, int priority, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
        this.priority = priority;
    }

    @Override
    public final void a(Object result) {
        // Mode 0 takes the first r0 method; any other value, such as 1 or -5, falls to the
        // default.
        switch (mode) {
            case 0:
                { int priority = this.priority;
                // A result that is not an s0_2 throws ClassCastException here; null passes the
                // cast unchanged.
                com.applovin.impl.s0_2 s0 = (com.applovin.impl.s0_2) result;
                com.applovin.impl.r0.ʻʿˎﾞᵔʿᵔﾞﾞˎʼᵢᵢـᐧʻˋʻˋʻˋיʾיˎˈᵔʿˋᵎʼﾞˈˎˋⁱיʾᵎʻʻˋˎיʽﹳᵎיᵢˎⁱʻˋʻˊʻʽʼᵢᵔˈᵎˑʻʿᐧיʻⁱיﾞᵢˊˈﾞᵔˋיʻʾʻˑٴʼיٴٴˎᐧᵔˊˊיˋˎˋˊᵢʻʿ(
                    target,
                    enabled,
                    priority, s0);
                return; }
            default:
                { int priority = this.priority;
                com.applovin.impl.s0_2 s0 = (com.applovin.impl.s0_2) result;
                com.applovin.impl.r0.ʻᐧʼˋʻˋٴיٴˎﹳٴˎʽˎᵔʻʼʻٴⁱᵢʻˋﾞʼʿᐧˎﾞᵎʼʻᵢˋᵔᵔˋᵢˎˈᐧٴʼʻـˎᐧᵔˋʼיˎﾞﾞʽᵎʽᵔʾʿʻʿˊٴᐧˊˎـˈˎʼʾˋـʻʿٴˎʿˋיʻﾞﹳʽˎˈᵔـˑˋﾞˎٴˎˋʼٴˎ(
                    target,
                    enabled,
                    priority, s0);
                return; }
        }
    }
}
