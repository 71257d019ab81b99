/*
 * Runnable that holds its arguments until run, then passes them all to one of two static a
 * overloads on the host's class, chosen by the stored phase.
 */
package app.dispatch5;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

public final class KeyEventDispatcher implements Runnable {

    // 0: the callback is an Activity; any other value: the callback is a View
    public final int phase;
    public final com.inmobi.media.e0_2 request;
    public final com.inmobi.media.f0_2 host;
    public final KeyEvent.Callback callback;
    public final long delay;
    public final boolean retry;

    /**
     * Only stores the values; nothing is checked here, so a callback of the wrong type is not
     * caught until run.
     */
    public KeyEventDispatcher(com.inmobi.media.f0_2 host, KeyEvent.Callback callback, long delay, boolean retry, com.inmobi.media.e0_2 request, int phase) {
        this.phase = phase;
        this.host = host;
        this.callback = callback;
        this.delay = delay;
        this.retry = retry;
        this.request = request;
    }

    @Override
    public final void run() {
        // A callback that does not match its phase makes the cast throw ClassCastException when
        // run.
        switch (this.phase) {
            case 0:
                com.inmobi.media.f0_2.a(host, (Activity) callback, delay, retry, request);
                return;
            default:
                com.inmobi.media.f0_2.a(host, (View) callback, delay, retry, request);
                return;
        }
    }
}
