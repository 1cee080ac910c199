// Stand-in for the coroutine runtime's debug stack frame.
package frames;

public interface StackFrame {
    StackFrame getCallerFrame();
}
