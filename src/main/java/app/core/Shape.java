package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

/** A lazy grid's state as GridItemProvider reads it: the items kept composed while pinned. */
public class Shape {
    public final LazyLayoutPinnedItemList pinnedItems = new LazyLayoutPinnedItemList();
}
