// Stand-in for the animation library's logger: one shared instance.
package logging;

public interface Logger {
    Logger instance = new DefaultLogger();
}
