/*
 * Composable item content shared by lazy grid, list and pager providers: kind 0 renders a grid
 * item, kind 1 a list item and any other kind a pager item. Each path checks whether recomposition
 * can be skipped, looks up the interval that holds the item's global index, and calls that
 * interval's content with the index local to it. The owner is stored under a common type and cast
 * per kind, so the kind must match the provider actually passed.
 */
package app.core;

import app.core.Lh0;
import app.core.LazyGridInterval;
import app.core.LazyGridItemScopeImpl;
import androidx.compose.foundation.lazy.layout.IntervalList;
import app.core.PagerIntervalContent;
import app.core.PagerLazyLayoutItemProvider;
import app.core.PagerScopeImpl;
import app.core.LazyListInterval;
import app.core.qi0;
import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent implements Function2 {
    public final int kind;
    /**
     * Global item index across all intervals; it must lie within the provider's item range for the
     * interval lookup.
     */
    public final int index;
    public final Lh0 owner;

    public LazyItemContent(Lh0 gridItemProvider, int index, int kind) {
        this.kind = kind;
        this.owner = gridItemProvider;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The low two bits of changed carry the change flags; when they equal 2 the
                // composer may skip. For example, changed 2 gives false here, while changed 3
                // gives true and asks it to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tracing calls run only while a trace is active, and each start is matched by
                    // an end below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(726189336, changed, -1, "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item.<anonymous> (LazyGridItemProvider.kt:81)");
                    }
                    // The grid content receives flags 6, while the list and pager paths pass 0.
                    GridItemProvider gridItemProvider = (GridItemProvider) this.owner;
                    // Finds the interval holding this global index; subtracting its start index gives the
                    // position inside it, e.g. a start of 10 and index 13 pass 3.
                    IntervalList.Interval interval = gridItemProvider.itemSource.getIntervals().get(this.index);
                    ((LazyGridInterval) interval.getValue()).d.invoke(LazyGridItemScopeImpl.a, Integer.valueOf(this.index - interval.getStartIndex()), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previous output of this group untouched.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-824725566, changed2, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item.<anonymous> (LazyListItemProvider.kt:78)");
                    }
                    qi0 listItemProvider = (qi0) this.owner;
                    // Same local-index lookup as the grid path, here over the list provider's
                    // intervals.
                    IntervalList.Interval interval2 = listItemProvider.b.a.get(this.index);
                    ((LazyListInterval) interval2.getValue()).c.invoke(listItemProvider.c, Integer.valueOf(this.index - interval2.getStartIndex()), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1142237095, changed3, -1, "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item.<anonymous> (LazyLayoutPager.kt:211)");
                    }
                    PagerLazyLayoutItemProvider pagerItemProvider = (PagerLazyLayoutItemProvider) this.owner;
                    // Same lookup for pages: with intervals starting at 0 and 5, index 7 falls in
                    // the second and passes 2.
                    IntervalList.Interval interval3 = pagerItemProvider.b.b.get(this.index);
                    ((PagerIntervalContent) interval3.getValue()).b.invoke(PagerScopeImpl.a, Integer.valueOf(this.index - interval3.getStartIndex()), composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return vt1.a;
    }
}
