package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

/** A lazy grid's state as GridItemProvider reads it: the items kept composed while pinned. */
public class Shape {
    public final LazyLayoutPinnedItemList pinnedItems = new LazyLayoutPinnedItemList();

    // ActionWrapper2 kind 9's value (the app's lambda over this state); nothing reads it: the state's one held value.
    public Object resolve() {
        return pinnedItems;
    }
}
