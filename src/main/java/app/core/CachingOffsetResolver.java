package app.core;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Memoizes the last delegate result. A call with equal anchor, size, direction and offset returns it
 * without asking the delegate.
 */
public final class CachingOffsetResolver implements PopupPlacer {
    public final ObjectHolder delegate;
    public IntSizeBox lastFirst;
    public LayoutDirection lastDirection;
    public IntSizeBox lastSecond;
    public PackedIntPair lastResult;
    private IntRect lastRect;

    public CachingOffsetResolver(ObjectHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition(IntRect rect, long size, LayoutDirection direction, long offset) {
        IntSizeBox first;
        IntSizeBox second;
        cacheHit:
        {
            // rect is part of the key, so a changed rect asks the delegate again.
            PackedIntPair cached = this.lastResult;
            if (cached != null) {
                first = this.lastFirst;
                boolean defaultMatch = false;
                boolean first_equals;
                // A missing holder never matches.
                if (first == null) {
                    first_equals = false;
                } else {
                    first_equals = IntSizeBox.matches(first.packed, size);
                }
                if (first_equals) {
                    if (this.lastDirection == direction && java.util.Objects.equals(rect, this.lastRect)) {
                        second = this.lastSecond;
                        boolean second_equals;
                        if (second == null) {
                            second_equals = defaultMatch;
                        } else {
                            second_equals = IntSizeBox.matches(second.packed, offset);
                        }

                        if (second_equals) {
                            return cached.packedValue;
                        }
                    }
                }
            }

            long offsetInt = this.delegate.calculatePosition(rect, size, direction, offset);
            this.lastFirst = new IntSizeBox(size);
            this.lastRect = rect;
            this.lastDirection = direction;
            this.lastSecond = new IntSizeBox(offset);
            // Only one entry is kept, and any mismatch replaces all five fields.
            this.lastResult = new PackedIntPair(offsetInt);
            return offsetInt;
        }
    }
}
