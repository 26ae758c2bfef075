/*
 * Declares a single accessor returning a value of any type.
 */
package app.core;

public interface ValueProvider2 {
    Object getValue();
}
