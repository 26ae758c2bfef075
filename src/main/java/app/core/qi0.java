package app.core;

import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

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
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-462424778);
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
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-462424778, $dirty, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:76)");
            }
            LazyItemContent itemContent = new LazyItemContent(this, index, 1);
            TimeUtil.pinnableItem(key, index, this.state.pinnedItems, ComposableLambdaKt.rememberComposableLambda(-824725566, true, itemContent, $composer2, 54), $composer2, ($dirty << 3) & 112 | ((($dirty >> 3) & 14) | 3072));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemRestartLambda(this, index, key, $changed, 0));
        }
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
