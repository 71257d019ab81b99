/*
 * Routes a callback to one of four static methods on r0 with an m5 helper. When a(Object) runs, it
 * casts the incoming state to s0_2 and passes the action, the helper and that target to the method
 * that actionIndex selects. The fields are final and set once in the constructor, so each instance
 * always calls the same method with the same arguments apart from the state.
 */
package app.dispatch9;

import com.applovin.impl.gc;
import com.applovin.impl.m5;

public final class SwitchCallbackTask implements gc.a_2 {

    public final com.applovin.impl.s0_2.a_2 action;
    public final int actionIndex;
    public final m5 sequenceProtoHelper;

    public SwitchCallbackTask(com.applovin.impl.s0_2.a_2 action, int actionIndex,
                       m5 sequenceProtoHelper) {
        this.actionIndex = actionIndex;
        this.action = action;
        this.sequenceProtoHelper = sequenceProtoHelper;
    }

    // actionIndex picks which handler receives the callback
    @Override
    public final void a(Object state) {
        // The values 0, 1 and 2 each have their own method. Any other value, for example 3 or -1,
        // lands in the default branch, so an out-of-range index is never rejected.
        switch (this.actionIndex) {
            case 0: {
                m5 helper = this.sequenceProtoHelper;
                // Each branch casts the same way: a state that is not an s0_2 throws
                // ClassCastException before any r0 method runs, while null is passed on unchanged.
                com.applovin.impl.s0_2 target = (com.applovin.impl.s0_2) state;
                com.applovin.impl.r0.ʻˊˑʻᵎיⁱٴᐧˑﾞʻʾʿʿˊˋᵔᐧⁱﾞˋʿˈᵔᵔˑˋיᵢⁱʻᵢˋﹳיᵢˋˈᵢᵔﾞʿˈⁱיˋʻˊˎᐧיˊʻʻʻᵎـٴˋٴˋᵎٴᐧʼﹳᵢⁱˈـיʽʻᵎʾⁱʽˊᐧʿʻיᵔʿﾞˎˑʼᐧʻٴﾞˋʻﹳᵔᵢˈﾞ(this.action, helper, target);
                return;
            }
            case 1: {
                m5 helper = this.sequenceProtoHelper;
                com.applovin.impl.s0_2 target = (com.applovin.impl.s0_2) state;
                com.applovin.impl.r0.ʻᐧˈʻˑᵎᵔʻﾞʼʻﹳʼʻᵢᵔˈʽʾˎˎˎʻʻʻיˑʻʻʻʼﹳᵔˋᐧﹳˎˋיˊʻﾞᵔᵎˎʻٴˑˎᵎˈᵎˎᵎˎʻʼʻˋˈˋˋʾٴʻˋⁱᵔיـˈˑᵎⁱˋᵎˎˎﾞʻﾞᵢʻˎʼˋˋᵢٴᵢﾞﹳˊᵢʾﹳﹳٴˋˎ(this.action, helper, target);
                return;
            }
            case 2: {
                m5 helper = this.sequenceProtoHelper;
                com.applovin.impl.s0_2 target = (com.applovin.impl.s0_2) state;
                com.applovin.impl.r0.ʻˎˎⁱˊˑיᵢʼיᵢⁱﾞʻᵔⁱᵎʻﾞʿˋʼʿٴˈᵢיᵔʻᵢיﾞᵢיٴﾞʾٴˎᵔˎـⁱʻיʻˈⁱⁱˋˋʿﹳᵢᐧٴٴـˋʼʼʽʼـʼٴٴʽיˎٴʼˎʼᵢˋʻﾞˑﹳˈـٴיˋᵔᵔٴʽᵎﾞʼٴᵔﾞˎˈʼˑʼ(this.action, helper, target);
                return;
            }
            default: {
                m5 helper = this.sequenceProtoHelper;
                com.applovin.impl.s0_2 target = (com.applovin.impl.s0_2) state;
                com.applovin.impl.r0.ʻˑˊיʻʻᵢיˋˋˈᵎﾞˑʾᵔﾞﹳʼʼˋʻﾞיˎʼᵢʻᐧʻˑיˋˊˈʻᵎٴˋﹳᵔʿᵢיﾞٴʻʻᐧﾞٴⁱᵔʼᵎˈᵎᵎʼﾞˎˋـˈˊˋיˋʽʽﹳיﹳﾞʽᵔٴיʼʻˎᵢٴˋٴʽᵔﹳᐧـʼʾʿⁱʾיʾⁱᵔﾞ(this.action, helper, target);
                return;
            }
        }
    }
}
