/*
 * Task completion listener whose kind picks the reaction. Kind 0 calls j on the task and kind 1
 * does nothing. Any other kind resumes the g_2 target with the task's outcome.
 */
package app.listeners;

import c2.d_2;
import c2.i_2;
import c2.r_2;

import c5.b;
import z9.g_2;

public final class TaskCompletionHandler implements d_2 {
   public final int kind;
   public final Object target;

   public TaskCompletionHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void a(i_2 task) {
      switch(this.kind) {
      case 0:
         task.j();
         break;
      case 1:
         break;
      default:
         Exception error = task.g();
         // Three outcomes are possible: an exception resumes the target with b.k(error), d set on
         // the task calls f(null), and otherwise the target resumes with h(). The cast to r_2
         // assumes the task is that type.
         if (error == null) {
            if (((r_2)task).d) {
               ((g_2)this.target).f(null);
            } else {
               ((g_2)this.target).resumeWith(task.h());
            }
         } else {
            ((g_2)this.target).resumeWith(b.k(error));
         }
      }

   }
}
