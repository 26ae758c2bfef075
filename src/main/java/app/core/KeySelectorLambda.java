package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list or grid item, picked by kind: 8 keys a downloaded series group by its series id (the downloads
 * list, DispatchLambda kind 2), 0 and 28 a category by its id (the visible-channels screen's categories, ListStateLambda;
 * MultiKindLambda kind 3), 29 a channel by its id (the
 * manage-channels grid, DispatchLambda kind 12).
 */
public final class KeySelectorLambda implements Function1 {
    public final int kind;

    public KeySelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 8) {
            return ((SeriesGroup) item).seriesId;
        }
        if (this.kind == 0 || this.kind == 28) {
            return ((CategoryItem) item).id;
        }
        return ((ChannelInfo) item).id;
    }
}
