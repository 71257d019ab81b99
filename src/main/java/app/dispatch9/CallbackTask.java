/*
 * Captures a listener, a name and two long values, and when gc.a_2's a(Object) callback fires,
 * casts the incoming object to s0_2 and passes it with the captured values to one of two static r0
 * methods. The arguments keep the order listener, name, value, extraValue, result.
 */
package app.dispatch9;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;

public final class CallbackTask implements gc.a_2 {
    public final s0_2.a_2 listener;
    public final String name;
    public final long value;
    public final long extraValue;
    // Selects which r0 handler receives the result in a().
    public final int mode;

    public CallbackTask(s0_2.a_2 listener, String name, long value, long extraValue, int mode) {
        this.listener = listener;
        this.name = name;
        this.value = value;
        this.extraValue = extraValue;
        this.mode = mode;
    }

    @Override
    public final void a(Object obj) {
        switch (mode) {
            case 0:
                long extra = extraValue;
                // The cast throws ClassCastException if obj is not an s0_2; a null passes through
                // unchanged.
                s0_2 result = (s0_2) obj;
                r0.ʻיٴיˎﾞʼʼˎᵔʻʼʻﾞˑˊʽٴʻﾞᵔᵢʻˋʻʾٴˑᵔˎᵔיﾞⁱʻᵔᵔᵔﹳﹳᵔˋʿٴˋⁱʼˋˋᵢˑˎᐧـʼʻᵎᵔʻﾞᵎˎʽˈˑᵢˑʻˎـʻˈˋʻˑᵢˊⁱﹳﹳʻʼיˋᵔﾞـיᵔٴᵎᵢˊʽﹳˎˈﾞיʻ(listener, name, value, extra, result);
                return;
            // Every mode other than 0, negative values included, ends up here.
            default:
                long fallbackExtra = extraValue;
                s0_2 fallbackResult = (s0_2) obj;
                r0.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(listener, name, value, fallbackExtra, fallbackResult);
                return;
        }
    }
}
