/*
 * Dexter error listener for ThemeActivity permission requests. onError has no body, so a failed
 * request produces no visible effect.
 */
package app.listeners2;

import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class ThemeErrorListener implements PermissionRequestErrorListener {

        public final ThemeActivity activity;

        public ThemeErrorListener(ThemeActivity activity){
            this.activity = activity;
        }

        @Override
        public void onError(DexterError error) {

        }
    }
