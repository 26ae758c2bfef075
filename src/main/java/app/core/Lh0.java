package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

/**
 * A lazy layout's item provider (Foundation's LazyLayoutItemProvider) under the name LazyItemContent takes:
 * the grid, list and pager providers render an item with RenderItem and find a key's index with getItemIndex.
 */
public interface Lh0 extends LazyLayoutItemProvider {
    int getItemIndex(Object key);

    void RenderItem(int index, Object key, Composer composer, int changed);

    @Override
    default void Item(int index, Object key, Composer composer, int changed) {
        RenderItem(index, key, composer, changed);
    }

    @Override
    default int getIndex(Object key) {
        return getItemIndex(key);
    }
}
