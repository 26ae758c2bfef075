package app.core;

/**
 * The content of a lazy grid or pager (Foundation's LazyLayoutIntervalContent): its intervals (b), the key an
 * index gets when its interval gives none, and an index's content type.
 */
public abstract class LazyItemSource {
    public final ItemIntervals b;

    protected LazyItemSource(ItemIntervals intervals) {
        this.b = intervals;
    }

    public final ItemIntervals getIntervals() {
        return this.b;
    }

    public abstract Object getDefaultKey(int index);

    public abstract Object getContentType(int index);
}
