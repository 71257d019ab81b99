/*
 * Wraps one of three controller callbacks as a Runnable; the selector fixed at construction
 * decides which static method receives the stored controller when it runs.
 */
package ads;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2.f;

public final class AdEventTask implements Runnable {
    public final a_2 controller;
    public final int selector;
    @Override public void run() {
        // Selector 0 calls a_2.d, 1 calls f.a, and any other value calls f.b.
        switch (this.selector) {
            case 0: a_2.d(this.controller); return;
            case 1: f.a(this.controller); return;
            default: f.b(this.controller); return;
        }
    }
    public AdEventTask(a_2 controller, int selector) {
        this.selector=selector;
        this.controller=controller;
}}
