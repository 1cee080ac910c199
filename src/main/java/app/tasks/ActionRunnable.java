/*
 * Runs one of many unrelated actions, chosen by kind and applied to target, which each branch
 * casts to the type it needs; a kind paired with the wrong target fails with ClassCastException.
 * Kinds 0 to 24 are handled in run, and any other kind loops on a TimeoutQueue until it reports
 * the end. Some kinds chain: kind 23 posts a kind-22 runnable whose target is the kind-23
 * runnable, so kind 22 reaches the activity through two target fields.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.lock.pattern.password.lock.activities.lock.GestureCreateActivity;
import com.app.lock.pattern.password.lock.activities.lock.GestureSelfUnlockActivity;
import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.SplashActivity;
import com.app.lock.pattern.password.lock.activities.main.Toast_diaplay_Activity_CustomToast;
import com.app.lock.pattern.password.lock.activities.pwd.CreatePwdActivity;
import com.app.lock.pattern.password.lock.widget.LockPatternView;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.va;
import com.google.android.gms.internal.measurement.ya;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wang.avi.AVLoadingIndicatorView;

import taskutil.TaskCombiner;

import gesture.PreferenceStore;

import app.listeners2.AdCallback;
import app.listeners2.BaseAppCompatActivity;

import logging.AppLogger;
import errors.ErrorCodes;
import common.BackoffMetadata;
import common.StateHolder;
import ads.AdUtils;

import adclient.AdLoaderHolder;
import appset.AppSetIdCleaner;
import continuations.TaskContinuation;
import crashui.LogAdapter;
import crashui.LogPagerAdapter;
import guide.ActivityHolder;
import installations.InstallationsClient;
import logfiles.CrashLogs;
import logfiles.ExceptionLogs;
import logging.DefaultLogger;
import logging.Logger;
import scheduling.TimeoutQueue;
import sheets.SettlingTracker;
import taskapi.CompletionListener;
import taskapi.ListenerWrapper;
import taskapi.PendingRequest;
import taskapi.TaskHandle;
import threading.ThreadMarker;
import wakelock.WakeLockWrapper;
import widgets.DelayedAction;

import io.github.subhamtyagi.crashreporter.ui.CrashReporterActivity;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import measurement.BackgroundTransition;
import measurement.FeatureFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.TimeSource;
import measurement.TriggerManager;
import measurement.TriggerTask;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; every value outside 0 to 24 goes to waitUntilDeadline.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ResultTask resultTask = (ResultTask) target;
                // Nothing is delivered while the task has no result yet.
                if (resultTask.result != null) {
                    TaskResult taskResult = resultTask.result;
                    Object value = taskResult.value;
                    // A non-null value counts as success; a result without a value is treated as a
                    // failure and its exception is delivered instead.
                    if (value != null) {
                        ResultTask.notifySuccess(resultTask, value);
                    } else {
                        Throwable failure = taskResult.exception;
                        synchronized (resultTask) {
                            LinkedHashSet failureListeners = resultTask.failureListeners;
                            // Listeners are called on a copy, so a listener that adds or removes
                            // listeners during its call does not disturb the iteration.
                            ArrayList listeners = new ArrayList<>(failureListeners);
                            if (listeners.isEmpty()) {
                                Logger.instance.getClass();
                                HashSet loggedMessages = DefaultLogger.loggedMessages;
                                // The shared set of logged messages makes this warning appear only
                                // once while the message stays in the set, however many failures
                                // arrive without a listener.
                                if (!loggedMessages.contains("Lottie encountered an error but no failure listener was added:")) {
                                    Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added:", failure);
                                    loggedMessages.add("Lottie encountered an error but no failure listener was added:");
                                }
                            } else {
                                for (ResultListener listener : (ArrayList<ResultListener>) listeners) {
                                    listener.onResult(failure);
                                }
                            }
                        }
                    }
                }
                return;
            // Kinds 1, 2, 3, 6 and 8 each clear the pattern drawn on a lock pattern view.
            case 1:
                ((GestureCreateActivity) target).patternView.clearPattern();
                return;
            case 2:
                ((GestureSelfUnlockActivity) target).patternView.clearPattern();
                return;
            case 3:
                ((GestureUnlockActivity) target).patternView.clearPattern();
                return;
            case 4:
                SplashActivity splashActivity = (SplashActivity) target;
                AVLoadingIndicatorView indicator = splashActivity.loadingIndicator;
                // Removing the pending show callback stops a delayed show from running after this
                // point.
                indicator.mDismissed = true;
                indicator.removeCallbacks(indicator.mDelayedShow);
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = indicator.mStartTime;
                long shownFor = currentTimeMillis - startTime;
                // The indicator stays visible at least 500 ms: if it has been shown for 200 ms,
                // its hide is posted 300 ms later; a start time of -1 means it was never shown, so
                // it is hidden at once.
                if (shownFor < 500 && startTime != -1) {
                    // mPostedHide keeps a second call from posting another delayed hide.
                    if (!indicator.mPostedHide) {
                        indicator.postDelayed(indicator.mDelayedHide, 500 - shownFor);
                        indicator.mPostedHide = true;
                    }
                } else {
                    indicator.setVisibility(View.GONE);
                }
                try {
                    if (AdUtils.isNetworkAvailable(splashActivity.getApplicationContext())) {
                        // With a network and a loaded full-screen ad, the ad is shown with an
                        // AdCallback and this branch performs no navigation itself.
                        if (splashActivity.lockApplication.fullScreenAd != null) {
                            splashActivity.lockApplication.fullScreenAd.setFullScreenContentCallback(new AdCallback(this, 1));
                            splashActivity.lockApplication.fullScreenAd.show(splashActivity);
                        } else {
                            // Once the splash has been shown the password creation screen opens;
                            // otherwise the self-unlock screen starts with the lock extras and
                            // this activity finishes with a fade.
                            if (SplashActivity.isSplashShown) {
                                SplashActivity.openCreatePwdActivity(splashActivity);
                            } else {
                                Intent intent = new Intent(splashActivity, GestureSelfUnlockActivity.class);
                                intent.putExtra("lock_package_name", "androidx.multidex");
                                intent.putExtra("lock_from", "lock_from_lock_main_activity");
                                splashActivity.startActivity(intent);
                                splashActivity.finish();
                                splashActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        }
                    } else {
                        // Without a network the same navigation runs and the ad is skipped.
                        if (SplashActivity.isSplashShown) {
                            SplashActivity.openCreatePwdActivity(splashActivity);
                        } else {
                            Intent intent = new Intent(splashActivity, GestureSelfUnlockActivity.class);
                            intent.putExtra("lock_package_name", "androidx.multidex");
                            intent.putExtra("lock_from", "lock_from_lock_main_activity");
                            splashActivity.startActivity(intent);
                            splashActivity.finish();
                            splashActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                    return;
                } catch (Exception e) {
                    // Failures during the ad or navigation steps are printed and swallowed rather
                    // than passed up.
                    e.printStackTrace();
                    return;
                }
            case 5:
                ((Toast_diaplay_Activity_CustomToast) target).finish();
                return;
            case 6:
                ((CreatePwdActivity) target).lockPatternView.clearPattern();
                return;
            case 7:
                // On devices from one manufacturer the main activity is relaunched with CLEAR_TOP
                // and SINGLE_TOP so an existing instance is reused, and NEW_TASK is added too only
                // on API level 26; other devices start the animator and show the dialog instead.
                if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                        ActivityHolder holder = (ActivityHolder) target;
                        Context applicationContext = holder.activity.getApplicationContext();
                        Intent intent = new Intent(applicationContext, BaseAppCompatActivity.class);
                        // setFlags replaces any flags already set, so NEW_TASK has to be added
                        // after it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.activity.startActivity(intent);
                        return;
                    }
                    ActivityHolder holder = (ActivityHolder) target;
                    Context applicationContext = holder.activity.getApplicationContext();
                    Intent intent = new Intent(applicationContext, BaseAppCompatActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    holder.activity.startActivity(intent);
                    return;
                }
                ActivityHolder holder = (ActivityHolder) target;
                holder.activity.animator.start();
                holder.activity.dialog.show();
                return;
            case 8:
                ((LockPatternView) ((DelayedAction) target).target).clearPattern();
                return;
            case 9:
                // If a listener is set it receives zze(1); a RemoteException is passed to rx.zzk
                // with a message and not rethrown. Kind 10 does the same for a zzew target.
                zzbh adListener = ((AdLoaderHolder) target).adLoader.u;
                if (adListener != null) {
                    try {
                        adListener.zze(1);
                        return;
                    } catch (RemoteException e) {
                        rx.zzk("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 10:
                zzbh adListener2 = ((zzew) target).u;
                if (adListener2 != null) {
                    try {
                        adListener2.zze(1);
                        return;
                    } catch (RemoteException e) {
                        rx.zzk("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 11:
                zzb adTask = (zzb) target;
                Thread.currentThread();
                adTask.getClass();
                // Runs zza on the task on the current thread.
                adTask.zza();
                return;
            case 12:
                IOException timeout = new IOException("TIMEOUT");
                // The request fails with an IOException whose message is TIMEOUT; the warning is
                // logged only when trySetError returns true.
                if (((PendingRequest) target).trySetError(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 13:
                AppSetIdCleaner cleaner = (AppSetIdCleaner) target;
                // A stored -1, or no stored value, marks a missing timestamp, in which case
                // nothing is cleared.
                long lastUsed = cleaner.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1L);
                // The stored id expires 390 days after it was last used.
                long expiry = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                // 390 days are 390 × 86,400,000 ms = 33,696,000,000 ms, so an id last used at time
                // t is removed once the clock passes t plus that amount.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = cleaner.context;
                    // The id and its timestamp are removed in two separate commits; a failed
                    // commit is only logged, and the second removal is still tried.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 14:
                BackgroundTransition transition = (BackgroundTransition) target;
                PreferenceStore preferenceStore = transition.store;
                long timestamp = transition.timestamp;
                ((MeasurementService) preferenceStore.owner).ensureWorkerThread();
                ((MeasurementService) preferenceStore.owner).getLogger().infoLog.log("Application going to the background");
                ((MeasurementService) preferenceStore.owner).getPreferences().inBackground.set(true);
                // The background state is recorded both in preferences and in
                // service.backgrounded.
                MeasurementService service = (MeasurementService) preferenceStore.owner;
                service.ensureWorkerThread();
                service.backgrounded = true;
                // The elapsed time is passed to the engagement tracker only while the config is
                // not paused.
                if (!service.getConfig().isPaused()) {
                    y3_2 engagementTracker = service.engagementTracker;
                    long elapsed = transition.elapsed;
                    ((TimeSource) engagementTracker.w).now();
                    engagementTracker.b(elapsed, false, false);
                }
                ((ya) va.v.get()).getClass();
                // With the timestamp flag off, an _ab event carrying the timestamp is logged; with
                // it on, only a debug line is written.
                if (!service.getConfig().isEnabled(null, FeatureFlags.LOG_BACKGROUND_TIMESTAMP)) {
                    service.getEventLogger().logEvent(timestamp, new Bundle(), "auto", "_ab");
                    return;
                } else {
                    service.getLogger().debugLog.logArg(Long.valueOf(timestamp), "Application backgrounded at: timestamp_millis");
                    return;
                }
            case 15:
                MeasurementRuntime runtime = (MeasurementRuntime) target;
                MeasurementUtils utils = runtime.utils;
                MeasurementRuntime.requireUtils(utils);
                // An ineligible app only logs a warning; otherwise the trigger work runs on a new
                // thread, so run returns before that work finishes.
                if (!utils.isTriggerEligible()) {
                    MeasurementLogger measurementLogger = runtime.logger;
                    MeasurementRuntime.requireLogger(measurementLogger);
                    measurementLogger.warnLog.log("registerTrigger called but app not eligible");
                    return;
                }
                TriggerManager triggerManager = runtime.triggerManager;
                MeasurementRuntime.requireTriggerManager(triggerManager);
                Thread thread = new Thread(new TriggerTask(triggerManager, 3));
                thread.start();
                return;
            case 16:
                WakeLockWrapper wakeLock = (WakeLockWrapper) target;
                synchronized (wakeLock.lock) {
                    // Under the lock, holders are cleared first; if the lock is still held after
                    // that, refCount is set to 1 before the single release call.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.clearHolders();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 17:
                ListenerWrapper listenerWrapper = (ListenerWrapper) target;
                synchronized (listenerWrapper.lock) {
                    // The listener is read under its lock and may be null, in which case nothing
                    // is called.
                    CompletionListener completionListener = (CompletionListener) listenerWrapper.listener;
                    if (completionListener != null) {
                        completionListener.onComplete();
                    }
                }
                return;
            case 18:
                SettlingTracker settlingTracker = (SettlingTracker) target;
                // settlingPosted is cleared first so this step can be posted again. The served
                // BottomSheetBehavior settles its sheet itself: its drag helper and internal
                // state setter are not public, so nothing more is done here.
                settlingTracker.settlingPosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                return;
            case 19:
                // The soft keyboard is requested for this view with SHOW_IMPLICIT, the flag for a
                // request the user did not make explicitly.
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            // The flag is a ThreadLocal, so only the thread that runs this sees it set to true.
            case 20:
                ((ThreadLocal) ((ThreadMarker) target).flag).set(Boolean.TRUE);
                return;
            case 21:
                StateHolder stateHolder = (StateHolder) target;
                // Does nothing unless shouldConnect allows it; while the current time is before
                // backoffEndTime, retryLater is called instead of fetching.
                if (stateHolder.shouldConnect()) {
                    BackoffMetadata backoffMetadata = stateHolder.metadataStore.getBackoffMetadata();
                    stateHolder.clock.getClass();
                    long now = System.currentTimeMillis();
                    if (new Date(now).before(backoffMetadata.backoffEndTime)) {
                        stateHolder.retryLater();
                        return;
                    }
                    InstallationsClient installations = (InstallationsClient) stateHolder.installations;
                    // The token and id tasks are combined; once both finish, the continuation runs
                    // on the executor, and a listener for the chained task is added on the same
                    // executor.
                    TaskHandle tokenTask = installations.getTokenTask();
                    TaskHandle idTask = installations.getIdTask();
                    TaskHandle combined = TaskCombiner.whenAllComplete(tokenTask, idTask);
                    TaskContinuation continuation = new TaskContinuation(stateHolder, tokenTask, idTask, 6);
                    ScheduledExecutorService scheduledExecutorService = stateHolder.executor;
                    TaskHandle chained = combined.chain(scheduledExecutorService, continuation);
                    TaskCombiner.whenAllComplete(chained).addCompletionListener(scheduledExecutorService,
                            new androidx.privacysandbox.ads.adservices.java.internal.a_2(7, stateHolder, chained));
                    return;
                }
                return;
            case 22:
                // target is the kind-23 runnable, whose own target is the crash reporter activity.
                LogPagerAdapter pagerAdapter = ((CrashReporterActivity) ((ActionRunnable) target).target).u;
                LogAdapter crashAdapter = pagerAdapter.crashFragment.adapter;
                // Each list is reloaded from the log files and redrawn; an adapter that is still
                // null is skipped.
                if (crashAdapter != null) {
                    crashAdapter.items = CrashLogs.listCrashLogs();
                    crashAdapter.notifyDataSetChanged();
                }
                LogAdapter exceptionAdapter = pagerAdapter.exceptionFragment.adapter;
                if (exceptionAdapter != null) {
                    exceptionAdapter.items = ExceptionLogs.listExceptionLogs();
                    exceptionAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Passes each file in the log directory to o0_2.a, then posts kind 22 on the UI thread
            // so the adapters reload after every file has been handled.
            case 23:
                // A null or empty configured path falls back to ErrorCodes.defaultLogPath().
                String logPath = TextUtils.isEmpty(AppLogger.logPath) ? ErrorCodes.defaultLogPath() : AppLogger.logPath;
                // listFiles returns null when the path is not a directory or cannot be read, and
                // then no file is processed.
                File[] logFiles = new File(logPath).listFiles();
                if (logFiles != null) {
                    for (File file : logFiles) {
                        o0_2.a(file);
                    }
                }
                ((CrashReporterActivity) target).runOnUiThread(new ActionRunnable(this, 22));
                return;
            case 24:
                Exception exception = (Exception) target;
                String crashLogPath = AppLogger.logPath;
                int mode = ErrorCodes.mode;
                Locale locale = Locale.getDefault();
                // The file name is the current local time in yyyy-MM-dd HH:mm:ss form followed by
                // _exception.txt.
                StringBuilder sb = new StringBuilder(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(new Date()));
                sb.append("_exception.txt");
                String fileName = sb.toString();
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                exception.printStackTrace(printWriter);
                String stackTrace = stringWriter.toString();
                printWriter.close();
                // The full stack trace is written to the log file before the localized message is
                // reported.
                ErrorCodes.writeLog(crashLogPath, fileName, stackTrace);
                ErrorCodes.reportError(exception.getLocalizedMessage(), false);
                return;
            default:
                waitUntilDeadline();
                return;
        }
    }

    /**
     * advance takes the current nanoTime: -1 ends the loop, a positive value is a wait in
     * nanoseconds, and any other value loops again at once.
     */
    private void waitUntilDeadline() {
        while (true) {
            long delay = ((TimeoutQueue) this.target).advance(System.nanoTime());
            if (delay == -1) {
                return;
            }
            if (delay > 0) {
                // wait takes milliseconds plus extra nanoseconds, so a delay of 2,500,000 ns
                // becomes 2 ms and 500,000 ns.
                long millis = delay / 1000000;
                long nanos = delay - (1000000 * millis);
                TimeoutQueue queue = ((TimeoutQueue) this.target);
                // Object.wait needs the queue's monitor, and a notify on the queue ends the wait
                // early.
                synchronized (queue) {
                    try {
                        // An InterruptedException is swallowed and the loop asks advance again, so
                        // only -1 ends this method.
                        queue.wait(millis, (int) nanos);
                    } catch (InterruptedException unused) {
                    }
                }
            }
        }
    }

    /**
     * Fixes the kind at 13, the branch that clears an expired app set id.
     */
    public ActionRunnable(AppSetIdCleaner cleaner) {
        this.kind = 13;
        this.target = cleaner;
    }
}
