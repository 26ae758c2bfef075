/*
 * Interface extending TypeLoader that adds no methods of its own.
 */
package app.core;

public interface NamedTypeMarker extends TypeLoader {
}
