// Stand-in for the analytics event bus contract.
package bus;

public interface EventBus {
}
