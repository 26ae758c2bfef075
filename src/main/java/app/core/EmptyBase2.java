/*
 * Declares an empty abstract base type with no fields or methods to inherit.
 */
package app.core;

public abstract class EmptyBase2 {
}
