package app.core;

import androidx.compose.runtime.Composer;

/**
 * A pager's item provider (Foundation's PagerLazyLayoutItemProvider): its content (b, the pages of gI0), the state
 * whose pinned pages stay composed, and the key-index map; LazyItemContent's pager kind draws a page from b.
 */
public final class PagerLazyLayoutItemProvider implements Lh0 {
    public final Shape state;
    public final LazyItemSource b;
    public final androidx.compose.foundation.lazy.layout.e keyIndexMap;
    /** The same lookups over the same content and map: count, key, content type, index. */
    private final GridItemProvider items;

    public PagerLazyLayoutItemProvider(Shape state, LazyItemSource content, androidx.compose.foundation.lazy.layout.e keyIndexMap) {
        this.state = state;
        this.b = content;
        this.keyIndexMap = keyIndexMap;
        this.items = new GridItemProvider(state, content, keyIndexMap);
    }

    @Override
    public final int getItemCount() {
        return this.items.getItemCount();
    }

    @Override
    public final Object getKey(int index) {
        return this.items.getKey(index);
    }

    @Override
    public final Object getContentType(int index) {
        return this.items.getContentType(index);
    }

    @Override
    public final int getItemIndex(Object key) {
        return this.items.getItemIndex(key);
    }

    @Override
    public final void RenderItem(int index, Object key, Composer $composer, int $changed) {
        PinnedItemRender.renderItem(this, this.state, 2, -1201380429, 1142237095,
                "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item (LazyLayoutPager.kt:209)", index, key, $composer, $changed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PagerLazyLayoutItemProvider) && ComposeHelpers.areEqual(this.b, ((PagerLazyLayoutItemProvider) other).b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }
}
