package app.core;

/** A job seen as a keyed, boolean-valued entry: its key, its value and whether it is active. */
public abstract class JobBase {
    public abstract Object getKey();

    public abstract boolean getValue();

    public abstract boolean isActive();
}
