// Stand-in for Play-services' connection callbacks.
package h1;

public interface d_2 extends p0.b {
}
