/*
 * Declares a ServiceSource that supplies a value through get.
 */
package app.core;

public interface ValueProvider
extends ServiceSource {
    public Object get();
}
