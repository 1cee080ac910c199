// Stand-in for an injection SDK's value provider.
package api;

public interface ValueCallback {
    Object get();
}
