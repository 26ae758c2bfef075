package app.core;

/**
 * Base of the generated message types.
 */
public abstract class BaseMessage {
}
