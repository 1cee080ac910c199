/*
 * Runs a one-shot watchdog thread that starts itself in the constructor and waits on a
 * single-count latch for up to timeoutMillis. If the latch is counted down in time, run ends
 * without touching the client. On timeout or interruption it calls zza on the client, if still
 * reachable, and sets finished.
 */
package app.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdThread extends Thread {
    /**
     * Held weakly so the waiting thread does not keep the client alive; a cleared reference makes
     * run skip the call.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;

    public final CountDownLatch latch;
    public boolean finished;

    public AdIdThread(AdvertisingIdClient advertisingIdClient, long timeoutMillis) {
        this.clientRef = new WeakReference<>(advertisingIdClient);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.finished = false;
        start();
    }

    // Releases the client if the latch is not counted down within the timeout
    @Override
    public final void run() {
        try {
            if (this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            AdvertisingIdClient client = this.clientRef.get();
            if (client != null) {
                client.zza();
                this.finished = true;
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient client = this.clientRef.get();
            if (client != null) {
                client.zza();
                this.finished = true;
            }
        }
    }
}
