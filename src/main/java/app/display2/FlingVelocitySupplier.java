/*
 * Reads one scaled fling-velocity threshold from a ViewConfiguration each time get() is called,
 * with the mode given at construction choosing which threshold.
 */
package app.display2;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    // 0 supplies the maximum fling velocity, anything else the minimum
    public final int mode;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int mode) {
        this.mode = mode;
        this.configuration = viewConfiguration;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // The int is autoboxed to Integer because the raw Supplier returns Object.
                return this.configuration.getScaledMaximumFlingVelocity();
            default:
                return this.configuration.getScaledMinimumFlingVelocity();
        }
    }
}
