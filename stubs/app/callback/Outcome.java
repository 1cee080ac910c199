// Stand-in for an SDK's operation outcome handed to a ResultCallback; it carries nothing here.
package app.callback;

public class Outcome {
}
