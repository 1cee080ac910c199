// Stand-in for merged SDK helpers: d sizes the crop output from the display, q and B are the
// coroutine runtime's intercepted() and recoverResult, w0 runs a callback once a future is done,
// h is the ads SDK's main-thread executor binding.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.ch0;
import com.google.android.gms.internal.ads.g91;

import coroutinebase.Continuation;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class a5_2 {
    public static final ch0 h = new ch0();

    // The longer side of the display in pixels, so a crop can fill the screen either way round.
    public static int d(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    public static Continuation q(Continuation continuation) {
        return continuation;
    }

    public static Object B(Object state) {
        return state;
    }

    public static void w0(Future future, g91 callback, Executor executor) {
        executor.execute(() -> {
            try {
                callback.b(future.get());
            } catch (Exception e) {
                callback.o(e);
            }
        });
    }
}
