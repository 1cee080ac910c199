/*
 * Routes Google Mobile Ads full-screen callbacks to one of several screens, chosen by the integer
 * kind given at construction: 0 manages the app-open ad through AppOpenManager, 1 leaves the
 * splash screen, and 2 and 3 serve interstitials shown from ThemeActivity and LockSettingActivity.
 * The target must match the kind: an AppOpenManager for 0, an ActionRunnable wrapping a
 * SplashActivity for 1, and an AdActivityHolder wrapping the named activity for 2 and 3. Each
 * branch casts the target, so a mismatch throws ClassCastException. For kinds 1 to 3, failing to
 * show and being dismissed lead to the same navigation, so the user moves on whether or not the ad
 * appeared.
 */
package app.listeners2;

import android.content.Intent;
import android.util.Log;

import app.ads.AdActivityHolder;
import app.tasks.ActionRunnable;

import com.app.lock.pattern.password.lock.activities.lock.GestureCreateActivity;
import com.app.lock.pattern.password.lock.activities.lock.GestureSelfUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.AppOpenManager;
import com.app.lock.pattern.password.lock.activities.main.PreviewActivity;
import com.app.lock.pattern.password.lock.activities.main.SplashActivity;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final  class AdCallback  extends FullScreenContentCallback {

    /**
     * Selects the branch in every callback. Values outside 0 to 3 fall to each switch's default,
     * which in the failure and dismissal handlers treats the target as a LockSettingActivity
     * holder.
     */
    private final int kind;
    /**
     * Untyped owner of the ad. Its runtime type is fixed by kind, as the casts in each branch
     * show.
     */
    private final Object target;

    public AdCallback(Object target,int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind){
            case 0:
                break;
            case 1:
                Log.d("TAG", "The ad failed to show.");
                // When SplashActivity.isSplashShown is set, navigation is handed to
                // openCreatePwdActivity; otherwise the splash opens GestureSelfUnlockActivity
                // itself.
                if (SplashActivity.isSplashShown){
                    SplashActivity.openCreatePwdActivity((SplashActivity) ((ActionRunnable)target).target);
                } else {
                    // Starts the unlock screen, finishes the splash so it leaves the back stack,
                    // and then sets a fade; overridePendingTransition only applies when called
                    // right after startActivity or finish, so it must stay last.
                    Intent intent = new Intent((SplashActivity) ((ActionRunnable)target).target, GestureSelfUnlockActivity.class);
                    intent.putExtra("lock_package_name", "androidx.multidex");
                    intent.putExtra("lock_from", "lock_from_lock_main_activity");
                    ((SplashActivity) ((ActionRunnable)target).target).startActivity(intent);
                    ((SplashActivity) ((ActionRunnable)target).target).finish();
                    ((SplashActivity) ((ActionRunnable)target).target).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            // Clears ThemeActivity.interstitialAd so the next theme click in ItemClickDispatcher
            // loads a fresh ad instead of reshowing this one, then opens PreviewActivity and
            // finishes the theme screen.
            case 2:
                Log.d("TAG", "The ad failed to show.");
                ((ThemeActivity) ((AdActivityHolder)target).activity).interstitialAd = null;
                ((ThemeActivity)((AdActivityHolder)target).activity).startActivity(new Intent(((ThemeActivity)((AdActivityHolder)target).activity).getApplicationContext(), PreviewActivity.class));
                ((ThemeActivity)((AdActivityHolder)target).activity).finish();
               break;
            // Also handles kind 3: clears LockSettingActivity.interstitialAd, then starts
            // GestureCreateActivity for a result with request code 3 and a fade transition.
            default:
                Log.d("TAG", "The ad failed to show.");
                ((LockSettingActivity) ((AdActivityHolder)target).activity).interstitialAd = null;
                ((LockSettingActivity)((AdActivityHolder)target).activity).startActivityForResult(new Intent(((LockSettingActivity)((AdActivityHolder)target).activity), GestureCreateActivity.class), 3);
                ((LockSettingActivity)((AdActivityHolder)target).activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Kinds 1 to 3 repeat the navigation of onAdFailedToShowFullScreenContent; only kind 0
        // differs, being the one branch that acts here and not there.
        switch (kind){
            // Clears the consumed app-open ad before asking the manager to load the next one.
            // loadAd runs last so the null assignment cannot wipe an ad that AppOpenLoadCallback
            // stores in appOpenAd.
            case 0:
                ((AppOpenManager)target).appOpenAd = null;
                // isShowingAd is static, so it is shared by every AppOpenManager; it was set true
                // in onAdShowedFullScreenContent, and resetting it here ends that showing state.
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager)target).loadAd();
                break;
            case 1:
                Log.d("TAG", "The ad was dismissed.");
                if (SplashActivity.isSplashShown){
                    SplashActivity.openCreatePwdActivity((SplashActivity) ((ActionRunnable)target).target);
                }else {
                    Intent intent = new Intent((SplashActivity) ((ActionRunnable)target).target, GestureSelfUnlockActivity.class);
                    intent.putExtra("lock_package_name", "androidx.multidex");
                    intent.putExtra("lock_from", "lock_from_lock_main_activity");
                    ((SplashActivity) ((ActionRunnable)target).target).startActivity(intent);
                    ((SplashActivity) ((ActionRunnable)target).target).finish();
                    ((SplashActivity) ((ActionRunnable)target).target).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            case 2:
                Log.d("TAG", "The ad was dismissed.");
                ((ThemeActivity) ((AdActivityHolder)target).activity).interstitialAd = null;
                ((ThemeActivity)((AdActivityHolder)target).activity).startActivity(new Intent(((ThemeActivity)((AdActivityHolder)target).activity).getApplicationContext(), PreviewActivity.class));
                ((ThemeActivity)((AdActivityHolder)target).activity).finish();
                break;
            default:
                Log.d("TAG", "The ad was dismissed.");
                ((LockSettingActivity) ((AdActivityHolder)target).activity).interstitialAd = null;
                ((LockSettingActivity)((AdActivityHolder)target).activity).startActivityForResult(new Intent(((LockSettingActivity)((AdActivityHolder)target).activity), GestureCreateActivity.class), 3);
                ((LockSettingActivity)((AdActivityHolder)target).activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }
    @Override
    public void onAdShowedFullScreenContent() {
        // Only kind 0 changes ad state here. Kinds 2 and 3 log an impression event, and kind 1 or
        // unknown kinds only run the superclass.
        switch (kind){
            case 0:
                AppOpenManager.isShowingAd = true;
                break;
            // Puts a marker string into the activity's own extras bundle before logging
            // theme_full_imp with it. The same key and value are written each time, so repeated
            // impressions just overwrite the entry.
            case 2:
                ((ThemeActivity) ((AdActivityHolder)target).activity).extras.putString("ThemeActivity", "ThemeActivity");
                ((ThemeActivity) ((AdActivityHolder)target).activity).analytics.logEvent(((ThemeActivity) ((AdActivityHolder)target).activity).extras, "theme_full_imp" );
                Log.d("TAG", "The ad was shown.");
                break;
            // Same as kind 2 but for LockSettingActivity, logging sett_full_imp with that
            // activity's extras.
            case 3:
                ((LockSettingActivity) ((AdActivityHolder)target).activity).extras.putString("LockSettingActivity", "LockSettingActivity");
                ((LockSettingActivity) ((AdActivityHolder)target).activity).analytics.logEvent(((LockSettingActivity) ((AdActivityHolder)target).activity).extras, "sett_full_imp" );
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                super.onAdShowedFullScreenContent();
                break;
        }
    }

    @Override
    public void onAdClicked() {
        // Kinds 2 and 3 log a click event, theme_full_clk or sett_full_clk, using the same extras
        // bundle as the impression events; every other kind only runs the superclass.
        switch (kind){
            case 2:
                super.onAdClicked();
                ((ThemeActivity) ((AdActivityHolder)target).activity).extras.putString("ThemeActivity", "ThemeActivity");
                ((ThemeActivity) ((AdActivityHolder)target).activity).analytics.logEvent(((ThemeActivity) ((AdActivityHolder)target).activity).extras, "theme_full_clk" );
                break;
            case 3:
                super.onAdClicked();
                ((LockSettingActivity) ((AdActivityHolder)target).activity).extras.putString("LockSettingActivity", "LockSettingActivity");
                ((LockSettingActivity) ((AdActivityHolder)target).activity).analytics.logEvent(((LockSettingActivity) ((AdActivityHolder)target).activity).extras, "sett_full_clk" );
                break;
            default:
                super.onAdClicked();
                break;
        }
    }
}
