// Stand-in for kotlinx.coroutines' cancellable continuation.
package z9;

import j9.e_2;

public interface g_2 extends e_2 {
    boolean f(Throwable cause);
}
