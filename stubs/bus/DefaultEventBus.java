// Stand-in for the analytics SDK's default event bus: no backend, nothing is sent.
package bus;

public final class DefaultEventBus implements EventBus {
}
