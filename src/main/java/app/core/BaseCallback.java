package app.core;

/**
 * Base of EmptyCallback; it adds nothing of its own.
 */
public abstract class BaseCallback {
}
