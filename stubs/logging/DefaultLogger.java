// Stand-in for the animation library's default logger: remembers the messages already written once.
package logging;

import java.util.HashSet;

public final class DefaultLogger implements Logger {
    public static final HashSet<String> loggedMessages = new HashSet<>();
}
