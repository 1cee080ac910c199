/*
 * Listener that, for any non-zero kind, sets d to true on the k_2 target and then passes the
 * result to its g method. Kind 0 ignores the result.
 */
package app.listeners;

import b5.a_2;
import b5.e_2;
import c5.k_2;

public final class SyncListener implements a_2 {
   public final int kind;
   public final Object target;

   public SyncListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void a(e_2 result) {
      if (this.kind != 0) {
         k_2 holder = (k_2)this.target;
         // d is written while holding the target's monitor. g is called after that lock is
         // released.
         synchronized(holder) {
            holder.d = true;
         }

         holder.g(result);
      }

   }
}
