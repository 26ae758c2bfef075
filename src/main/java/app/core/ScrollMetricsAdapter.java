/*
 * Adapts either a pager-like CounterState or a LazyListState to ScrollSemanticsState, reporting
 * viewport size, position, start padding, scroll maximum and collection shape, and scrolling to an
 * index. kind chooses the branch in every method: 0 for CounterState, any other value for
 * LazyListState. List positions are estimated by treating each item as 500 pixels.
 */
package app.core;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.semantics.CollectionInfo;
import app.core.vt1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollMetricsAdapter implements ScrollSemanticsState {
    /**
     * The target is cast according to this value on every call, so it must match the state type
     * passed in or the cast throws.
     */
    public final int kind;
    public final ScrollableState target;
    public final boolean reversed;

    public ScrollMetricsAdapter(ScrollableState playerBase, boolean reversed, int kind) {
        this.kind = kind;
        this.target = playerBase;
        this.reversed = reversed;
    }

    @Override
    public final int getSize() {
        // the viewport size is packed: low 32 bits for vertical, high 32 bits otherwise
        switch (this.kind) {
            case 0:
                CounterState counterState = (CounterState) this.target;
                return (int) ((counterState.getLayoutInfo().getOrientation() == Orientation.Vertical ? ScrollMetricsAdapterPartsKt.viewportSize(counterState.getLayoutInfo()) & 4294967295L : ScrollMetricsAdapterPartsKt.viewportSize(counterState.getLayoutInfo()) >> 32));
            default:
                LazyListState listState = (LazyListState) this.target;
                return (int) ((listState.getLayoutInfo().getOrientation() == Orientation.Vertical ? ScrollMetricsAdapterPartsKt.viewportSize(listState.getLayoutInfo()) & 4294967295L : ScrollMetricsAdapterPartsKt.viewportSize(listState.getLayoutInfo()) >> 32));
        }
    }

    @Override
    public final float getPosition() {
        switch (this.kind) {
            case 0:
                return ArrowIcons.scrollOffsetOf((CounterState) this.target);
            default:
                LazyListState listState = (LazyListState) this.target;
                // Estimate: first visible index times 500 plus its pixel offset, so index 3 with
                // offset 40 gives 1540.
                return (listState.getFirstVisibleItemIndex() * 500) + listState.getFirstVisibleItemScrollOffset();
        }
    }

    @Override
    public final int getStart() {
        switch (this.kind) {
            case 0:
                CounterState counterState = (CounterState) this.target;
                // Negated viewport start offset plus after-content padding; a start offset of -24
                // with padding 16 gives 40.
                return -counterState.getLayoutInfo().getViewportStartOffset() + counterState.getLayoutInfo().getAfterContentPadding();
            default:
                LazyListState listState = (LazyListState) this.target;
                return -listState.getLayoutInfo().getViewportStartOffset() + listState.getLayoutInfo().getAfterContentPadding();
        }
    }

    @Override
    public final float getFraction() {
        switch (this.kind) {
            case 0:
                CounterState counterState = (CounterState) this.target;
                // The pager maximum comes from PagerStateKt.calculateNewMaxScrollOffset over the
                // layout info and the page count.
                return (float) PagerStateKt.calculateNewMaxScrollOffset(counterState.getLayoutInfo(), counterState.getPageCount());
            default:
                LazyListState listState = (LazyListState) this.target;
                int h = listState.getFirstVisibleItemIndex();
                int i = listState.getFirstVisibleItemScrollOffset();
                // While the list can scroll forward the maximum is the position plus 100, keeping
                // it ahead of getPosition; index 3 with offset 40 gives 1640, or 1540 once the end
                // is reached.
                return listState.getCanScrollForward() ? (float) (h * 500 + i) + 100 : h * 500 + i;
        }
    }

    @Override
    public final CollectionInfo getRange() {
        switch (this.kind) {
            case 0:
                // The reversed flag swaps the arguments: the count goes first and 1 second when it
                // is set, and the other way round when it is clear.
                return this.reversed ? new CollectionInfo(((CounterState) this.target).getPageCount(), 1) : new CollectionInfo(1, ((CounterState) this.target).getPageCount());
            default:
                return this.reversed ? new CollectionInfo(((LazyListState) this.target).getLayoutInfo().getTotalItemsCount(), 1) : new CollectionInfo(1, ((LazyListState) this.target).getLayoutInfo().getTotalItemsCount());
        }
    }

    @Override
    public final Object animateScrollTo(int i, Continuation continuation) {
        Object unit = vt1.a;
        switch (this.kind) {
            case 0:
                CounterState counterState = (CounterState) this.target;
                // Pages scroll inside the state's scroll block at default priority; the suspended
                // marker is passed up so the caller suspends, otherwise the completion value is
                // returned.
                Object result = counterState.scroll(MutatePriority.Default, new PageScrollAction(counterState, i, null), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result == coroutineSingletons ? result : unit;
            default:
                // Lists move with scrollToItem at offset 0, which jumps without animation; its
                // result is mapped to the return value the same way.
                Object o = ((LazyListState) this.target).scrollToItem(i, 0, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : o;
        }
    }
}
