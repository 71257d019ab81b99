/*
 * Packages a target object, a boolean and a long so that a single static call can run later from
 * whatever executes this Runnable; run casts target to the class that state selects and passes
 * both values on.
 */
package ads.dispatch;

import com.applovin.impl.sdk.q;
import com.applovin.impl.t9_2;
import com.applovin.impl.u9;

public final class DelayedDispatch implements Runnable {

    /**
     * 0 selects q, 1 selects t9_2, and any other value, negative ones included, selects u9.
     */
    public final int state;
    /**
     * Must match the class that state picks, or run throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;
    public final long delay;

    public DelayedDispatch(Object target, boolean flag, long delay, int state) {
        this.state = state;
        this.target = target;
        this.flag = flag;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // state selects the type of target this task runs against
        switch (state) {
            case 0: {
                q.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((q) target, flag, delay);
                break;
            }
            case 1: {
                t9_2.ʻʿˎﾞᵔʿᵔﾞﾞˎʼᵢᵢـᐧʻˋʻˋʻˋיʾיˎˈᵔʿˋᵎʼﾞˈˎˋⁱיʾᵎʻʻˋˎיʽﹳᵎיᵢˎⁱʻˋʻˊʻʽʼᵢᵔˈᵎˑʻʿᐧיʻⁱיﾞᵢˊˈﾞᵔˋיʻʾʻˑٴʼיٴٴˎᐧᵔˊˊיˋˎˋˊᵢʻʿ((t9_2) target, flag, delay);
                break;
            }
            default: {
                u9.ʻʿˎﾞᵔʿᵔﾞﾞˎʼᵢᵢـᐧʻˋʻˋʻˋיʾיˎˈᵔʿˋᵎʼﾞˈˎˋⁱיʾᵎʻʻˋˎיʽﹳᵎיᵢˎⁱʻˋʻˊʻʽʼᵢᵔˈᵎˑʻʿᐧיʻⁱיﾞᵢˊˈﾞᵔˋיʻʾʻˑٴʼיٴٴˎᐧᵔˊˊיˋˎˋˊᵢʻʿ((u9) target, flag, delay);
                break;
            }
        }
    }
}
