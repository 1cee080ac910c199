/*
 * Serves as one of many callbacks or helpers around a single target object, chosen by the kind
 * value given at construction. Its roles include a field writer that emits tagged values to a y5_2
 * stream, a consent map that converts itself to and from a string of source codes, an analytics
 * session tracker, an event forwarder, task continuations, a window-insets listener, and the
 * pattern handler for the unlock and pattern-creation screens. Each method casts target to the
 * type its role needs, so it only works on an instance built for that role. Where several roles
 * share one interface method, such as onPatternComplete, e, c, logEvent and onApplyWindowInsets,
 * kind picks the branch. State is kept in the target: the consent map is filled by fromStateCodes,
 * setConsentState and mapConsentCode and read back by toString, and the session methods set and
 * clear the H value on the a5_2 preferences object.
 */
package app.callbacks;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import b4.m_2;
import b4.o_2;
import b4.p_2;
import b4.s_2;

import c2.i_2;
import c2.r_2;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.activities.lock.GestureSelfUnlockActivity;
import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.InfoActivity;
import com.app.lock.pattern.password.lock.activities.main.MainActivity;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoverSetActivity;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.app.lock.pattern.password.lock.activities.pwd.CreatePwdActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;
import com.app.lock.pattern.password.lock.model.CommLockInfo;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.d21;
import com.google.android.gms.internal.ads.l31;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.internal.measurement.bb;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.material.appbar.AppBarLayout;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import d4.j1_2;

import app.dialog.PatternDialog;
import patternlock.DisplayMode;
import patternlock.OnPatternListener;
import patternlock.PatternCallback;

import g1.f_2;

import manager.LockInfoManager;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import app.listeners2.InfoSearchQueryListener;

import y1.a5_2;
import y1.e3_2;
import y1.i2_2;
import y1.n3_2;
import y1.o5_2;
import y1.p2;
import y1.s3_2;
import y1.t2_2;
import y1.u3_2;
import y1.w_2;

import z9.x_2;

import gesture.PreferenceStore;

/**
 * The constructor used fixes both kind and the type of target. Calling a method meant for another
 * role fails with a ClassCastException at its first cast.
 */
public final class MultiTypeListener implements OnPatternListener, b0.a_2, PermissionRequestErrorListener, p0.b, d21, i1.b, c2.a_2, OnApplyWindowInsetsListener, z3.b, a4.a_2, c2.h_2 {
    public static volatile MultiTypeListener instance;
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Holds a different object per role: a y5_2 writer, an EnumMap of consent sources, a Set, an
     * a5_2, an s3_2 or o5_2, an activity, a view or a receiver. Its type follows kind, and h()
     * replaces it with a new receiver.
     */
    public Object target;

    public MultiTypeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Calls m0 with the field number and 2, then U with the bytes, so the bytes follow their tag.
     */
    public final void writeBytesField(int fieldNumber, w5_2 bytes) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 2);
        writer.U(bytes);
    }

    // Parses '1' followed by one source code character per consent type.
    public static MultiTypeListener fromStateCodes(String codes) {
        EnumMap consentSources = new EnumMap(n3_2.class);
        // The string must start with '1' and hold one more character than the number of consent
        // types. Otherwise every type is dropped and an empty map is returned through the kind-15
        // constructor.
        if (codes.length() > n3_2.values().length && codes.charAt(0) == '1') {
            int index = 1;
            for (n3_2 consentType : n3_2.values()) {
                // The next position is taken before the character is read, so consent type k reads
                // the character at index k + 1 of the string.
                int nextIndex = index + 1;
                char code = codes.charAt(index);
                y1.h_2 source = y1.h_2.UNSET;
                y1.h_2[] sources = y1.h_2.values();
                int length = sources.length;
                int sourceIndex = 0;
                while (true) {
                    if (sourceIndex >= length) {
                        source = y1.h_2.UNSET;
                        break;
                    }
                    source = sources[sourceIndex];
                    if (source.u == code) {
                        break;
                    }
                    sourceIndex++;
                }
                consentSources.put(consentType, source);
                index = nextIndex;
            }
            // The EnumMap constructor copies consentSources, so the local map is not shared with
            // the result.
            return new MultiTypeListener(consentSources);
        }
        return new MultiTypeListener(15);
    }

    /**
     * Every bundle key becomes a JSON parameter. For example, a bundle holding x = 1 with the name
     * "open" yields an object with "name" set to "open" and "parameters" holding x: 1.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Works only when target is an a5_2. A session is started here only when o on the preferences
     * object accepts the current time and the process reports foreground importance.
     */
    public final void checkForegroundSession() {
        ((a5_2) this.target).i();
        p2 preferences = ((a5_2) this.target).g();
        ((m1.b) ((a5_2) this.target).zzb()).getClass();
        if (preferences.o(System.currentTimeMillis())) {
            ((a5_2) this.target).g().H.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // getMyMemoryState fills in this process's own state. A session starts immediately
            // only in the foreground.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((a5_2) this.target).zzj().I.d("Detected application was in foreground");
                ((m1.b) ((a5_2) this.target).zzb()).getClass();
                onSessionStarted(System.currentTimeMillis());
            }
        }
    }

    public final void setConsentState(n3_2 consentType, y1.h_2 source) {
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * Copies event.b onto the overlay only when it is non-empty and the yh.Y9 setting is false.
     * After that, event.a picks what to report.
     */
    public final void handleOverlayEvent(l31 event) {
        zzx overlay = (zzx) this.target;
        overlay.getClass();
        String value = event.b;
        if (!TextUtils.isEmpty(value) && !((Boolean) zzba.zzc().a(yh.Y9)).booleanValue()) {
            overlay.a = value;
        }
        int code = event.a;
        // Codes 8152, 8153 and 8155 report an event with no parameters, and 8157 clears the
        // overlay's a, b and e. Codes 8160 to 8162 report a failure with the code as text, so 8161
        // gives an "error" value of "8161". Any other code does nothing.
        switch (code) {
            case 8152:
                overlay.a(new HashMap(), "onLMDOverlayOpened");
                return;
            case 8153:
                overlay.a(new HashMap(), "onLMDOverlayClicked");
                return;
            case 8154:
            case 8156:
            case 8158:
            case 8159:
            default:
                return;
            case 8155:
                overlay.a(new HashMap(), "onLMDOverlayClose");
                return;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap params = new HashMap();
                params.put("error", String.valueOf(code));
                overlay.a(params, "onLMDOverlayFailedToOpen");
                return;
        }
    }

    /**
     * doubleToRawLongBits keeps the exact bit pattern, NaN payloads included. The bits are written
     * through h0 after the field number is paired with 1.
     */
    public final void writeDoubleField(int fieldNumber, double value) {
        y5_2 writer = (y5_2) this.target;
        writer.getClass();
        long bits = Double.doubleToRawLongBits(value);
        writer.m0(fieldNumber, 1);
        writer.h0(bits);
    }

    /**
     * Writes the body between a tag paired with 3 and one paired with 4. schema.c receives
     * writer.r, which the y5_2 constructor of this class sets to this instance, so nested fields
     * are written back through these same methods.
     */
    public final void writeGroupField(int fieldNumber, t7_2 schema, Object message) {
        y5_2 writer = (y5_2) this.target;
        i7_2 typedMessage = (i7_2) message;
        writer.m0(fieldNumber, 3);
        schema.c(typedMessage, writer.r);
        writer.m0(fieldNumber, 4);
    }

    /**
     * Pairs the field number with 2, writes the value that p5_2.a returns for this schema through
     * n0, and then has the schema write the body through writer.r.
     */
    public final void writeMessageField(int fieldNumber, t7_2 schema, Object message) {
        y5_2 writer = (y5_2) this.target;
        i7_2 typedMessage = (i7_2) message;
        writer.m0(fieldNumber, 2);
        writer.n0(((p5_2) typedMessage).a(schema));
        schema.c(typedMessage, writer.r);
    }

    /**
     * Ends a group opened by a tag paired with 3 for the same field number, as writeGroupField
     * does.
     */
    public final void writeEndGroupTag(int fieldNumber) {
        ((y5_2) this.target).m0(fieldNumber, 4);
    }

    @Override
    public final void a(Bundle bundle, String name) {
        p_2 receiver = (p_2) this.target;
        if (receiver != null) {
            try {
                String eventJson = buildEventJson(bundle, name);
                String breadcrumb = "$A$:".concat(eventJson);
                s_2 core = receiver.a;
                core.getClass();
                long timestamp = System.currentTimeMillis() - core.d;
                o_2 controller = core.g;
                m_2 task = new m_2(controller, timestamp, breadcrumb);
                controller.e.h(task);
            } catch (JSONException exception) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void h(p_2 receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final r_2 b(Object result) {
        return j1_2.e(Boolean.TRUE);
    }

    /**
     * The unsigned and signed 64-bit forms write the same way: a tag paired with 0, then k0 with
     * the raw value.
     */
    public final void writeUInt64Field(int fieldNumber, long value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 0);
        writer.k0(value);
    }

    public final void writeInt64Field(int fieldNumber, long value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 0);
        writer.k0(value);
    }

    /**
     * Unlike writeUInt32Field, which uses n0, the 32-bit signed value goes through l0.
     */
    public final void writeInt32Field(int fieldNumber, int value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 0);
        writer.l0(value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 1);
        writer.h0(value);
    }

    public final void writeFixed32Field(int fieldNumber, int value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 5);
        writer.j0(value);
    }

    /**
     * Writes a single byte after the tag: 1 for true, 0 for false.
     */
    public final void writeBoolField(int fieldNumber, boolean value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 0);
        writer.O((byte) (value ? 1 : 0));
    }

    /**
     * Enums are written as their int value, just as writeInt32Field does.
     */
    public final void writeEnumField(int fieldNumber, int value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 0);
        writer.l0(value);
    }

    /**
     * Written exactly like writeFixed32Field: a tag paired with 5, then j0.
     */
    public final void writeSFixed32Field(int fieldNumber, int value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 5);
        writer.j0(value);
    }

    /**
     * floatToRawIntBits keeps the exact bit pattern. The argument order is value first and field
     * number second, unlike the other writers.
     */
    public final void writeFloatField(float value, int fieldNumber) {
        y5_2 writer = (y5_2) this.target;
        writer.getClass();
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        writer.m0(fieldNumber, 5);
        writer.j0(floatToRawIntBits);
    }

    public final void writeUInt32Field(int fieldNumber, int value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 0);
        writer.n0(value);
    }

    // ZigZag-encodes the value before writing it as a varint.
    public final void writeSInt64Field(int fieldNumber, long value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 0);
        // For example, -1 gives -1 ^ -2 = 1, 1 gives 0 ^ 2 = 2, and -2 gives -1 ^ -4 = 3. Values
        // of small magnitude therefore map to small unsigned numbers.
        writer.k0((value >> 63) ^ (value << 1));
    }

    // ZigZag-encodes the value before writing it as a varint.
    public final void writeSInt32Field(int fieldNumber, int value) {
        y5_2 writer = (y5_2) this.target;
        writer.m0(fieldNumber, 0);
        // With 32-bit shifts, 0 stays 0, -1 becomes 1, 1 becomes 2, and Integer.MIN_VALUE becomes
        // -1, the all-ones pattern.
        writer.n0((value >> 31) ^ (value << 1));
    }

    /**
     * Kind 13, the writer role, always reports 1. Every other kind treats target as a w5_2 and
     * returns its m() result.
     */
    public final int getSerializedSize() {
        switch (this.kind) {
            case 13:
                return 1;
            default:
                return ((w5_2) this.target).m();
        }
    }

    @Override
    public final String toString() {
        // Kind 15 writes '1' and then one code character per consent type in n3_2 order, using
        // UNSET for types with no entry. A map that holds only UNSET therefore still yields a
        // string of full length.
        switch (this.kind) {
            case 15:
                StringBuilder builder = new StringBuilder("1");
                for (n3_2 consentType : n3_2.values()) {
                    y1.h_2 source = (y1.h_2) ((EnumMap) this.target).get(consentType);
                    if (source == null) {
                        source = y1.h_2.UNSET;
                    }
                    builder.append(source.u);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Holds the set's monitor only while the view is created. The view reads the same set, so
     * later changes to it can still be seen through the returned value.
     */
    public final Set getUnmodifiableSet() {
        Set unmodifiableSet;
        synchronized (((Set) this.target)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.target);
        }
        return unmodifiableSet;
    }

    /**
     * i() and s() run before any state is read. If o accepts timeMillis, H is set and, when
     * e().u(null, w_2.r0) holds, j().u() also runs. L always receives timeMillis. A session then
     * starts whenever H reads true, even if it was set by an earlier call.
     */
    public final void handleSessionUpdate(boolean flag, long timeMillis) {
        ((a5_2) this.target).i();
        ((a5_2) this.target).s();
        if (((a5_2) this.target).g().o(timeMillis)) {
            ((a5_2) this.target).g().H.a(true);
            bb.a();
            if (((a5_2) this.target).e().u(null, w_2.r0)) {
                ((a5_2) this.target).j().u();
            }
        }
        ((a5_2) this.target).g().L.a(timeMillis);
        if (((a5_2) this.target).g().H.b()) {
            onSessionStarted(timeMillis);
        }
    }

    /**
     * Copies the given map into a new EnumMap, so later puts through setConsentState or
     * mapConsentCode do not change the caller's map.
     */
    public MultiTypeListener(EnumMap sources) {
        this.kind = 15;
        EnumMap copy = new EnumMap(n3_2.class);
        this.target = copy;
        copy.putAll(sources);
    }

    /**
     * Returns without changing anything unless e() on the e3_2 held in v is true. Otherwise it
     * records timeMillis in L, sets the "_sid" property, stores the id in M, clears H so
     * handleSessionUpdate does not start the session again, and logs "_s".
     */
    public final void onSessionStarted(long timeMillis) {
        ((a5_2) this.target).i();
        if (!((e3_2) ((a5_2) this.target).v).e()) {
            return;
        }
        ((a5_2) this.target).g().L.a(timeMillis);
        ((m1.b) ((a5_2) this.target).zzb()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((a5_2) this.target).zzj().I.b(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is timeMillis divided by 1000, rounded down; for example, 1,234,567 gives
        // 1234.
        Long sessionId = Long.valueOf(timeMillis / 1000);
        ((a5_2) this.target).l().A("auto", "_sid", sessionId, timeMillis);
        ((a5_2) this.target).g().M.a(sessionId.longValue());
        ((a5_2) this.target).g().H.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId.longValue());
        ((a5_2) this.target).l().s(timeMillis, bundle, "auto", "_s");
        // A "_ssr" event carrying the stored R value as "_ffr" is logged only when that value is
        // non-empty.
        String referrer = ((a5_2) this.target).g().R.e();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            ((a5_2) this.target).l().s(timeMillis, referrerBundle, "auto", "_ssr");
        }
    }

    /**
     * Kind 18 (s3_2 target) accepts only an empty appId and logs with origin "auto" at the current
     * time; a non-empty appId throws. Other kinds (o5_2 target) need a non-empty appId and pass a
     * u3_2 task to zzl().r. An empty appId only writes a log line, or does nothing when F is null.
     */
    public final void logEvent(String appId, Bundle params, String eventName) {
        e3_2 measurement;
        i2_2 logger;
        switch (this.kind) {
            case 18:
                if (!TextUtils.isEmpty(appId)) {
                    ((e3_2) ((s3_2) this.target).v).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                s3_2 analytics = (s3_2) this.target;
                ((m1.b) analytics.zzb()).getClass();
                analytics.z("auto", eventName, params, true, true, System.currentTimeMillis());
                return;
            default:
                if (TextUtils.isEmpty(appId)) {
                    measurement = ((o5_2) this.target).F;
                    if (measurement != null) {
                        logger = measurement.C;
                        e3_2.d(logger);
                        logger.A.b(eventName, "AppId not known when logging event");
                        return;
                    }
                    return;
                }
                ((o5_2) this.target).zzl().r(new u3_2(this, appId, eventName, params));
                return;
        }
    }

    /**
     * Maps the numeric code to a source: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and
     * 30 gives INITIALIZATION. Any other value, such as 20, gives UNSET.
     */
    public final void mapConsentCode(n3_2 consentType, int code) {
        y1.h_2 source;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code != 30) {
                            source = y1.h_2.UNSET;
                        } else {
                            source = y1.h_2.INITIALIZATION;
                        }
                    } else {
                        source = y1.h_2.API;
                    }
                } else {
                    source = y1.h_2.MANIFEST;
                }
            } else {
                source = y1.h_2.API;
            }
        } else {
            source = y1.h_2.TCF;
        }
        ((EnumMap) this.target).put(consentType, source);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((h1.d_2) this.target).onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((h1.d_2) this.target).onConnectionSuspended(cause);
    }

    @Override
    public final void onCategoriesUpdated(List list) {
        switch (this.kind) {
            case 3:
                InfoActivity infoActivity = ((InfoSearchQueryListener) this.target).infoActivity;
                infoActivity.getClass();
                throw null;
            default:
                ((PatternDialog) ((PatternCallback) this.target).owner).listener.onPatternChanged(list);
                return;
        }
    }

    @Override
    public final Object e(i_2 task) {
        switch (this.kind) {
            case 12:
                s1.i_2 client = (s1.i_2) this.target;
                if (!task.j() && !((r_2) task).d) {
                    Exception exception = task.g();
                    if (exception instanceof f_2) {
                        f_2 apiException = (f_2) exception;
                        if (apiException.u.u != 17) {
                            int errorCode = apiException.u.u;
                            if (errorCode != 43001 && errorCode != 43002 && errorCode != 43003) {
                                if (errorCode == 43000) {
                                    return j1_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                                }
                                if (errorCode == 15) {
                                    return j1_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
                                }
                            } else {
                                return client.b.a();
                            }
                        } else {
                            return client.b.a();
                        }
                    }
                }
                return task;
            case 21:
                ArrayList copy = new ArrayList();
                copy.addAll((Collection) this.target);
                return j1_2.e(copy);
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        v0.a_2 clock = (v0.a_2) ((f9.a_2) this.target).get();
        HashMap configs = new HashMap();
        k0.d_2 defaultPriority = k0.d_2.DEFAULT;
        LockInfoManager defaultConfig = new LockInfoManager(4);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        defaultConfig.delta = 30000L;
        defaultConfig.maxAllowedDelay = 86400000L;
        configs.put(defaultPriority, defaultConfig.build());
        k0.d_2 highestPriority = k0.d_2.HIGHEST;
        LockInfoManager highestConfig = new LockInfoManager(4);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        highestConfig.delta = 1000L;
        highestConfig.maxAllowedDelay = 86400000L;
        configs.put(highestPriority, highestConfig.build());
        k0.d_2 veryLowPriority = k0.d_2.VERY_LOW;
        LockInfoManager veryLowConfig = new LockInfoManager(4);
        Set emptyFlags = Collections.emptySet();
        if (emptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = emptyFlags;
        veryLowConfig.delta = 86400000L;
        veryLowConfig.maxAllowedDelay = 86400000L;
        // This replaces the empty set given to VERY_LOW a few lines above, so only VERY_LOW
        // carries the DEVICE_IDLE flag.
        Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(s0.e_2.DEVICE_IDLE)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = idleFlags;
        configs.put(veryLowPriority, veryLowConfig.build());
        if (clock != null) {
            // Three entries are added, so the check passes only if k0.d_2 has at most three
            // constants. Otherwise it throws IllegalStateException. A null clock is rejected
            // before this check.
            if (configs.keySet().size() >= k0.d_2.values().length) {
                new HashMap();
                return new s0.b(clock, configs);
            }
            throw new IllegalStateException("Not all priorities have been configured");
        }
        throw new NullPointerException("missing required property: clock");
    }

    @Override
    public final void onError(DexterError error) {
        Toast.makeText(((ThemeActivity) this.target).getApplicationContext(), "Some Error! ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void j(int code, String message, long startTimeMillis) {
        ((zzi) this.target).B.e(code, System.currentTimeMillis() - startTimeMillis, null, null, message);
    }

    @Override
    public final void c(int number, long value) {
        switch (this.kind) {
            case 10:
                ((zzi) this.target).B.d(number, System.currentTimeMillis() - value);
                return;
            default:
                y5_2 writer = (y5_2) this.target;
                writer.m0(number, 1);
                writer.h0(value);
                return;
        }
    }

    @Override
    public final void onPatternComplete(List list) {
        DisplayMode correctMode = DisplayMode.Correct;
        DisplayMode wrongMode = DisplayMode.Wrong;
        switch (this.kind) {
            case 1:
                GestureSelfUnlockActivity selfUnlockActivity = (GestureSelfUnlockActivity) this.target;
                if (selfUnlockActivity.gestureKeyStore.verifyGesture((ArrayList) list)) {
                    selfUnlockActivity.patternView.setDisplayMode(correctMode);
                    // When openInfoAfterUnlock is false, no later branch matches this actionFrom,
                    // so control falls through to the password-recovery screen.
                    if (selfUnlockActivity.actionFrom.equals("lock_from_lock_main_activity") && selfUnlockActivity.openInfoAfterUnlock) {
                        Intent intent = new Intent(selfUnlockActivity, InfoActivity.class);
                        selfUnlockActivity.startActivity(intent);
                        selfUnlockActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        selfUnlockActivity.finish();
                        return;
                    } else if (selfUnlockActivity.actionFrom.equals("lock_from_finish")) {
                        selfUnlockActivity.lockInfoManager.setUnlockFlag(selfUnlockActivity.lockedPackage, false);
                        selfUnlockActivity.finish();
                        return;
                    } else if (selfUnlockActivity.actionFrom.equals("lock_from_setting")) {
                        selfUnlockActivity.startActivity(new Intent(selfUnlockActivity, LockSettingActivity.class));
                        selfUnlockActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        selfUnlockActivity.finish();
                        return;
                    } else if (selfUnlockActivity.actionFrom.equals("lock_from_unlock")) {
                        LockInfoManager lockInfoManager = selfUnlockActivity.lockInfoManager;
                        String lockedPackage = selfUnlockActivity.lockedPackage;
                        lockInfoManager.getClass();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("isSetUnLock", Boolean.TRUE);
                        DataSupport.updateAll(CommLockInfo.class, contentValues, "packageName = ?", lockedPackage);
                        lockInfoManager.setUnlockFlag(lockedPackage, false);
                        selfUnlockActivity.sendBroadcast(new Intent("finish_unlock_this_app"));
                        selfUnlockActivity.finish();
                        return;
                    } else {
                        // This path is taken for any actionFrom not listed above. The screen is
                        // not finished here, so it stays beneath the recovery screen.
                        Intent recoverIntent = new Intent(selfUnlockActivity, PasswordRecoverSetActivity.class);
                        selfUnlockActivity.startActivity(recoverIntent);
                        return;
                    }
                }
                selfUnlockActivity.patternView.setDisplayMode(wrongMode);
                // Patterns shorter than four points are shown as wrong but do not count as
                // failures.
                if (list.size() >= 4) {
                    selfUnlockActivity.failedCount++;
                }
                if (selfUnlockActivity.failedCount >= 3) {
                    PreferenceStore.getInstance().putBoolean("AutoRecordPic", false);
                }
                // From the fourth counted failure on, no reset is posted, so the pattern stays in
                // the wrong mode.
                if (selfUnlockActivity.failedCount < 4) {
                    selfUnlockActivity.patternView.postDelayed(selfUnlockActivity.resetPatternRunnable, 500L);
                    return;
                }
                return;
            case 2:
                GestureUnlockActivity unlockActivity = (GestureUnlockActivity) this.target;
                if (unlockActivity.gestureKeyStore.verifyGesture((ArrayList) list)) {
                    unlockActivity.patternView.setDisplayMode(correctMode);
                    if (unlockActivity.actionFrom.equals("lock_from_lock_main_activity")) {
                        unlockActivity.startActivity(new Intent(unlockActivity, MainActivity.class));
                        unlockActivity.finish();
                        return;
                    }
                    // Before the UNLOCK_ACTION broadcast, saves the unlock time and the package
                    // name so they can be read after this screen finishes.
                    PreferenceStore.getInstance().putLong("lock_curr_milliseconds", System.currentTimeMillis());
                    PreferenceStore preferenceStore = PreferenceStore.getInstance();
                    String lastPackage = unlockActivity.lockedPackage;
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceStore.preferences).edit();
                    editor.putString("last_load_package_name", lastPackage);
                    editor.apply();
                    Intent unlockIntent = new Intent("UNLOCK_ACTION");
                    unlockIntent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
                    unlockIntent.putExtra("LOCK_SERVICE_LASTAPP", unlockActivity.lockedPackage);
                    unlockActivity.sendBroadcast(unlockIntent);
                    unlockActivity.lockInfoManager.setUnlockFlag(unlockActivity.lockedPackage, false);
                    unlockActivity.finish();
                    return;
                }
                unlockActivity.patternView.setDisplayMode(wrongMode);
                if (list.size() >= 4) {
                    // remaining is computed before the increment. failedCount 0 gives 3, and
                    // failedCount 4 gives -1, which skips the text update.
                    int remaining = (4 - unlockActivity.failedCount) - 1;
                    unlockActivity.failedCount++;
                    if (remaining >= 0) {
                        unlockActivity.tipsView.setText(unlockActivity.getResources().getString(R.string.password_error_count));
                    }
                }
                // Whichever branch runs, a reset is posted to clear the pattern 500 ms later.
                if (unlockActivity.failedCount >= 3) {
                    unlockActivity.patternView.postDelayed(unlockActivity.resetPatternRunnable, 500L);
                }
                if (unlockActivity.failedCount >= 4) {
                    unlockActivity.patternView.postDelayed(unlockActivity.resetPatternRunnable, 500L);
                    return;
                } else {
                    unlockActivity.patternView.postDelayed(unlockActivity.resetPatternRunnable, 500L);
                    return;
                }
            default:
                CreatePwdActivity createPwdActivity = (CreatePwdActivity) this.target;
                // Kinds other than 1 and 2 hand the pattern to CreatePwdActivity's store together
                // with its chosen pattern and stage.
                createPwdActivity.presenter.handlePatternInput((ArrayList) list, createPwdActivity.pattern, createPwdActivity.displayStage);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 22:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WindowInsetsCompat newInsets;
                // The bar would keep the insets only when it fits system windows.
                if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                // The served AppBarLayout keeps its insets privately and updates them from its own
                // insets listener, so they are not stored here.
                // The insets are returned as received, not consumed.
                return insets;
            default:
                ((c3.m_2) this.target).m = insets.getSystemWindowInsetBottom();
                ((c3.m_2) this.target).n = insets.getSystemWindowInsetLeft();
                ((c3.m_2) this.target).o = insets.getSystemWindowInsetRight();
                ((c3.m_2) this.target).e();
                return insets;
        }
    }

    /**
     * Kind 16 passes the source to x_2.n before storing it as the target.
     */
    public MultiTypeListener(t2_2 source) {
        this.kind = 16;
        x_2.n(source);
        this.target = source;
    }

    /**
     * Links both ways: the writer's r points back to this instance, which writeGroupField and
     * writeMessageField rely on for nested bodies. A null writer throws a NullPointerException
     * with the message "output".
     */
    public MultiTypeListener(y5_2 writer) {
        this.kind = 13;
        Charset charset = k6_2.a;
        if (writer != null) {
            this.target = writer;
            writer.r = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Kind 15 gets an empty EnumMap for consent sources, kind 27 leaves target null, and every
     * other kind gets an empty HashSet.
     */
    public MultiTypeListener(int kind) {
        this.kind = kind;
        if (kind != 15) {
            if (kind != 27) {
                this.target = new HashSet();
                return;
            }
            return;
        }
        this.target = new EnumMap(n3_2.class);
    }
}
