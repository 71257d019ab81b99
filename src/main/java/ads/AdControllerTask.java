/*
 * Wraps one deferred controller call as a Runnable, so the stored controller and payload can be
 * queued now and passed later to a static method chosen by the selector.
 */
package ads;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.cb;

public final class AdControllerTask implements Runnable {
    public final a_2 controller;
    public final cb payload;
    public final int selector;
    @Override public void run() {
        // Selector 0 calls b; every other value, negatives included, falls through to c.
        switch (this.selector) {
            case 0: a_2.b(this.controller, this.payload); return;
            default: a_2.c(this.controller, this.payload); return;
        }
    }
    public AdControllerTask(a_2 controller, cb payload, int selector) {
        this.selector=selector;
        this.controller=controller;
        this.payload=payload;
}}
