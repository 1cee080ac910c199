/*
 * Click listener shared across many screens, where kind chooses the action and the type that
 * target is cast to. A kind that does not match its target type fails with ClassCastException on
 * click. Kinds 0–4 handle password recovery and theme selection through activities and
 * SharedPreferences. Kinds 7–10 close or switch their targets, and any kind above 10 toggles a
 * MenuLayout's open and closed animation.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.app.lock.pattern.password.lock.activities.lock.GestureSelfUnlockActivity;
import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.InfoActivity;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoverSetActivity;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoveryActivity;
import com.app.lock.pattern.password.lock.activities.main.PreviewActivity;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.app.lock.pattern.password.lock.activities.pwd.CreatePwdActivity;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.material.datepicker.o_2;
import com.miretor.floatmenulib.view.MenuLayout;

import base.BaseActivity;
import app.dialog.PatternDialog;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         // Kinds 0 and 1 both open PasswordRecoveryActivity, from the self-unlock screen or from
         // the unlock screen. The intent is built with the application context.
         Context selfUnlockContext = ((GestureSelfUnlockActivity)this.target).getApplicationContext();
         ((GestureSelfUnlockActivity)this.target).startActivity(new Intent(selfUnlockContext, PasswordRecoveryActivity.class));
         break;
      case 1:
         Context unlockContext = ((GestureUnlockActivity)this.target).getApplicationContext();
         ((GestureUnlockActivity)this.target).startActivity(new Intent(unlockContext, PasswordRecoveryActivity.class));
         break;
      case 2:
         PasswordRecoverSetActivity recoverSetActivity = (PasswordRecoverSetActivity)this.target;
         // Index 0 counts as no question chosen, so both a non-zero index and a non-empty answer
         // are needed before anything is saved.
         if (PasswordRecoverSetActivity.selectedQuestionIndex != 0 && !PasswordRecoverSetActivity.answerField.getText().toString().isEmpty()) {
            // Each put is committed on its own, and commit writes synchronously. All three values
            // are saved before InfoActivity opens.
            recoverSetActivity.prefsEditor.putBoolean("is_password_set", true);
            recoverSetActivity.prefsEditor.commit();
            recoverSetActivity.prefsEditor.putString("answer", PasswordRecoverSetActivity.answerField.getText().toString());
            recoverSetActivity.prefsEditor.commit();
            recoverSetActivity.prefsEditor.putInt("question_number", PasswordRecoverSetActivity.selectedQuestionIndex);
            recoverSetActivity.prefsEditor.commit();
            recoverSetActivity.startActivity(new Intent(recoverSetActivity, InfoActivity.class));
            recoverSetActivity.finish();
         } else {
            Toast.makeText(recoverSetActivity.getApplicationContext(), "Please select a question and write an answer", Toast.LENGTH_SHORT).show();
         }
         break;
      case 3:
         PasswordRecoveryActivity recoveryActivity = (PasswordRecoveryActivity)this.target;
         // Stored values default to 0 and an empty string. Because the selected index must be
         // non-zero, a user who never saved a question cannot match.
         if (recoveryActivity.selectedQuestionIndex != 0 && !recoveryActivity.answerField.getText().toString().isEmpty()) {
            if (recoveryActivity.prefs.getInt("question_number", 0) == recoveryActivity.selectedQuestionIndex && recoveryActivity.prefs.getString("answer", "").equals(recoveryActivity.answerField.getText().toString())) {
               // On a match, the password flag is cleared and the stored password is emptied
               // before the user is sent to CreatePwdActivity to set a new one.
               recoveryActivity.prefsEditor.putBoolean("is_password_set", false);
               recoveryActivity.prefsEditor.commit();
               recoveryActivity.prefsEditor.putString("password", "");
               recoveryActivity.prefsEditor.commit();
               recoveryActivity.startActivity(new Intent(recoveryActivity, CreatePwdActivity.class));
               recoveryActivity.finish();
            } else {
               Toast.makeText(recoveryActivity.getApplicationContext(), "Your question and answer didn't matches", Toast.LENGTH_SHORT).show();
            }
         } else {
            Toast.makeText(recoveryActivity.getApplicationContext(), "Please select a question and write an answer", Toast.LENGTH_SHORT).show();
         }
         break;
      case 4:
         PreviewActivity previewActivity = (PreviewActivity)this.target;
         // Saves the chosen theme index under "position" in the default preferences, then returns
         // to ThemeActivity and finishes the preview.
         SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(previewActivity.getApplicationContext()).edit();
         editor.putInt("position", previewActivity.clickPosition);
         editor.commit();
         Toast.makeText(previewActivity.getApplicationContext(), "Set as Lock Screen Succefully.", Toast.LENGTH_LONG).show();
         previewActivity.startActivity(new Intent(previewActivity.getApplicationContext(), ThemeActivity.class));
         previewActivity.finish();
         break;
      case 5:
      // Kinds 5 and 6 do nothing.
      case 6:
         break;
      case 7:
         ((BaseActivity)this.target).finish();
         break;
      case 8:
         ((PatternDialog)this.target).dismiss();
         break;
      case 9:
         ((zzm)this.target).P = 2;
         ((zzm)this.target).u.finish();
         break;
      case 10:
         o_2 calendar = (o_2)this.target;
         // Toggles y between 2 and 1 by calling e. Any other value of y leaves it unchanged.
         int mode = calendar.y;
         if (mode == 2) {
            calendar.e(1);
         } else if (mode == 1) {
            calendar.e(2);
         }
         break;
      default:
         MenuLayout layout = (MenuLayout)this.target;
         // startAngle keeps -135 only when openMode is 2. Otherwise both branches below replace it
         // with 135.
         int startAngle = -135;
         int midAngle;
         // Close path. The button turns from startAngle through midAngle back to 0: -135 → -20 → 0
         // when openMode is 2, otherwise 135 → 20 → 0. The shade and menu fade out together over
         // 300 ms.
         if (layout.expanded) {
            if (layout.openMode == 2) {
               midAngle = -20;
            } else {
               midAngle = 20;
               startAngle = 135;
            }

            AnimatorSet closeSet = new AnimatorSet();
            closeSet.setDuration(300L);
            closeSet.setInterpolator(new AccelerateDecelerateInterpolator());
            closeSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(layout.mainFab, "rotation", new float[]{(float)startAngle, (float)midAngle, 0.0F}), ObjectAnimator.ofFloat(layout.alphaView, "alpha", new float[]{0.4F, 0.0F}), ObjectAnimator.ofFloat(layout.menuContainer, "alpha", new float[]{1.0F, 0.0F})});
            closeSet.addListener(new k5.MenuAnimationEndListener(layout, 1));
            closeSet.start();
            // The break leaves the switch, so the open path below runs only when the layout is not
            // expanded.
            break;
         }

         // Open path. The button turns 0 → -155 → -135 when openMode is 2, otherwise 0 → 155 →
         // 135.
         if (layout.openMode == 2) {
            midAngle = -155;
         } else {
            midAngle = 155;
            startAngle = 135;
         }

         View menu = layout.menuContainer;
         if (menu != null) {
            // The pivot moves to the bottom edge so the scaleY animation grows the menu upward.
            // The menu is made visible before the animation starts.
            if (menu.getPivotY() != (float)menu.getHeight()) {
               menu.setPivotY((float)menu.getHeight());
            }

            if (menu.getVisibility() != View.VISIBLE) {
               menu.setVisibility(View.VISIBLE);
            }
         }

         AnimatorSet openSet = new AnimatorSet();
         openSet.setInterpolator(new LinearInterpolator());
         ObjectAnimator rotation = ObjectAnimator.ofFloat(layout.mainFab, "rotation", new float[]{0.0F, (float)midAngle, (float)startAngle});
         rotation.setDuration(100L);
         ObjectAnimator shadeFade = ObjectAnimator.ofFloat(layout.alphaView, "alpha", new float[]{0.0F, 0.4F});
         shadeFade.setDuration(100L);
         ObjectAnimator menuFade = ObjectAnimator.ofFloat(layout.menuContainer, "alpha", new float[]{0.0F, 1.0F});
         menuFade.setDuration(200L);
         ObjectAnimator menuScale = ObjectAnimator.ofFloat(layout.menuContainer, "scaleY", new float[]{0.0F, 0.4F, 1.0F});
         menuScale.setDuration(200L);
         // The rotation and shade fade run together for 100 ms. After the shade finishes, the menu
         // fade and scale run together for 200 ms, so the open animation takes 300 ms, as closing
         // does.
         openSet.play(rotation).with(shadeFade);
         openSet.play(shadeFade).before(menuFade);
         openSet.play(menuFade).with(menuScale);
         openSet.addListener(new k5.MenuAnimationEndListener(layout, 0));
         openSet.start();
      }

   }
}
