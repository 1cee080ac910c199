// Stand-in for the measurement SDK's utilities: no ad services here, so the app is never eligible for triggers.
package measurement;

public final class MeasurementUtils {
    public boolean isTriggerEligible() {
        return false;
    }
}
