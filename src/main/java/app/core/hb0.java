package app.core;

/** A window of item indexes, first to last inclusive (the nearest range of a lazy list's key-index map). */
public final class hb0 {
    public final int first;
    public final int last;

    public hb0(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
