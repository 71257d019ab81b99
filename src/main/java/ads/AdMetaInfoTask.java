/*
 * Runnable that forwards a b controller and an AdMetaInfo to b.b when stage is 0 and to b.a
 * otherwise, the stage being fixed when the task is built.
 */
package ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b;

public final class AdMetaInfoTask implements Runnable {
   public final b controller;
   public final AdMetaInfo metaInfo;
   public final int stage;

   public AdMetaInfoTask(b controller, AdMetaInfo metaInfo, int stage) {
      this.stage = stage;
      this.controller = controller;
      this.metaInfo = metaInfo;
   }

   @Override
   public final void run() {
      // Only 0 is tested; every other stage value reaches the default branch.
      switch (this.stage) {
         case 0:
            b.b(this.controller, this.metaInfo);
            break;
         default:
            b.a(this.controller, this.metaInfo);
      }

   }
}
