// Stand-in for the measurement SDK's ad-services trigger manager.
package measurement;

public final class TriggerManager {
}
