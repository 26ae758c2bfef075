package app.core;

import java.util.Iterator;

/** The base of the small iterators; kind tells them apart. */
public abstract class nq implements Iterator {
    public final int kind;

    public nq(int kind) {
        this.kind = kind;
    }
}
