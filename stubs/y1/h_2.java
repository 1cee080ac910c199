// Stand-in for the measurement SDK's consent source; u is the character it is stored as.
package y1;

public enum h_2 {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char u;

    h_2(char u) {
        this.u = u;
    }
}
