package app.core;

/** What DelayedExecutor runs, on its executor, when the scheduled delay ends. */
public interface RefreshCallback {
    void refresh();
}
