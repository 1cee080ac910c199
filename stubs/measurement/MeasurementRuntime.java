// Stand-in for the measurement SDK's runtime: holds its parts and checks they were created.
package measurement;

public final class MeasurementRuntime {
    public MeasurementUtils utils;
    public MeasurementLogger logger;
    public TriggerManager triggerManager;

    private static void require(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireUtils(MeasurementUtils utils) {
        require(utils);
    }

    public static void requireLogger(MeasurementLogger logger) {
        require(logger);
    }

    public static void requireTriggerManager(TriggerManager triggerManager) {
        require(triggerManager);
    }
}
