/*
 * Adapts many unrelated callback and listener interfaces onto one class, with each method casting
 * `target` to the single type it needs and then forwarding to it or acting on it. Which methods
 * can run depends on what the constructor put in `target`. Calling a method whose cast does not
 * match the held object throws ClassCastException. The task listeners share a one-count latch, so
 * the first success, failure (outside kinds 3 and 4) or cancel releases whoever waits on it. A few
 * methods do the work themselves: saving a cropped image, JSON encoding, crash handling, listener
 * registration, cursor-to-map reading and log-level routing.
 */
package app.events;

import analyticsevents.BundleListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Environment;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.collection.ArrayMap;

import api.ValueCallback;

import apiclient.ApiClientHelper;
import apiclient.ConnectionFailureListener;

import app.listeners2.MainSearchQueryListener;
import app.model.TimeItem;

import com.app.lock.pattern.password.lock.activities.lock.GestureCreateActivity;
import com.app.lock.pattern.password.lock.activities.main.ImageActivity;
import com.app.lock.pattern.password.lock.activities.main.PreviewActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzam;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.sh;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.internal.ads.z8_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;

import connector.DefaultEventConnector;

import crash.CrashController;
import crash.TaskUtils;
import crash.UncaughtExceptionTask;

import crop.CropCallback;

import cropmodel.CropInfo;

import encoding.EncoderConfig;
import encoding.JsonWriterContext;

import patternlock.OnPatternListener;

import inject.InstanceProvider;

import itemlist.ItemListCallback;
import itemlist.ItemListView;

import items.ItemInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import listener.MeasurementEventListener;

import lists.ListCallback;

import measurement.LogChannel;
import measurement.LogLevelMap;
import measurement.ResponseCallback;
import measurement.ResponseHandler;
import measurement.ServiceContext;
import measurement.SettingState;
import measurement.SettingStates;

import results.ConnectionOutcome;

import settings.SettingsSource;

import store.EventStore;

import sync.SyncToken;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;

public final class CallbackAdapter implements ItemListCallback, FailureListener, CropCallback, ListCallback, OnPatternListener, z8_2, g91, ConnectionFailureListener, ValueCallback, ResponseCallback, SuccessListener, CancelListener, BundleListener, EventStore {
    /**
     * Tag for the role this instance plays; of the methods shown, only onFailure reads it,
     * ignoring failures for kinds 3 and 4.
     */
    public int kind;
    /**
     * The object every method casts and delegates to; its runtime type must match the methods that
     * will be called on this instance.
     */
    public Object target;

    /**
     * Kind 15 starts with an empty HashMap as the target.
     */
    public CallbackAdapter() {
        kind = 15;
        target = new HashMap();
    }

    public CallbackAdapter(SideSheetBehavior behavior) {
        kind = 23;
        target = behavior;
    }

    /**
     * The token only picks this overload; the target is a fresh latch of count one, so a single
     * countDown from onSuccess, onFailure or onCanceled releases any waiter.
     */
    public CallbackAdapter(SyncToken token) {
        kind = 20;
        target = new CountDownLatch(1);
    }

    public CallbackAdapter(MaterialButtonToggleGroup group) {
        this(group, 21);
    }

    /**
     * Only a one-character id is decoded, so "a" goes through SettingStates.fromChar('a'), while
     * null, "" or "ab" all give UNINITIALIZED.
     */
    public static CallbackAdapter fromText(String id) {
        SettingState state = (! TextUtils.isEmpty(id) && id.length() <= 1)? 
                                            SettingStates.fromChar(id.charAt(0)) :
                                            SettingState.UNINITIALIZED;
        return new CallbackAdapter(state, 17);
    }

    public CallbackAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCropFinished(Bitmap bitmap, CropInfo info, String inputPath, String outputPath) {
        // Quality 100 keeps the full JPEG quality; the whole encoded image is held in memory
        // before anything is written.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, bytearrayoutputstream);
        // The results folder under external storage is created on first use, with mkdirs also
        // creating any missing parent folders.
        File file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/results").toString());
        if(!file.exists())
        {
    
            file.mkdirs();
        }
        try
        {
            File file1 = new File(file, "temp.png");
            try
            {
                // A previous image is removed first; any failure to delete it is swallowed, and
                // the stream below overwrites the file anyway.
                if(file1.exists())
                {
                    file1.delete();
                }
            }
            catch(Exception ee)
            {
            } 
            // Basic output stream.
            try (FileOutputStream fileoutputstream = new FileOutputStream(file1)) {
                fileoutputstream.write(bytearrayoutputstream.toByteArray());
            }
            file1.getAbsolutePath();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        } 
        // The target must be the ImageActivity that started the crop; the flags mark the
        // background as a user image rather than an installed theme.
        SharedPreferences.Editor editor = ((ImageActivity) target).getApplicationContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isThemeInstalled", false);
        editor.putBoolean("isUserImg", true);
        // commit writes synchronously, so the flags are on disk before PreviewActivity starts and
        // reads them.
        editor.commit();
        Intent intent = new Intent(((ImageActivity) target).getApplicationContext(), PreviewActivity.class);
        intent.putExtra("isUserImg", true);
        ((ImageActivity) target).startActivity(intent);
    }

    /**
     * A relock-time row was tapped (kind 6): LockSettingActivity stores it.
     */
    public final void onTimeSelected(TimeItem item, boolean isLast) {
        ((LockSettingActivity) target).setLockTime(item);
    }

    @Override
    public final void b(Object obj) {
        zzam webViewResult = (zzam)obj;
        rx.zze("Initialized webview successfully for SDKCore.");
        // The success event and the flag that stops further retries in o are only recorded when
        // this setting is on.
        sh flag = yh.E8;
        if((Boolean) zzba.zzc().a(flag))
        {
            zzaa generator = (zzaa) target;
            zzf.zzc(generator.H, generator.z, "sgs", new Pair<>("sgi_rn", Integer.toString(generator.Z.get())));
            generator.Y.set(true);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Kinds 3 and 4 ignore failures; every other kind treats a failure like completion and
        // releases the latch.
        switch (kind) 
        {
            case 3:
            case 4:
                break;
            default:
                ((CountDownLatch) target).countDown();
        }
        
    }

    @Override
    public final void d(b9 value) {
        ((cy) target).b(value);
    }

    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        ((ResponseHandler)this.target).handleResponse(url, status, error, body, headers);
    }

    @Override
    public final void onResults(List valuesList) {
        ((MainSearchQueryListener) target).activity.appListAdapter.setItems(valuesList);
    }

    @Override
    public final void onPatternComplete(List list) {
        GestureCreateActivity activity = (GestureCreateActivity) target;
        // The pattern list must be an ArrayList or the cast fails; the activity's current chosen
        // pattern and stage are passed in along with it.
        activity.stageController.handlePatternInput((ArrayList)list, activity.chosenPattern, activity.stage);
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public final void onAnalyticsEvent(Bundle bundle) {
        ((DefaultEventConnector) this.target).sendEvent("clx", bundle, "_ae");
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome result) {
        ((ApiClientHelper) target).onConnectionFailed(result);
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final Object get() {
        // The provided instance must be a Context; its package name is returned as the provided
        // value.
        String packageName = ((Context)((InstanceProvider) target).get()).getPackageName();
        // Mirrors the non-null contract of a provider method by failing fast instead of handing
        // out null.
        if(packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        
        return packageName;
    }

    public final String encode(Object value) {
        StringWriter writer = new StringWriter();
        try {
            encodeTo(value, writer);
        } catch (IOException e) {
            // A StringWriter does not fail, so nothing is lost here.
        }
        return writer.toString();
    }

    /**
     * The target must be an EncoderConfig; its encoder maps, fallback encoder and null-skipping
     * option are copied into a fresh context for each call, so calls do not share writer state.
     */
    public final void encodeTo(Object value, Writer writer) throws IOException {
        EncoderConfig config = (EncoderConfig) target;
        JsonWriterContext context = new JsonWriterContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        context.add(value);
        context.finish();
        // Flushing pushes what the JSON writer has produced into the caller's writer, which
        // matters when a buffered writer is passed to encodeTo directly.
        context.jsonWriter.flush();
    }

    @Override
    public final void o(Throwable e) {
        // Each failure is reported, recorded with its message and the current attempt value, and
        // logged before any retry is considered.
        zzt.zzo().h("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        zzaa generator = (zzaa) target;
        zzf.zzc(generator.H, generator.z, "sgf", new Pair<>("sgf_reason", e.getMessage()),
                        new Pair<>("sgi_rn", Integer.toString(generator.Z.get())));
        rx.zzh("Failed to initialize webview for loading SDKCore. ", e);
        if((Boolean)zzba.zzc().a(yh.E8) && !generator.Y.get()) {
                // The value before incrementing is compared with the configured limit; with a
                // limit of 2 the first two failures (0 and 1) retry and the third (2) does not.
                int attempt = generator.Z.getAndIncrement();
                if(attempt < ((Integer)zzba.zzc().a(yh.F8)).intValue()) {
                    generator.G1();
                }
        }
    }

    public final int getAvailableHeight() {
        // Max height minus the two offsets, clamped at zero: 800 - 100 - 50 gives 650, while 100 -
        // 80 - 50 would be -30 and becomes 0.
        return Math.max(0, getMaxHeight() - ((SideSheetBehavior)target).l - ((SideSheetBehavior)target).n);
    }


    public final int getMaxHeight() {
        return ((SideSheetBehavior)target).m;
    }

    public final void handleUncaughtException(SettingsSource settingsSource, Thread thread, Throwable ex) {
        CrashController controller = (CrashController)this.target;
        // Locking the controller makes crashes from several threads get handled one at a time.
        synchronized(controller) {
            String message = "Handling uncaught exception \"" + ex + "\" " + "from thread " + thread.getName();
            if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            // The time is taken before submitting, so it reflects when the crash was caught rather
            // than when the worker runs.
            long timeStamp = System.currentTimeMillis();
            PendingTask task = controller.backgroundWorker.submit(new UncaughtExceptionTask(controller, timeStamp, ex, thread, settingsSource));
            try {
                // Blocks the crashing thread until the background task finishes, so reporting can
                // complete before the thread goes on; a timeout or any other failure is only
                // logged.
                TaskUtils.await(task);
            }
            catch(TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch(Exception unhandledException) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", unhandledException);
            }

        }
    }

    public final void broadcastItemClick(ItemInfo itemInfo, boolean isLast) {
        Intent intent = new Intent();
        intent.putExtra("info", itemInfo);
        intent.putExtra("isLast", isLast);
        // Receivers select on this action string and read the item and its last-position flag from
        // the extras.
        intent.setAction("on_item_click_action");
        ((ItemListView)this.target).broadcaster.sendBroadcast(intent);
    }

    public final void registerEventListener(MeasurementEventListener listener) {
        l1_2 sdk = (l1_2) this.target;
        k1_2 wrapper;
        // The duplicate check and the add happen under the same lock, so two threads cannot both
        // register the same listener.
        synchronized(sdk.e) {
            for(int i = 0; i < sdk.e.size(); i++) {
                // Duplicates are found with equals on the stored listener, so registering an equal
                // listener twice only logs a warning and returns.
                if(listener.equals(((Pair)sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new k1_2(listener);
            // The wrapper is recorded before any remote call, so it stays recorded even if both
            // registration paths below fail.
            sdk.e.add(new Pair(listener, wrapper));
        }

        // Registration is first tried directly on the calling thread; any of the listed exceptions
        // drops through to the fallback below.
        if(sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            }
            catch(RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        // Reached when there is nothing to call directly or the direct call threw; as the log
        // message says, registration is tried again on another thread.
        sdk.f(new m1_2(sdk, wrapper, 2));
    }

    public final Object queryAsMap() {
        u4_2 provider = (u4_2) this.target;
        // Only the first two columns of each row are used, as key and value.
        Cursor query = provider.u.query(provider.v, u4_2.C, null, null, null);
        // A null cursor and an empty cursor both give an immutable empty map, so callers must not
        // add to the result.
        if(query == null) {
            return Collections.emptyMap();
        }
        
        try {
            int count = query.getCount();
            if(count == 0) {
                return Collections.emptyMap();
            }
            
            // Up to 256 rows go into a compact ArrayMap; 300 rows would use a HashMap sized to 300
            // with load factor 1, so it does not resize while being filled. A repeated key keeps
            // the last row's value.
            Map result = count <= 256 ? new ArrayMap<String, String>(count) : new HashMap<String, String>(count, 1f);
            while(query.moveToNext()) {
                result.put(query.getString(0), query.getString(1));
            }
            
            return result;
        }
        finally {
            // The cursor is closed in finally, on the empty path and if reading a row throws.
            query.close();
        }
    }

    public final void logEvent(int logType, String text, List list, boolean compare, boolean defaultValue) {
        // A log type of 0 throws NullPointerException, since throw null raises that.
        if(logType == 0) {
            throw null;
        }
        LogChannel channel = null;
        // Types are shifted down by one before the table lookup; mapped values 1 to 4 pick debug,
        // warn, error and verbose, and anything else falls back to the info channel.
        switch(LogLevelMap.ordinals[logType - 1]) {
            case 1: {
                channel = ((ServiceContext)this.target).logChannels().debugLog;
                break;
            }
            case 2: {
                // For warnings and errors, compare selects the service log first; otherwise a
                // false defaultValue selects the client log, and only true selects the plain log.
                if(compare) {
                    channel = ((ServiceContext)this.target).logChannels().warnServiceLog;
                }
                else if(!defaultValue) {
                    channel = ((ServiceContext)this.target).logChannels().warnClientLog;
                }
                else {
                    channel = ((ServiceContext)this.target).logChannels().warnLog;
                }
            
                break;
            }
            case 3: {
                if(compare) {
                    channel = ((ServiceContext)this.target).logChannels().errorServiceLog;
                }
                else if(!defaultValue) {
                    channel = ((ServiceContext)this.target).logChannels().errorClientLog;
                }
                else {
                    channel = ((ServiceContext)this.target).logChannels().errorLog;
                }
                
                break;
            }
            case 4: {
                channel = ((ServiceContext)this.target).logChannels().verboseLog;
                break;
            }
            default: {
                channel = ((ServiceContext)this.target).logChannels().infoLog;
                break;
            }
        }

        // One to three arguments go to the matching method; an empty list, or one with more than
        // three entries, logs the text alone and drops the arguments.
        switch(list.size()) {
            case 1:
                channel.logArg(list.get(0), text);
                return;
            case 2:
                // Argument order differs per method: two arguments put the text in the middle,
                // while three put the text first.
                channel.logTwoArgs(list.get(0), text, list.get(1));
                return;
            case 3:
                channel.logThreeArgs(text, list.get(0), list.get(1), list.get(2));
                return;
            default:
                channel.log(text);
        }

    }
}
