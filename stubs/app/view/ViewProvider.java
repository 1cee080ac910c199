// Stand-in for a UI library's view-providing interface, implemented by views.
package app.view;

public interface ViewProvider {
}
