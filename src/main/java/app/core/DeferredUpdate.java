package app.core;

/** An update held back to be applied later, on the thread that runs it (DispatchRunnable4 kind 6). */
public interface DeferredUpdate {
    void apply();
}
