// Stand-in for the Kotlin runtime's platform-backed Random: supplies the java.util.Random to use.
package s9;

import java.util.Random;

public abstract class a_2 {
    public abstract Random b();
}
