/*
 * Adapts the gc.a_2 result callback: a handler and an exception are captured at construction, and
 * when a result arrives all three go to one of four static r0 routines, chosen by kind.
 */
package app.dispatch9;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;

public final class ResultDispatcher implements gc.a_2 {
    public final int kind;
    public final s0_2.a_2 handler;
    public final Exception exception;

    public ResultDispatcher(s0_2.a_2 handler, Exception exception, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.exception = exception;
    }

    @Override
    public final void a(Object result) {
        // kind selects which r0 callback receives the handler, exception and result
        switch (this.kind) {
            case 0:
                // Each branch casts the result to s0_2, so a result of any other non-null type
                // throws ClassCastException before r0 is called.
                r0.ʻˋٴˈʻיᵔٴٴˎˊﾞʻʻʻٴˈיˋᵢˈٴʿˎʼʿʿˎᵔˈʼיʿˋᵢᵢᵔˎʼיʻٴˈٴʻיˈיᐧʿˎʻʾʻʻᵔᐧᵔٴʿיˑʼˊיˎˋᵔᐧˋﾞﹳٴﾞˎˑיˈˈᵎʻˋˈʻʻˎʽˈٴʼᵔᵔˋʾᵔﹳᐧᵢˈⁱ(this.handler, this.exception, (s0_2) result);
                return;
            case 1:
                r0.ʻᵢٴᵢיᐧᵢʾˎٴᵔˋʻٴˋʼʽﾞˎٴˑיـʽˑʾـˋᵎˎٴʼʿﾞיʻיᵎⁱʿʻـʻᵢיʼʼʻᵎٴˑיʻʻᵔˊʽˈʼˎˈˎˈיˑʻˈـⁱʼʻʼᐧיٴˈˎᵔʽʼˎᵎˈᐧˎˋˈˎʼᵔʻٴᵔיﾞᵎʼʾʼᵢ(this.handler, this.exception, (s0_2) result);
                return;
            case 2:
                r0.ʻˈᵎʼˋᵢˎـٴˋᵎˑᵔʾʼᵢʻـٴʼˑˎˑʾʾﾞᵔˎﾞˈﹳʼٴﾞייˈʻـˑˈﹳʾﾞﹳᵢʻⁱˋˎˎʿʼʽﾞיᵔˎˋˈʼʻﾞʻʻʼʿʾʻˈـˈˎˋʿٴᵔˑˈⁱˈיـˈـᵔﹳˈʻˊיᵢˎⁱˋٴˋˎᐧٴ(this.handler, this.exception, (s0_2) result);
                return;
            // Every kind other than 0, 1 and 2, negatives included, lands here.
            default:
                r0.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(this.handler, this.exception, (s0_2) result);
        }
    }
}
