// Stand-in for the Play-services task await marker.
package sync;

public final class SyncToken {
}
