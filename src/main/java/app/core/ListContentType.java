package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of a lazy list or grid item by its index: none (null), as items(list) gives by default. */
public final class ListContentType implements Function1 {
    public final List items;
    public final int kind;

    public ListContentType(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
