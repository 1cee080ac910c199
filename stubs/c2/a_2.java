// Stand-in for a Play-services task continuation.
package c2;

public interface a_2 {
    Object e(i_2 task);
}
