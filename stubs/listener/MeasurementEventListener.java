// Stand-in for the measurement SDK's on-event listener contract.
package listener;

public interface MeasurementEventListener {
}
