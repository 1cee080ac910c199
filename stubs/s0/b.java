// Stand-in for a transport SDK's scheduler config: its clock and the config for each priority.
package s0;

import java.util.Map;

public final class b {
    public final v0.a_2 clock;
    public final Map configs;

    public b(v0.a_2 clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
