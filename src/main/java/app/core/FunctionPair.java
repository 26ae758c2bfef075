package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Immutable holder for two one-argument functions, kept in the order given.
 */
public final class FunctionPair {
    public final Function1 first;
    public final Function1 second;

    public FunctionPair(Function1 function1, Function1 function12) {
        this.first = function1;
        this.second = function12;
    }
}
