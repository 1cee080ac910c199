// Stand-in for the remote-config SDK's settings and their builder (one class).
package settings;

public final class FetchSettings {
    public final long minimumFetchIntervalSeconds;

    /**
     * A negative interval is kept as given, unlike Firebase's settings builder, which throws
     * IllegalArgumentException.
     */
    public FetchSettings(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    public FetchSettings(FetchSettings builder) {
        this(builder.minimumFetchIntervalSeconds);
    }
}
