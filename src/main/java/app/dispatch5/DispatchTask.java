/*
 * Packages a d6_2 target, a tag and a value as a Runnable, so that one static d6_2 call runs later
 * on whichever thread executes it. The code set at construction picks which call that is.
 */
package app.dispatch5;

import com.inmobi.media.d6_2;

public final class DispatchTask implements Runnable {
    // Selects which d6_2 handler run() invokes
    public final int code;
    public final d6_2 target;
    public final String tag;
    public final String value;

    public DispatchTask(d6_2 target, String tag, String value, int code) {
        this.code = code;
        this.target = target;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0:
                d6_2.d(target, tag, value);
                break;
            case 1:
                d6_2.c(target, tag, value);
                break;
            case 2:
                d6_2.a(target, tag, value);
                break;
            case 3:
                d6_2.b(target, tag, value);
                break;
            // Any code outside 0 to 3, such as 4 or -1, reaches d6_2.e, so an unmatched code still
            // makes a call.
            default:
                d6_2.e(target, tag, value);
                break;
        }
    }
}
