// Stand-in for the Play-services connection result.
package results;

public class ConnectionOutcome {
}
