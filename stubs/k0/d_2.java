// Stand-in for a transport SDK's event priority.
package k0;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
