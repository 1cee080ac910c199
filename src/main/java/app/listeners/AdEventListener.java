/*
 * Ad listener that reports banner ad events for one host activity, with kind choosing both the
 * host type and the event names. Kind 0 expects a GestureUnlockActivity and logs popup events on
 * click, load failure, impression and load. Kind 2 expects a PreviewActivity and logs preview
 * events on click and impression. Kind 1 only calls the AdListener defaults. Each logged event
 * first puts the activity name into the host's analyticsBundle, and that bundle is passed to
 * logEvent together with the event name.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.PreviewActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventListener extends AdListener {
   public final int kind;
   public final AppCompatActivity host;

   public AdEventListener(AppCompatActivity host, int kind) {
      super();
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onAdClicked() {
      // Only kind 0 and kind 2 log clicks. Any other kind just calls the default handler.
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 2) {
            super.onAdClicked();
         } else {
            super.onAdClicked();
            ((PreviewActivity)this.host).analyticsBundle.putString("PreviewActivity", "PreviewActivity");
            ((PreviewActivity)this.host).analytics.logEvent(((PreviewActivity)this.host).analyticsBundle, "preview_bnr_clk");
         }
      } else {
         super.onAdClicked();
         ((GestureUnlockActivity)this.host).analyticsBundle.putString("GestureUnlockActivity", "GestureUnlockActivity");
         ((GestureUnlockActivity)this.host).analytics.logEvent(((GestureUnlockActivity)this.host).analyticsBundle, "popup_bnr_clk");
      }
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // Only kind 0 logs load failures. Every other kind, kind 2 included, calls only the default
      // handler.
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            super.onAdFailedToLoad(error);
         } else {
            super.onAdFailedToLoad(error);
         }
      } else {
         super.onAdFailedToLoad(error);
         ((GestureUnlockActivity)this.host).analyticsBundle.putString("GestureUnlockActivity", "GestureUnlockActivity");
         ((GestureUnlockActivity)this.host).analytics.logEvent(((GestureUnlockActivity)this.host).analyticsBundle, "popup_bnr_fail");
      }
   }

   @Override
   public final void onAdImpression() {
      // Impressions follow the same split as clicks: kind 0 gives popup_bnr_imp, kind 2 gives
      // preview_bnr_imp, and other kinds log nothing.
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 2) {
            super.onAdImpression();
         } else {
            super.onAdImpression();
            ((PreviewActivity)this.host).analyticsBundle.putString("PreviewActivity", "PreviewActivity");
            ((PreviewActivity)this.host).analytics.logEvent(((PreviewActivity)this.host).analyticsBundle, "preview_bnr_imp");
         }
      } else {
         super.onAdImpression();
         ((GestureUnlockActivity)this.host).analyticsBundle.putString("GestureUnlockActivity", "GestureUnlockActivity");
         ((GestureUnlockActivity)this.host).analytics.logEvent(((GestureUnlockActivity)this.host).analyticsBundle, "popup_bnr_imp");
      }
   }

   @Override
   public final void onAdLoaded() {
      // This method splits the kinds differently from the others. Every kind except 0 and 1 treats
      // the host as a PreviewActivity and logs preview_bnr_load. For example, kind 2 takes the
      // first inner branch because 2 != 1.
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            super.onAdLoaded();
            ((PreviewActivity)this.host).analyticsBundle.putString("PreviewActivity", "PreviewActivity");
            ((PreviewActivity)this.host).analytics.logEvent(((PreviewActivity)this.host).analyticsBundle, "preview_bnr_load");
         } else {
            super.onAdLoaded();
         }
      } else {
         super.onAdLoaded();
         ((GestureUnlockActivity)this.host).analyticsBundle.putString("GestureUnlockActivity", "GestureUnlockActivity");
         ((GestureUnlockActivity)this.host).analytics.logEvent(((GestureUnlockActivity)this.host).analyticsBundle, "popup_bnr_load");
      }
   }
}
