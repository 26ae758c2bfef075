package app.core;

import kotlin.jvm.functions.Function4;

/** One interval of a lazy grid's content: d draws an item from its scope and its index inside the interval. */
public final class LazyGridInterval {
    public final Function4 d;

    public LazyGridInterval(Function4 item) {
        this.d = item;
    }
}
