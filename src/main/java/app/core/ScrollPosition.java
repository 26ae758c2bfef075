package app.core;

import androidx.compose.foundation.gestures.Orientation;
import kotlinx.coroutines.CoroutineScope;

/**
 * A pager's measured layout: page size and spacing, content padding, the viewport it was measured in
 * (from its measure result), the snap position's kind and the scope its animations run in.
 */
public final class ScrollPosition {
    public final int pageSize;
    public final int pageSpacing;
    public final int paddingStart;
    public final int paddingEnd;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final Orientation orientation;
    public final SharedHelper2 snapPosition;
    public final SizedMapSource measureResult;
    public final CoroutineScope coroutineScope;

    public ScrollPosition(int pageSize, int pageSpacing, int paddingEnd, int viewportStartOffset, int viewportEndOffset,
                          int beyondViewportPageCount, SharedHelper2 snapPosition, SizedMapSource measureResult,
                          CoroutineScope coroutineScope) {
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.paddingEnd = paddingEnd;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.paddingStart = -viewportStartOffset;
        this.orientation = Orientation.Vertical;
        this.snapPosition = snapPosition;
        this.measureResult = measureResult;
        this.coroutineScope = coroutineScope;
    }

    /** Width in the high 32 bits, height in the low 32 bits. */
    public long viewportSize() {
        return ((long) measureResult.getWidth() << 32) | (measureResult.getHeight() & 0xFFFFFFFFL);
    }
}
