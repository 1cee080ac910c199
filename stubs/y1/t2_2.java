// Stand-in for the measurement SDK's component base: its runtime and clock.
package y1;

import m1.b;

public class t2_2 {
    public e3_2 v;
    public final b clock = new b();

    public b zzb() {
        return this.clock;
    }
}
