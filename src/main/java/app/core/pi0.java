package app.core;

/** A lazy list's content: its intervals (a). */
public final class pi0 {
    public final ItemIntervals a;

    public pi0(ItemIntervals intervals) {
        this.a = intervals;
    }
}
