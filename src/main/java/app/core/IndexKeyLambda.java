package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key of a lazy list or grid item by its index, as items(list, key) and itemsIndexed(list, key) make it: kind 14
 * hands the item to a one-argument key, kinds 0 (the series detail's episodes), 24 and 27 (MultiKindLambda kind 1) the
 * index and the item to a two-argument key.
 */
public final class IndexKeyLambda implements Function1 {
    public final int kind;
    public final Object key;
    public final Object items;

    public IndexKeyLambda(int kind, Object key, Object items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        if (this.kind == 0 || this.kind == 24 || this.kind == 27) {
            return ((Function2) this.key).invoke(i, ((List) this.items).get(i));
        }
        return ((Function1) this.key).invoke(((List) this.items).get(i));
    }
}
