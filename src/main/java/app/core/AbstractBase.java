/*
 * Abstract class with no fields or methods, so it can't be instantiated on its own.
 */
package app.core;

public abstract class AbstractBase {
}
