package app.core;

/** The base of a measurement component: it keeps the part of its host (b.v) it was built on. */
public abstract class rm {
    public final Object source;

    public rm(Object source) {
        this.source = source;
    }
}
