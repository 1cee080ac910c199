// Stand-in for a widget's delayed action: ActionRunnable kind 8 clears the pattern of its target view.
package widgets;

public final class DelayedAction {
    public Object target;
}
