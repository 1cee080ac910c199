// Stand-in for a merged completion listener of the remote-config realtime connection: it would
// open the stream once the installation token and id are in; there is no server here.
package androidx.privacysandbox.ads.adservices.java.internal;

import taskapi.CompletionListener;

public final class a_2 implements CompletionListener {
    public final int kind;
    public final Object holder;
    public final Object task;

    public a_2(int kind, Object holder, Object task) {
        this.kind = kind;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onComplete() {
    }
}
