/*
 * Wraps a fixed action and description into a one-method callback. When a(Object) runs, it casts
 * the incoming state to s0_2 and passes the action, the description and that target to one of two
 * static methods on r0. The actionIndex given at construction picks the method.
 */
package app.dispatch9;

import com.applovin.impl.gc;

public final class StringCallbackTask implements gc.a_2 {

    public final com.applovin.impl.s0_2.a_2 action;
    public final String description;
    public final int actionIndex;

    public StringCallbackTask(com.applovin.impl.s0_2.a_2 action, String description, int actionIndex) {
        this.actionIndex = actionIndex;
        this.action = action;
        this.description = description;
    }

    // actionIndex picks which handler receives the callback
    @Override
    public final void a(Object state) {
        // Only 0 selects the first method. Every other value, such as 1 or -5, falls to the
        // default branch, so no index throws here.
        switch (this.actionIndex) {
            case 0: {
                String description = this.description;
                // A state that is not an s0_2 throws ClassCastException before r0 is reached; null
                // passes the cast and is handed on.
                com.applovin.impl.s0_2 target = (com.applovin.impl.s0_2) state;
                com.applovin.impl.r0.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ(this.action, description, target);
                return;
            }
            default: {
                String description = this.description;
                com.applovin.impl.s0_2 target = (com.applovin.impl.s0_2) state;
                com.applovin.impl.r0.ʻˈᵎٴˎᵢˋˋʻⁱٴˎﹳʻٴיᵔᵔˈʻʽᵢʻᵔـٴˈـיʻᐧᵢᐧˋʽˈˎʻᵔˎˎٴˊˋיٴⁱˈʻʼˊʼʼﾞـˎʻٴˎᵔʾʼٴٴʻʽʻˋʼʾʿʼˋˈˋᵎᵔﾞˋיˎᵔיˑˎˋיٴٴˑـʾʻٴʻٴٴᵔᵎˎ(this.action, description, target);
                return;
            }
        }
    }
}
