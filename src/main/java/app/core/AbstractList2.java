package app.core;

import java.util.AbstractList;

/** The base of the primitive lists (AbstractDoubleList, FastList). */
public abstract class AbstractList2 extends AbstractList {
    /** False once the list field holding it is frozen (ListFieldAccessor, ListFieldMerger). */
    public boolean isMutable = true;
}
