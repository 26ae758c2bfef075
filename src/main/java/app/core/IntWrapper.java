package app.core;

/** An int in a box. */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
