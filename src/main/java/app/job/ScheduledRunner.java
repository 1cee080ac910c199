/*
 * Contract for background work on a worker thread, plus a Long schedule value that may be null.
 */
package app.job;

import androidx.annotation.WorkerThread;

import j9.e_2;

public interface ScheduledRunner {
   @WorkerThread
   Object backgroundRun(e_2 continuation);

   Long getScheduleBackgroundRunIn();
}
