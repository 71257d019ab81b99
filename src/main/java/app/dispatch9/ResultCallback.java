/*
 * Holds a request with its slot, start time and timeout, fixed at construction. When the gc.a_2
 * callback fires, it hands those values and the result to a static r0 method. The state field
 * picks which of the two r0 methods gets the call.
 */
package app.dispatch9;

import com.applovin.impl.gc;

public final class ResultCallback implements gc.a_2 {
    public final com.applovin.impl.s0_2.a_2 request;

    public final int slot;
    public final long startTime;
    public final long timeout;
    // Selects which r0 handler receives the result
    public final int state;

    public ResultCallback(com.applovin.impl.s0_2.a_2 request, int slot, long startTime, long timeout,
                          int state) {
        this.state = state;
        this.request = request;
        this.slot = slot;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    @Override
    public final void a(Object result) {
        // State 0 goes to the first r0 method. Every other value, including negatives, falls
        // through to default and the second method.
        switch (state) {
            case 0:
                // The cast is unchecked, so a result of any other type throws ClassCastException
                // here, while null passes through.
                com.applovin.impl.s0_2 response = (com.applovin.impl.s0_2) result;
                com.applovin.impl.r0.ʼˊʾٴʿˎᵔʻـˑʻˎٴˋˈˎـﹳﾞˊᵢˎʻיᵔייˋˈᐧٴʿᵢˈﾞˎˋיʻʻˎﾞٴᵎˎˈـᐧʼﾞיʼᵢˎᵎˋᵢᵢʼٴʾʻˋﹳʼᐧﹳˈᐧᐧˎˊᵔˎᵢˊˋᵎᵔʿٴˊˎˊˎˎﾞᐧʻייˋייˎʻᵔٴʾˎ
                        (request,
                                slot,
                                startTime,
                                timeout, response);
                return;
            default:
                response = (com.applovin.impl.s0_2) result;
                com.applovin.impl.r0.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ
                        (request,
                                slot,
                                startTime,
                                timeout, response);
                return;
        }
    }
}
