// Stand-in for the measurement SDK's consent types.
package y1;

public enum n3_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
