package app.core;

import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import androidx.compose.runtime.Composer;

/**
 * A lazy list's item provider (Foundation's LazyListItemProviderImpl), made by ActionRunner kind 6: its content (b),
 * the scope its items are drawn in (c), the list state whose pinned items stay composed, and the key-index map of
 * the nearest range. LazyItemContent kind 1 draws an item from b and c.
 */
public final class qi0 implements Lh0 {
    public final Di0 state;
    public final pi0 b;
    public final Object c;
    public final androidx.compose.foundation.lazy.layout.e keyIndexMap;

    public qi0(Di0 state, pi0 content, yh0 itemScope, androidx.compose.foundation.lazy.layout.e keyIndexMap) {
        this.state = state;
        this.b = content;
        this.c = itemScope;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.b.a.getSize();
    }

    @Override
    public final Object getKey(int index) {
        // A key the nearest-range map does not hold is the index's default key (the list's intervals give none).
        Object key = this.keyIndexMap.b(index);
        return key == null ? Lazy_androidKt.getDefaultLazyLayoutKey(index) : key;
    }

    @Override
    public final int getItemIndex(Object key) {
        return this.keyIndexMap.a(key);
    }

    @Override
    public final void RenderItem(int index, Object key, Composer $composer, int $changed) {
        PinnedItemRender.renderItem(this, this.state, 1, -462424778, -824725566,
                "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:76)", index, key, $composer, $changed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof qi0) && ComposeHelpers.areEqual(this.b, ((qi0) other).b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }
}
