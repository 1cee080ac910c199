// Stand-in for a dependency-injection provider.
package z3;

public interface b {
    Object get();
}
