package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A pager's item provider (Foundation's PagerLazyLayoutItemProvider): its content (b, the pages of gI0), the state
 * whose pinned pages stay composed, and the key-index map; LazyItemContent's pager kind draws a page from b.
 */
public final class hI0 implements Lh0 {
    public final Shape state;
    public final LazyItemSource b;
    public final androidx.compose.foundation.lazy.layout.e keyIndexMap;

    public hI0(Shape state, LazyItemSource content, androidx.compose.foundation.lazy.layout.e keyIndexMap) {
        this.state = state;
        this.b = content;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.b.getIntervals().getSize();
    }

    @Override
    public final Object getKey(int index) {
        Object key = this.keyIndexMap.b(index);
        return key == null ? this.b.getDefaultKey(index) : key;
    }

    @Override
    public final Object getContentType(int index) {
        return this.b.getContentType(index);
    }

    @Override
    public final int getItemIndex(Object key) {
        return this.keyIndexMap.a(key);
    }

    @Override
    public final void RenderItem(int index, Object key, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-1201380429);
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
                ComposerKt.traceEventStart(-1201380429, $dirty, -1, "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item (LazyLayoutPager.kt:209)");
            }
            LazyItemContent itemContent = new LazyItemContent(this, index, 2);
            TimeUtil.pinnableItem(key, index, this.state.pinnedItems, ComposableLambdaKt.rememberComposableLambda(1142237095, true, itemContent, $composer2, 54), $composer2, ($dirty << 3) & 112 | ((($dirty >> 3) & 14) | 3072));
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
        return (other instanceof hI0) && ComposeHelpers.areEqual(this.b, ((hI0) other).b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }
}
