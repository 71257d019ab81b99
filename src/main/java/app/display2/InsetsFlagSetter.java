/*
 * Keeps a shared AtomicBoolean, owned by whoever built this listener, in step with whether IME
 * insets are currently controllable, updating it on every controllable-insets change callback.
 */
package app.display2;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsFlagSetter implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public InsetsFlagSetter(AtomicBoolean atomicBoolean) {
        this.imeControllable = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int types) {
        // If types contains the ime() bit the flag becomes true; otherwise it becomes false.
        this.imeControllable.set((types & WindowInsets.Type.ime()) != 0);
    }
}
