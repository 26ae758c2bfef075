package app.core;

/** The live state a StateWrapper reads: whether it is active and its value. */
public abstract class StateDelegate {
    public boolean active;

    public abstract Object getValue();
}
