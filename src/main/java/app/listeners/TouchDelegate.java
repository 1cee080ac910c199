/*
 * Touch listener where kinds 0 and 1 do nothing. Any other kind passes the event to zzk on the b
 * of the target's B, but only when B is non-null.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.qb;

public final class TouchDelegate implements View.OnTouchListener {
   public final int kind;
   public final Object target;

   public TouchDelegate(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            qb delegate = ((zzs)this.target).B;
            if (delegate != null) {
               delegate.b.zzk(event);
            }
         }
      }

      // Returning false never consumes the event, so the view's own touch handling still runs.
      return false;
   }
}
