package app.core;

/** The base IndexedValue is built on: the kind of result it is. */
public abstract class Result {
    public final int kind;

    public Result(int kind) {
        this.kind = kind;
    }
}
