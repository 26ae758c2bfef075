package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a list's lazy item, as LazyListScope's items(list) asks it by index: none given,
 * so null for every item (MultiActionHandler's list kinds).
 */
public final class ListLookup implements Function1 {
    public final List list;
    public final int kind;

    public ListLookup(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
