/*
 * Binds a u7_2 handler and a case index into a Runnable, so that a later run() passes the handler
 * to one of four static u7_2 methods, fixed at construction.
 */
package app.dispatch5;

import com.inmobi.media.u7_2;

public final class IndexedActionTask implements Runnable {
    // Selects which handler method run() invokes.
    public final int caseIndex;

    public final u7_2 handler;

    public IndexedActionTask(u7_2 handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                u7_2.e(handler);
                return;
            case 1:
                u7_2.d(handler);
                return;
            case 2:
                u7_2.a(handler);
                return;
            // Indices outside 0 to 2, such as 7 or -1, call u7_2.b.
            default:
                u7_2.b(handler);
        }
    }
}
