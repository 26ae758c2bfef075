package app.core;

/**
 * Base of the state values ElapsedTimeEvent and the others a session hands on.
 */
public abstract class StateValue<T> {
}
