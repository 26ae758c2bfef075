/*
 * Declares no members; implementing types share only this common type.
 */
package app.core;

public interface MarkerInterface3 {
}
