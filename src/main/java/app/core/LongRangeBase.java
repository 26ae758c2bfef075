package app.core;

/** A progression of longs from first to last (LongRange). */
public abstract class LongRangeBase {
    public final long first;
    public final long last;

    public LongRangeBase(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
