// Stand-in for a remote-config SDK's realtime-update holder: keeps the latest update it is given.
package c5;

import b5.e_2;

public class k_2 {
    public static final int[] p = {};
    public boolean d;
    public e_2 result;

    public void g(e_2 result) {
        this.result = result;
    }
}
