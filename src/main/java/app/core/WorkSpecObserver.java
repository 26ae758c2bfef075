/*
 * Adds no methods to WorkListener; it only gives listeners a distinct type.
 */
package app.core;

public interface WorkSpecObserver extends WorkListener {
}
