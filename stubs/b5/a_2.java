// Stand-in for a remote-config SDK's update listener.
package b5;

public interface a_2 {
    void a(e_2 result);
}
