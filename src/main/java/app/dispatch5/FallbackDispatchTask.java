/*
 * Works like DispatchTask but carries no value: run() passes only the target and tag to one of
 * three static d6_2 methods chosen by the code.
 */
package app.dispatch5;

import com.inmobi.media.d6_2;

public final class FallbackDispatchTask implements Runnable {
    // Selects which d6_2 handler run() invokes
    public final int code;
    public final d6_2 target;
    public final String tag;

    public FallbackDispatchTask(d6_2 target, String tag, int code) {
        this.code = code;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0:
                d6_2.b(target, tag);
                break;
            case 1:
                d6_2.c(target, tag);
                break;
            // Any code other than 0 and 1, such as 2 or -1, calls d6_2.a.
            default:
                d6_2.a(target, tag);
                break;
        }
    }
}
