/*
 * Routes an incoming object to a static target chosen by the stored state integer. Each of the
 * four targets gets the same three arguments: the listener, the enabled flag and the object cast
 * to s0_2. All fields are final, so a handler's routing is fixed when it is built.
 */
package app.dispatch9;

import com.applovin.impl.gc;
import com.applovin.impl.r0;

// Forwards the received object to one of the r0 callbacks, chosen by state
public final class AdCallbackHandler implements gc.a_2
{
    public final com.applovin.impl.s0_2.a_2 listener;
    public final boolean enabled;
    public final int state;

    public AdCallbackHandler(final com.applovin.impl.s0_2.a_2 listener, final boolean enabled, final int state) {
        this.state = state;
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final void a(final Object o) {
        final boolean enabled = this.enabled;
        // The cast throws ClassCastException if the object is not an s0_2, so no target runs in
        // that case.
        final com.applovin.impl.s0_2 source = (com.applovin.impl.s0_2)o;
        switch (this.state) {
            case 0:
                r0.ʻᵢـˎﹳˈʻʽʾˑٴﹳייᵢᵔᵔˑˋʾٴˋˎˋᵔʻᵎʻٴᐧʼـﾞᵢﾞٴᵢᐧˈʿٴʽʻᵔˑᵢˊⁱٴʼʼٴˑᵎˋٴייˋᵢʻˈˋᵔᐧʾʻˈٴˋʻיⁱˎˑיʼـᵢˋᐧʼʿᵔᵢﹳˎʻʻʼⁱˎˎˊᵢᵢʼˋˎʼ(this.listener, enabled, source);
                return;
            case 1:
                r0.ʻᵎﹳٴˎˎˋˑﾞʼʼʾʿʻˎﾞᐧᵢﹳˎˋˑᵎיᵔיᵢˋᵢˎˎᵢʻˋˎᵎᵔᵔٴˈﾞᵢיˑᵔˑٴˎˋˊᵔᐧˈᵔˊﾞʻᵔᵔˋʻᵔʼﹳʿˊˎᵎﾞיʽˋᵔᵎᵔᵢˎʽˎʻˈˋٴˎˈᵔˈʻٴˎٴʻʿᵔˑˈˋٴʻˑ(this.listener, enabled, source);
                return;
            case 2:
                r0.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(this.listener, enabled, source);
                return;
            // Any state other than 0, 1 or 2, including negative values, falls through to this
            // fourth target.
            default:
                r0.ʻᵔיʼˑˋᐧᵢיʿˎⁱˎʽיˋٴʼˎיᵔˊᵢʾⁱˈיٴיʾᵔٴٴﾞᐧʼʽʼᵔʿˊʽˈﹳˑᵔˋʻʼٴᵔˋٴﾞʽٴᵢٴˋיᐧˋˑˊˎᵔʾʻᵢٴﾞˎٴᵔˋˊʾʻﾞˎⁱʼʿᵢˎʾﾞᵢﾞʻˎⁱﾞˊיﹳᵢᵢᵔᵎ(this.listener, enabled, source);
                return;
        }
    }
}
