// Stand-in for the measurement service context: gives the log channels.
package measurement;

public interface ServiceContext {
    MeasurementLogger logChannels();
}
