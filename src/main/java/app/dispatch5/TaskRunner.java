/*
 * Captures a transaction, cache key, flag, listener and integer selector at construction, then
 * when run hands the first four unchanged to one of two static h2_2 methods picked by the
 * selector.
 */
package app.dispatch5;

import com.inmobi.media.d5;
import com.inmobi.media.h2_2;
import com.inmobi.media.w1_2;

public final class TaskRunner implements Runnable {
   public final boolean flag;
   public final w1_2 crudCacheChangeListener;
   public final String cacheKey;
   /**
    * Only chooses the target method; run does not forward it.
    */
   public final int kind;
   public final d5 transaction;

   /**
    * All fields are final, so repeated run calls reuse the same arguments.
    */
   public TaskRunner(d5 transaction, String cacheKey, boolean flag, w1_2 crudCacheChangeListener, int kind) {
      this.kind = kind;
      this.transaction = transaction;
      this.cacheKey = cacheKey;
      this.flag = flag;
      this.crudCacheChangeListener = crudCacheChangeListener;
   }

   @Override
   public final void run() {
      // kind 0 goes to h2_2.a, any other value to h2_2.b
      switch (this.kind) {
      case 0:
         h2_2.a(this.transaction, this.cacheKey, this.flag, this.crudCacheChangeListener);
         break;
      // Catches every nonzero kind, negatives included.
      default:
         h2_2.b(this.transaction, this.cacheKey, this.flag, this.crudCacheChangeListener);
      }

   }
}
