/*
 * Declares a marker annotation type with no elements.
 */
package app.core;

public @interface Marker2 {
}
