package app.core;

import kotlin.jvm.functions.Function4;

/** One interval of a lazy list's content: c draws an item from its scope and its index inside the interval. */
public final class LazyListInterval {
    public final Function4 c;

    public LazyListInterval(Function4 item) {
        this.c = item;
    }
}
