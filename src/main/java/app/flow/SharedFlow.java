/*
 * Marker subtype of Flow that adds no methods; collect is inherited unchanged.
 */
package app.flow;

public interface SharedFlow extends Flow {
}
