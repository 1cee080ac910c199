// Stand-in for the remote-config SDK's success continuations; kind 11 ends the chain with an empty result.
package continuations;

import c2.i_2;
import c2.r_2;

public final class ConfigContinuation implements c2.h_2 {
    public final int kind;

    public ConfigContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public i_2 b(Object result) {
        return new r_2(null, null);
    }
}
