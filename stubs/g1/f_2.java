// Stand-in for Play-services' API exception: a failure with its status code.
package g1;

public class f_2 extends Exception {
    public final Status u;

    public f_2(int code) {
        super(String.valueOf(code));
        this.u = new Status(code);
    }

    public static final class Status {
        public final int u;

        Status(int u) {
            this.u = u;
        }
    }
}
