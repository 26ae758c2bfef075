/*
 * A callback with no arguments and no result, exposing a single run method.
 */
package app.core;

public interface Runnable0 {
    void run();
}
