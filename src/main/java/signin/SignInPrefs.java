package signin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.locks.ReentrantLock;

import checks.Preconditions;

public final class SignInPrefs {
    @Nullable
    public static SignInPrefs instance;
    @NonNull
    public static final ReentrantLock instanceLock = new ReentrantLock();
    @NonNull
    public final ReentrantLock lock = new ReentrantLock();
    @NonNull
    public final SharedPreferences prefs;

    public SignInPrefs(@NonNull Context context) {
        super();
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    @NonNull
    public static SignInPrefs getInstance(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            SignInPrefs signInPrefs = instance;
            if (signInPrefs == null) {
                context = context.getApplicationContext();
                SignInPrefs newSignInPrefs = new SignInPrefs(context);
                instance = newSignInPrefs;
                signInPrefs = instance;
            }
            return signInPrefs;
        } finally {
            reentrantLock.unlock();
        }
    }
}
