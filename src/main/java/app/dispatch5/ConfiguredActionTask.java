/*
 * Packages a deferred call on a d6_2 handler as a Runnable: the constructor fixes the handler,
 * flag and label, and run() passes all three to d6_2.a or d6_2.b.
 */
package app.dispatch5;

import com.inmobi.media.d6_2;

public final class ConfiguredActionTask implements Runnable {
    // Selects which handler method run() invokes.
    public final int caseIndex;

    public final d6_2 handler;
    public final boolean flag;
    public final String label;

    public ConfiguredActionTask(d6_2 handler, boolean flag, String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.flag = flag;
        this.label = label;
    }

    @Override
    public final void run() {
        switch (caseIndex) {

            case 0 -> d6_2.a(handler, flag, label);
            
            // Every caseIndex except 0, including negatives, lands here.
            default -> d6_2.b(handler, flag, label);
        }
    }
}
