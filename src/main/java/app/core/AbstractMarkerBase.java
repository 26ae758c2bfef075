/*
 * Abstract base type that combines MarkerSource and MarkerValue and adds no members of its own.
 */
package app.core;

public abstract class AbstractMarkerBase implements MarkerSource, MarkerValue {
}
