/*
 * Three mutable counters; both constructors leave them at zero, and the int argument is ignored.
 */
package app.core;

public final class StepCounters {
    public int retryCount;
    public int errorCount;
    public int totalCount;

    public StepCounters() {
        retryCount = 0;
        errorCount = 0;
        totalCount = 0;
    }

    public StepCounters(int ignored) {}
}
