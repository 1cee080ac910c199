// Stand-in for a transport SDK's clock.
package v0;

public interface a_2 {
}
