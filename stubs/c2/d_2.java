// Stand-in for a Play-services task's completion listener.
package c2;

public interface d_2 {
    void a(i_2 task);
}
