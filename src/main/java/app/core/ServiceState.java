package app.core;

/** The measurement service's connection state (TaskCallable kind 7 resets it after connecting). */
public class ServiceState {
    public boolean connected;

    public void reset() {
        this.connected = false;
    }
}
