package app.core;

/**
 * Receives each value a CounterState2 dispatches to it.
 */
public interface ValueObserver {
    void onValue(Object value);
}
