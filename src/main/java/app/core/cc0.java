package app.core;

/** One interval of a lazy layout's content: its first global index (a_3), its item count (b) and its value (c). */
public final class cc0 {
    public final int a_3;
    public final int b;
    public final Object c;

    public cc0(int startIndex, int size, Object value) {
        this.a_3 = startIndex;
        this.b = size;
        this.c = value;
    }
}
