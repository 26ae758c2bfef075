/*
 * A read-only view of a current x, y position and whether it has finished.
 */
package app.core;

public interface ScrollState3 {
    float getCurrentX();

    float getCurrentY();

    boolean isFinished();
}
