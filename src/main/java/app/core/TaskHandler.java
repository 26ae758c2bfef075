/*
 * Base task type: subclasses must implement run, while onStart does nothing unless overridden.
 */
package app.core;

public abstract class TaskHandler {
    public void onStart() {
    }

    public abstract void run();
}
