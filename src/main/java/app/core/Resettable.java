/*
 * Declares a resettable holder that can also expose its current state.
 */
package app.core;

public interface Resettable {
    void reset();

    Object getState();
}
