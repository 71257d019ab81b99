/*
 * Turns a boolean result into a call on one of two static z7 entry points, passing along the
 * stored callback, owner and ad unit config. All fields are final, so each instance always routes
 * to the same entry point.
 */
package ads.config.bridge;

import com.startapp.sdk.ads.external.config.AdUnitConfig;
import com.startapp.sdk.internal.z7;

import kotlin.jvm.functions.Function1;

public final class AdConfigDispatcher implements Function1 {
    // Selects which z7 entry point handles the boolean result: 0 for z7.a, anything else for z7.b
    public final int mode;
    public final Function1 callback;
    public final z7 owner;
    public final AdUnitConfig adUnitConfig;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a Boolean: a null fails on unboxing and any other type
                // fails the cast.
                return z7.a(this.callback, this.owner, this.adUnitConfig, ((Boolean) obj).booleanValue());
            default:
                return z7.b(this.callback, this.owner, this.adUnitConfig, ((Boolean) obj).booleanValue());
        }
    }

    /**
     * The mode argument comes last here, unlike the field order.
     */
    public AdConfigDispatcher(Function1 callback, z7 owner, AdUnitConfig adUnitConfig, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.owner = owner;
        this.adUnitConfig = adUnitConfig;
    }
}
