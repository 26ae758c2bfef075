package app.core;

/**
 * State value a session hands on for each step of a drag.
 */
public final class StateData extends StateValue {
    // The step's delta: x and y as float bits, x in the high 32 bits (ResultHandler2 kind 9 reads it).
    public long packedValue;
}
