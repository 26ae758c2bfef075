package app.core;

import androidx.compose.foundation.lazy.layout.IntervalList;

/**
 * The content of a lazy grid or pager (Foundation's LazyLayoutIntervalContent): its intervals (b), the key an
 * index gets when its interval gives none, and an index's content type.
 */
public abstract class LazyItemSource {
    public final IntervalList b;

    protected LazyItemSource(IntervalList intervals) {
        this.b = intervals;
    }

    public final IntervalList getIntervals() {
        return this.b;
    }

    public abstract Object getDefaultKey(int index);

    public abstract Object getContentType(int index);
}
