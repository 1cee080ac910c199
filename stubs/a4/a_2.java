// Stand-in for a crash-reporting SDK's analytics-breadcrumb hook: takes the receiver events go to.
package a4;

import b4.p_2;

public interface a_2 {
    void h(p_2 receiver);
}
