/*
 * Advances a scroll toward the item at index by one step, driven by the progress of the
 * DismissibleEntry passed to invoke. While the item is not visible, the progress, clamped to
 * offset, is compared with anchor, which holds how much has already been scrolled, and only the
 * difference is scrolled and then added to anchor. The entry is dismissed and velocityHolder
 * cleared when the list stops taking scroll or when the target is passed. A target that becomes
 * visible ends the step by throwing ScrollTargetException, and counter.count decides when the list
 * jumps closer to the target.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DragScrollAction implements Function1 {
    public final ScrollableList scroller;
    public final int index;
    public final float offset;
    public final FloatBox anchor;
    public final BooleanFlag velocityHolder;
    public final boolean reverse;
    public final float threshold;
    public final FetchConfig counter;
    public final int distance;
    public final ResultHolder errorSource;

    public DragScrollAction(ScrollableList scroller, int index, float offset, FloatBox anchor, BooleanFlag velocityHolder, boolean reverse, float threshold, FetchConfig counter, int distance, ResultHolder errorSource) {
        this.scroller = scroller;
        this.index = index;
        this.offset = offset;
        this.anchor = anchor;
        this.velocityHolder = velocityHolder;
        this.reverse = reverse;
        this.threshold = threshold;
        this.counter = counter;
        this.distance = distance;
        this.errorSource = errorSource;
    }

    @Override
    public final Object invoke(Object obj) {
        DismissibleEntry budStay = (DismissibleEntry) obj;
        if (!IconCache.isIndexVisible(this.scroller, this.index)) {
            float progress = ((Number) budStay.progress.getValue()).floatValue();
            // limit the progress to the target offset in the direction of travel
            float dist = this.offset > 0.0f
                    ? (progress > this.offset ? this.offset : progress)
                    : (progress < this.offset ? this.offset : progress);
            // Only the new part of the progress is scrolled: progress 120 with offset 100 clamps
            // to 100, and with anchor at 80 the delta is 20.
            float delta = dist - this.anchor.value;
            float consumed = this.scroller.scrollBy(delta);
            if (!IconCache.isIndexVisible(this.scroller, this.index) && !IconCache.isPastTarget(this.reverse, this.scroller, this.index)) {
                // scrollBy returns how much the list actually took, so getting less than was asked
                // means it cannot move further; the entry is dismissed and the flag cleared.
                if (delta != consumed) {
                    budStay.dismiss();
                    this.velocityHolder.value = false;
                    return UnitValue.INSTANCE;
                }
                // anchor advances only after the whole delta was consumed, so the next step
                // measures from what was really scrolled.
                this.anchor.value += delta;
                float threshold = this.threshold;
                if (this.reverse) {
                    // Reverse runs dismiss once progress rises above threshold, and forward runs
                    // once it falls below the negative threshold.
                    if (((Number) budStay.progress.getValue()).floatValue() > threshold) {
                        budStay.dismiss();
                    }
                } else if (((Number) budStay.progress.getValue()).floatValue() < (-threshold)) {
                    budStay.dismiss();
                }
                // after a couple of attempts, jump closer to the target instead of scrolling all the way
                if (this.reverse) {
                    // For example, index 50, first visible item 10, distance 5 and count 2 snap
                    // the list to item 45.
                    if (this.counter.count >= 2 && this.index - this.scroller.firstVisibleIndex() > this.distance) {
                        this.scroller.snapToItem(this.index - this.distance);
                    }
                } else if (this.counter.count >= 2 && this.scroller.lastVisibleIndex() - this.index > this.distance) {
                    this.scroller.snapToItem(this.distance + this.index);
                }
            }
        }
        // This check also runs when the item was already visible on entry, so a passed target is
        // snapped to exactly and the run stopped.
        if (IconCache.isPastTarget(this.reverse, this.scroller, this.index)) {
            this.scroller.snapToItem(this.index);
            this.velocityHolder.value = false;
            budStay.dismiss();
        } else if (IconCache.isIndexVisible(this.scroller, this.index)) {
            // A visible target ends the step by exception, carrying the item's current offset and
            // the handle held in errorSource.
            throw new ScrollTargetException(this.scroller.itemOffset(this.index), (AnimationHandle) this.errorSource.value);
        }
        return UnitValue.INSTANCE;
    }
}
