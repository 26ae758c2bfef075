package app.core;

/** A callback run once its scheduled time comes (DispatchRunnable4 kind 2). */
public interface ScheduledCallback {
    void fire();
}
