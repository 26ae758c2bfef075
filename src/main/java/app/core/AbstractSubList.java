package app.core;

import java.util.AbstractList;
import java.util.List;

/**
 * The list of values that a SubListParent holds under one key, read through to the backing list.
 * ancestor is the list this one was taken from, or null for a key's own list.
 */
public class AbstractSubList extends AbstractList {
    public final SubListParent parent;
    public final Object key;
    public final List delegate;
    public final AbstractSubList ancestor;

    public AbstractSubList(SubListParent parent, Object key, List list, AbstractSubList ancestor) {
        this.parent = parent;
        this.key = key;
        this.delegate = list;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
