package app.core;

/**
 * A boolean shared between a function and the lambdas it creates (like
 * kotlin.jvm.internal.Ref.BooleanRef), created with kind 0. Each caller family keeps its own
 * field: value, flag (the merging and handled flags of the text lambdas) and finished (an
 * initializer that has run).
 */
public final class Settings3 {
    public boolean value;
    public boolean flag;
    public boolean finished;

    public Settings3(int kind) {
    }
}
