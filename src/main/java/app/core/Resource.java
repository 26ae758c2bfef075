package app.core;

/**
 * A vector of float components that an animation moves, read and written by index.
 */
public abstract class Resource {
    public abstract float get(int i);

    public abstract int getSize();

    public abstract Resource newZeroVector();

    public abstract void reset();

    public abstract void set(float value, int i);
}
