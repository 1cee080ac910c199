// Stand-in for the dependency-injection provider.
package inject;

public interface InstanceProvider {
    Object get();
}
