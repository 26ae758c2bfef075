/*
 * Shared singleton instance of a BaseCallback subclass that declares no members of its own.
 */
package app.core;

public final class EmptyCallback extends BaseCallback {
    static public final EmptyCallback INSTANCE = new EmptyCallback();
}
