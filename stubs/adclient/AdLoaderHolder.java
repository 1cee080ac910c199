// Stand-in for an ad loader holder of the ads SDK: it only keeps the loader whose listener is told a load failed.
package adclient;

import com.google.android.gms.ads.internal.client.zzew;

public final class AdLoaderHolder {
    public zzew adLoader;
}
