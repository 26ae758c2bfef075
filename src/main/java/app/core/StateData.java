package app.core;

/**
 * State value a session hands on for each step of a drag.
 */
public final class StateData extends StateValue {
}
