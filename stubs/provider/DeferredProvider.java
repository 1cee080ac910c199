// Stand-in for the Firebase deferred component provider.
package provider;

public interface DeferredProvider {
}
