package app.core;

/**
 * Base of the states a key manager can be built for; subclasses add no members.
 */
public abstract class AbstractState {
}
