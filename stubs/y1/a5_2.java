// Stand-in for the measurement SDK's session manager: its stored values, logger, flags and event logger.
package y1;

public class a5_2 extends t2_2 {
    public final p2 prefs = new p2();
    public final i2_2 logger = new i2_2();
    public final s3_2 events = new s3_2();

    public void i() {
    }

    public void s() {
    }

    public p2 g() {
        return this.prefs;
    }

    public i2_2 zzj() {
        return this.logger;
    }

    public w_2 e() {
        return w_2.r0;
    }

    public s3_2 j() {
        return this.events;
    }

    public s3_2 l() {
        return this.events;
    }
}
