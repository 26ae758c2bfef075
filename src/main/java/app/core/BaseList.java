package app.core;

import java.util.AbstractList;

/** The base of the message field lists: a list that can be frozen; it starts mutable or not. */
public abstract class BaseList extends AbstractList {
    public boolean isMutable;

    public BaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
