package app.core;

/** A boolean shared between a step lambda and the code that runs it (true while a scroll keeps going). */
public final class BooleanFlag {
    public boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
