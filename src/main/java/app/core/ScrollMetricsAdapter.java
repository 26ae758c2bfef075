package app.core;

import app.core.aH0;
import app.core.vt1;
import app.core.wI0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollMetricsAdapter implements ScrollSemanticsState {
    public final int kind;
    public final PlayerBase target;
    public final boolean reversed;

    public ScrollMetricsAdapter(PlayerBase playerBase, boolean reversed, int kind) {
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
                return (int) ((counterState.getLayoutInfo().orientation == aH0.Vertical ? counterState.getLayoutInfo().getViewportSize() & 4294967295L : counterState.getLayoutInfo().getViewportSize() >> 32));
            default:
                LazyListState listState = (LazyListState) this.target;
                return (int) ((listState.getLayoutInfo().orientation == aH0.Vertical ? listState.getLayoutInfo().getViewportSize() & 4294967295L : listState.getLayoutInfo().getViewportSize() >> 32));
        }
    }

    @Override
    public final float getPosition() {
        switch (this.kind) {
            case 0:
                return ArrowIcons.scrollOffsetOf((CounterState) this.target);
            default:
                LazyListState listState = (LazyListState) this.target;
                return (listState.getFirstVisibleItemIndex() * 500) + listState.getFirstVisibleItemScrollOffset();
        }
    }

    @Override
    public final int getStart() {
        switch (this.kind) {
            case 0:
                CounterState counterState = (CounterState) this.target;
                return -counterState.getLayoutInfo().viewportStartOffset + counterState.getLayoutInfo().afterContentPadding;
            default:
                LazyListState listState = (LazyListState) this.target;
                return -listState.getLayoutInfo().viewportStartOffset + listState.getLayoutInfo().afterContentPadding;
        }
    }

    @Override
    public final float getFraction() {
        switch (this.kind) {
            case 0:
                CounterState counterState = (CounterState) this.target;
                return wI0.a(counterState.getLayoutInfo(), counterState.getPageCount());
            default:
                LazyListState listState = (LazyListState) this.target;
                int h = listState.getFirstVisibleItemIndex();
                int i = listState.getFirstVisibleItemScrollOffset();
                return listState.canScrollForward() ? (float) (h * 500 + i) + 100 : h * 500 + i;
        }
    }

    @Override
    public final CollectionSize getRange() {
        switch (this.kind) {
            case 0:
                return this.reversed ? new CollectionSize(((CounterState) this.target).getPageCount(), 1) : new CollectionSize(1, ((CounterState) this.target).getPageCount());
            default:
                return this.reversed ? new CollectionSize(((LazyListState) this.target).getLayoutInfo().totalItemsCount, 1) : new CollectionSize(1, ((LazyListState) this.target).getLayoutInfo().totalItemsCount);
        }
    }

    @Override
    public final Object animateScrollTo(int i, ScrollContinuation continuation) {
        Object unit = vt1.a;
        switch (this.kind) {
            case 0:
                CounterState counterState = (CounterState) this.target;
                Object result = counterState.scroll(InputSource.Default, new PageScrollAction(counterState, i, null), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result == coroutineSingletons ? result : unit;
            default:
                Object o = ((LazyListState) this.target).scrollToItem(i, 0, continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : o;
        }
    }
}
