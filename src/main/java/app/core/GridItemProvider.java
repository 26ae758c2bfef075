/*
 * Supplies the items of a lazy grid: their count, keys, content types and rendered content. Count
 * and content types come from itemSource. Keys come from lazyItems, falling back to itemSource's
 * default key when the lookup returns null. Each item is drawn inside a pinnable wrapper tied to
 * the pinned items of state.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GridItemProvider implements LazyItemProvider, Lh0 {
    public final Shape state;
    public final LazyItemSource itemSource;
    /**
     * Used for both directions of the key lookup: b maps an index to a key, and a maps a key back
     * to an index.
     */
    public final androidx.compose.foundation.lazy.layout.e lazyItems;

    public GridItemProvider(Shape state, LazyItemSource itemSource, androidx.compose.foundation.lazy.layout.e lazyItems) {
        this.state = state;
        this.itemSource = itemSource;
        this.lazyItems = lazyItems;
    }

    @Override
    public final int getItemCount() {
        // The number of items is the size of the interval list, not a count kept in this class.
        return this.itemSource.getIntervals().getSize();
    }

    @Override
    public final Object getKey(int i) {
        Object b = this.lazyItems.b(i);
        // A null from the lookup means the index has no explicit key, so a default key built from
        // the index is used.
        return b == null ? this.itemSource.getDefaultKey(i) : b;
    }

    @Override
    public final Object getContentType(int i) {
        return this.itemSource.getContentType(i);
    }

    @Override
    public final int getItemIndex(Object obj) {
        return this.lazyItems.a(obj);
    }

    @Override
    public final int indexOf(Object key) {
        // Alias kept for the Lh0 side of the class; it gives the same answer as getItemIndex.
        return getItemIndex(key);
    }

    @Override
    public final Object contentTypeAt(int index) {
        return getContentType(index);
    }

    @Override
    public final void RenderItem(int index, Object key, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1493551140);
        // For each parameter whose caller-supplied bits are unset, asks the composer whether it
        // changed. It sets the high bit of that parameter's pair when it changed and the low bit
        // when it did not.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(index) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(key) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(this) ? 256 : 128;
        }
        // Example: index unchanged (2), key unchanged (16) and this unchanged (128) give 146, so
        // the body may be skipped. Any change raises a different bit and forces execution.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1493551140, $dirty, -1, "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item (LazyGridItemProvider.kt:79)");
            }
            LazyItemContent itemContent = new LazyItemContent(this, index, 0);
            // The shift-and-mask moves the key bits into the callee's first slot and the index
            // bits into its second, matching pinnableItem's parameter order. It then adds fixed
            // bits for the remembered lambda.
            TimeUtil.pinnableItem(key, index, this.state.pinnedItems, ComposableLambdaKt.rememberComposableLambda(726189336, true, itemContent, $composer2, 54), $composer2, ($dirty << 3) & 112 | ((($dirty >> 3) & 14) | 3072));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that redraws this item with the same index, key and flags when
            // only this scope is invalidated.
            endRestartGroup.updateScope(new ItemRestartLambda(this, index, key, $changed, 0));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality looks only at itemSource, so two providers over the same source count as equal
        // even if state or lazyItems differ. hashCode follows the same rule.
        return (other instanceof GridItemProvider) && ComposeHelpers.areEqual(this.itemSource, ((GridItemProvider) other).itemSource);
    }

    @Override
    public final int hashCode() {
        return this.itemSource.hashCode();
    }
}
