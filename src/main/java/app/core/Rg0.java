package app.core;

import kotlin.jvm.functions.Function4;

/** One interval of a lazy grid's content: d draws an item from its scope and its index inside the interval. */
public final class Rg0 {
    public final Function4 d;

    public Rg0(Function4 item) {
        this.d = item;
    }
}
