package app.core;

/**
 * The key of a registered listener: the listener with its type.
 */
public final class ListenerHolder {
    public final Object listener;
    public final String listenerType;

    public ListenerHolder(Object listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }
}
