package app.core;

import kotlin.jvm.functions.Function1;

/** The key of a category in a grid: the grid's prefix followed by the category's id. */
public final class PrefixedKey implements Function1 {
    public final String prefix;
    public final int kind;

    public PrefixedKey(String prefix, int kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return this.prefix + ((CategoryItem) item).id;
    }
}
