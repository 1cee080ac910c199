// Stand-in for the measurement SDK's feature flags and their config: no remote config here, every flag is off.
package y1;

public final class w_2 {
    public static final w_2 r0 = new w_2();

    public boolean u(String appId, w_2 flag) {
        return false;
    }
}
