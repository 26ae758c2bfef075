/*
 * Wraps a ConsentSettings as a ListenerInterface, exposing it through the final listener field.
 */
package app.core;

public final class UpdateListenerHolder implements ListenerInterface {
    public final ConsentSettings listener;

    public UpdateListenerHolder(ConsentSettings listener) {
        this.listener = listener;
    }
}
