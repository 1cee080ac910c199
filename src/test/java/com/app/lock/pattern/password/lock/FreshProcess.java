/*
 * Base class for tests that resets static state after each test: the preference singleton, the
 * gesture file reference, any file observer still watching, and the stored rating.
 */
package com.app.lock.pattern.password.lock;

import com.app.lock.pattern.password.lock.activities.main.RateMe;

import gesture.GestureKeyStore;
import gesture.PreferenceStore;

import org.junit.After;

/**
 * Robolectric gives each test a new application but keeps the loaded classes: the app's
 * process-wide statics are cleared after each test, so the next one starts as a new process.
 */
public abstract class FreshProcess {

    @After
    public void clearProcessState() {
        // The next getInstance call then builds a new store.
        PreferenceStore.instance = null;
        GestureKeyStore.gestureFile = null;
        if (GestureKeyStore.gestureFileObserver != null) {
            GestureKeyStore.gestureFileObserver.stopWatching();
        }
        RateMe.rating = 0f;
    }
}
