/*
 * Callback for two events: an int code arrives, or enabled changes.
 */
package app.core;

public interface StateCallback {
    void onCodeReceived(int code);

    void onEnabledChanged(boolean enabled);
}
