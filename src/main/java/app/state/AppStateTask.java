/*
 * Captures a mode and an enabled flag at construction so both can be passed, mode first, to the
 * application's state-applying call when the task runs.
 */
package app.state;

import en.infuse.torr.app.App;

public final class AppStateTask implements Runnable {

    public final boolean enabled;
    public final int mode;

    public AppStateTask(boolean enabled, int mode) {
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ((App.Companion) null).applyState(mode, this.enabled);
    }
}
