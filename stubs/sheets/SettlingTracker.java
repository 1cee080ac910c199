// Stand-in for a bottom sheet's settle step, run by ActionRunnable kind 18: the behaviour it settles and whether a step is posted.
package sheets;

public final class SettlingTracker {
    public Object behavior;
    public boolean settlingPosted;
}
