// Stand-in for the analytics SDK's event store contract.
package store;

public interface EventStore {
}
