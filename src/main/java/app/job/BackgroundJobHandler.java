/*
 * Contract for running and cancelling background services, with a flag that can be read and set
 * for job rescheduling.
 */
package app.job;

import j9.e_2;

public interface BackgroundJobHandler {
   boolean cancelRunBackgroundServices();

   boolean getNeedsJobReschedule();

   Object runBackgroundServices(e_2 continuation);

   void setNeedsJobReschedule(boolean needsReschedule);
}
