// Stand-in for a transport SDK's scheduling flag.
package s0;

public enum e_2 {
    DEVICE_IDLE
}
