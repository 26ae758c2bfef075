package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a list's lazy item, as LazyListScope's items(list, key) asks it by index: the given key
 * function applied to the list's item there (MultiActionHandler's list kinds).
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final Object list;

    public IndexedLambda(int kind, Function1 key, Object list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(((List) this.list).get(((Integer) index).intValue()));
    }
}
