package app.core;

/** The iterator of an ImmutableList; ImmutableList.PLACEHOLDER is the one of every empty list. */
public final class ListPlaceholder extends ElementIterator {
    public final ImmutableList list;

    public ListPlaceholder(ImmutableList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    /** The iterator with nothing to iterate. */
    public ListPlaceholder() {
        super(0, 0);
        this.list = null;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }
}
