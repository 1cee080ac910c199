// Stand-in for the Kotlin runtime's Continuation: resumed once with a value or a failure.
package j9;

public interface e_2 {
    void resumeWith(Object result);
}
