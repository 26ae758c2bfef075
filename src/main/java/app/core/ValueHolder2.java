package app.core;

/**
 * Hands out the value it holds.
 */
public interface ValueHolder2 {
    Object get();
}
