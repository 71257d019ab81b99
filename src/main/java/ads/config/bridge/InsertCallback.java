/*
 * Exposes four static SDK calls as one Kotlin one-argument function, with the variant chosen at
 * construction deciding which; invoke casts its argument to that call's parameter type.
 */
package ads.config.bridge;

import android.view.inputmethod.InputMethodSubtype;

import com.startapp.sdk.internal.qa;
import com.startapp.sdk.internal.z7;

import kotlin.jvm.functions.Function1;

public final class InsertCallback implements Function1 {
    // Selects which SDK function this instance forwards to
    public final int variant;

    public InsertCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return qa.a((InputMethodSubtype) obj);
            case 1:
                return qa.b((InputMethodSubtype) obj);
            case 2:
                return qa.a((String) obj);
            // Any variant beyond 2 lands here; a null argument fails when unboxed.
            default:
                return z7.a(((Boolean) obj).booleanValue());
        }
    }
}
