// Stand-in for a dependency-injection provider.
package f9;

public interface a_2 {
    Object get();
}
