// Stand-in for Play-services' app-set-id client: no such service here, so a request fails.
package s1;

import d4.j1_2;

public class i_2 {
    public i_2 b;

    public c2.i_2 a() {
        return j1_2.d(new Exception("App set ID service unavailable"));
    }
}
