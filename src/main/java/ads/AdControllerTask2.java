/*
 * Runnable that, when run, hands a controller and a weak reference to one of two static methods of
 * k, picked by a stage number fixed at construction.
 */
package ads;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2.k;

import java.lang.ref.WeakReference;

public final class AdControllerTask2 implements Runnable {
   /**
    * Weak, so holding this task does not by itself keep the referenced object reachable.
    */
   public final WeakReference controllerRef;
   public final a_2 controller;
   public final int stage;

   public AdControllerTask2(a_2 controller, WeakReference controllerRef, int stage) {
      this.stage = stage;
      this.controller = controller;
      this.controllerRef = controllerRef;
   }

   @Override
   public final void run() {
      // Stage 0 selects k.a; every other value, including negatives, falls to k.b.
      switch (this.stage) {
         case 0:
            k.a(this.controller, this.controllerRef);
            break;
         default:
            k.b(this.controller, this.controllerRef);
      }

   }
}
