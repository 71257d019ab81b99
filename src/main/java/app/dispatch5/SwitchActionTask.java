/*
 * Defers one of three static d6_2 calls on a handler as a Runnable, with the case index fixed at
 * construction choosing which.
 */
package app.dispatch5;

import com.inmobi.media.d6_2;

public final class SwitchActionTask implements Runnable {
    // Selects which handler method run() invokes.
    public final int caseIndex;

    public final d6_2 handler;

    public SwitchActionTask(d6_2 handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0 -> d6_2.b(handler);
            case 1 -> d6_2.c(handler);
            // Indices other than 0 and 1 call d6_2.a.
            default -> d6_2.a(handler);
        }
    }
}
