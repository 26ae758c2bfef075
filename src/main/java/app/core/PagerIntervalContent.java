package app.core;

import kotlin.jvm.functions.Function4;

/** One interval of a pager's content: b draws a page from its scope and its index inside the interval. */
public final class PagerIntervalContent {
    public final Function4 b;

    public PagerIntervalContent(Function4 page) {
        this.b = page;
    }
}
